// Stand-in for the Play licensing library's pending check: who asked and for which package.
package app.core;

public class LicenseRequest {
    public final LicenseChecker.Policy policy;
    public final DeviceFingerprint device;
    public final LicenseListener listener;
    public final int nonce;
    public final String packageName;
    public final String versionCode;

    public LicenseRequest(LicenseChecker.Policy policy, DeviceFingerprint device, LicenseListener listener,
            int nonce, String packageName, String versionCode) {
        this.policy = policy;
        this.device = device;
        this.listener = listener;
        this.nonce = nonce;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }
}
