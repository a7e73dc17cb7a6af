// Stand-in for the ads SDK's error-reporting flag: off.
package app.core;

public final class ErrorReportingSettings {
    public static final ErrorReportingSettings INSTANCE = new ErrorReportingSettings();

    public Boolean isEnabled() {
        return Boolean.FALSE;
    }
}
