// Stand-in for the consent SDK's consent information.
package core;

public interface ConsentInfo {
    int STATUS_UNKNOWN = 0;
    int STATUS_NOT_REQUIRED = 1;

    int getConsentStatus();

    boolean canRequestAds();
}
