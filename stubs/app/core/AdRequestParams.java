// Stand-in for the Google Mobile Ads SDK's built ad request.
package app.core;

public class AdRequestParams<T> {
    public final AdRequestConfig config;

    public AdRequestParams(AdRequestConfig config) {
        this.config = config;
    }
}
