// Stand-in for the Google Mobile Ads SDK's adapter factory: it creates no adapters.
package app.core;

public class AdapterCreator {
}
