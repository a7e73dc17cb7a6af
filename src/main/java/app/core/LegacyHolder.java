package app.core;

// Deprecated holder of a marker interface.
@Deprecated
public abstract class LegacyHolder {
    // Deprecated marker interface.
    @Deprecated
    public interface LegacyMarker {
    }
}
