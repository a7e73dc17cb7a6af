package app.core;

public final class AdsConfigHolder {

    public static final AdsConfigDefaults instance = new AdsConfigDefaults();
}
