// Stand-in for the ads SDK's mediation session: the request settings it was made with.
package app.core;

public class SessionInfo extends AdRequestConfig {
}
