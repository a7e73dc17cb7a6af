/*
 * Immutable holder for three settings, read back through the ShieldOptions accessors: isEnabled
 * reports the Play-services flag, getName the client version, and isActive the advertising-id
 * flag. Equality and hashing use those same three values, so two option objects match whenever
 * their accessors agree.
 */
package app.core;

public final class AdShield2Options extends ShieldOptions {
    public final boolean isGooglePlayServicesAvailable;
    public final boolean shouldGetAdvertisingId;
    public final String clientVersion;

    @Override
    public final boolean isEnabled() {
        return this.isGooglePlayServicesAvailable;
    }

    @Override
    public final String getName() {
        return this.clientVersion;
    }

    @Override
    public final boolean isActive() {
        return this.shouldGetAdvertisingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ShieldOptions) {
            ShieldOptions other = (ShieldOptions) obj;
            // Matches any ShieldOptions whose accessors return the same three values, not only
            // another AdShield2Options. clientVersion is dereferenced here, so it must not be
            // null.
            if (this.clientVersion.equals(other.getName()) && this.shouldGetAdvertisingId == other.isActive() && this.isGooglePlayServicesAvailable == other.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the string hash XOR 1000003. Before each boolean is XORed in, the running
        // value is multiplied by 1000003. Each boolean is mixed in as 1231 for true and 1237 for
        // false, the same values Boolean.hashCode uses.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    public final String toString() {
        String clientVersion = this.clientVersion;
        boolean shouldGetAdvertisingId = this.shouldGetAdvertisingId;
        boolean isGooglePlayServicesAvailable = this.isGooglePlayServicesAvailable;
        int length = String.valueOf(clientVersion).length();
        // Capacity is the version's printed length plus 99 for the fixed labels and two booleans.
        // String.valueOf turns a null version into "null" instead of throwing.
        StringBuilder sb = new StringBuilder(length + 99);
        sb.append("AdShield2Options{clientVersion=");
        sb.append(clientVersion);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(shouldGetAdvertisingId);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(isGooglePlayServicesAvailable);
        sb.append("}");
        return sb.toString();
    }

    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }
}
