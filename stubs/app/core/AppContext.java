// Stand-in for the ads SDK's application context holder.
package app.core;

public class AppContext {
}
