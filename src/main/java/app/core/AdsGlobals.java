/*
 * Holds one shared AdsGlobalsDefaults instance, created when the class loads.
 */
package app.core;

public final class AdsGlobals {
    public static final AdsGlobalsDefaults instance = new AdsGlobalsDefaults();
}
