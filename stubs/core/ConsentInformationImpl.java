// Stand-in for the consent SDK's consent information: the status the last update request found.
package core;

public final class ConsentInformationImpl implements ConsentInfo {
    public final ConsentRequester requester;
    public volatile int consentStatus = STATUS_UNKNOWN;

    public ConsentInformationImpl() {
        this.requester = new ConsentRequester(this);
    }

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    @Override
    public boolean canRequestAds() {
        return consentStatus == STATUS_NOT_REQUIRED;
    }
}
