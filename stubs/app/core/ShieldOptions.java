// Stand-in for the ads SDK's ad-shield options type.
package app.core;

public abstract class ShieldOptions {
    public abstract boolean isEnabled();

    public abstract String getName();

    public abstract boolean isActive();
}
