// Stand-in for the Play licensing library's callback: the answers a licence check can give.
package app.core;

public interface LicenseListener {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
