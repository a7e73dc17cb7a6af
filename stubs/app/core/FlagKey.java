// Stand-in for the SDK's setting keys.
package app.core;

public enum FlagKey {
    DEDUPE_TIMESTAMPS,
    RESUME_FLAG
}
