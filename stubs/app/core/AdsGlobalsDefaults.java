// Stand-in for the ads SDK's global defaults object.
package app.core;

public class AdsGlobalsDefaults {
}
