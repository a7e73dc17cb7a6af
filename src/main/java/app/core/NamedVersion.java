/*
 * Immutable name and version pair. create rejects a null or empty name, then a null or empty
 * version, with IllegalArgumentException; the constructor itself does no checks.
 */
package app.core;

import android.text.TextUtils;

public final class NamedVersion {
    public final String name;
    public final String version;

    public static NamedVersion create(String name, String version) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name is null or empty");
        } else if (!TextUtils.isEmpty(version)) {
            return new NamedVersion(name, version);
        } else {
            throw new IllegalArgumentException("Version is null or empty");
        }
    }

    public NamedVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
