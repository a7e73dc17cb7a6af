// Stand-in for the ads SDK's ad configuration.
package app.core;

public class AdConfig {
}
