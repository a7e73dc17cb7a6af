// Stand-in for the measurement SDK's session settings.
package app.core;

public class SessionConfig {
}
