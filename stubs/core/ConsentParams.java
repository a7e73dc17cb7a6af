// Stand-in for the consent SDK's request parameters.
package core;

/**
 * Keeps only the under-age tag, whereas the consent SDK's request parameters also carry consent
 * debug settings.
 */
public final class ConsentParams {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentParams(Builder builder, Object unused) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
