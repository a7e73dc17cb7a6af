package app.core;

public final class CacheConfig {

    public final StorageKind storage;
    public final EncoderKind encoder;

    public final Policy primaryPolicy;
    public final Policy fallbackPolicy;

    public CacheConfig(StorageKind storage,
                       EncoderKind encoder,
                       Policy primaryPolicy,
                       Policy fallbackPolicy) {
        this.storage = storage;
        this.encoder = encoder;
        this.primaryPolicy = primaryPolicy;
        // A null fallback becomes Policy.NONE, so fallbackPolicy is never null. Other fields keep
        // null.
        this.fallbackPolicy = fallbackPolicy != null
                ? fallbackPolicy : Policy.NONE;
    }
}
