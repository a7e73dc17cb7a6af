/*
 * Lists the client platforms, each tied through NumberedEnum to a fixed integer code.
 */
package app.core;

public enum Platform implements NumberedEnum {
    PLATFORM_UNSPECIFIED(0),
    IOS(1),
    ANDROID(2);

    public final int code;

    Platform(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Builds a debug string from the class name, the hex identity hash, the code and the
        // constant name.
        return "<" +
                Platform.class.getName() +
                "@" +
                Integer.toHexString(System.identityHashCode(this)) +
                " " +
                "number=" +
                code +
                " name=" +
                name() +
                ">";

    }
}
