package core;

/** Receives the updated consent information and reports whether ads may be requested. */
public final class ConsentFormHandler {
    public final ConsentManager consentManager;

    public ConsentFormHandler(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    public void onConsentInfoUpdateSuccess() {
        consentManager.callback.onConsentGathered(consentManager.consentInformation.canRequestAds());
    }
}
