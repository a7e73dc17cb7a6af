// Stand-in for the app's hidden-string decoder: it decodes nothing and returns no text.
package app.core;

public final class StringDecoder {
    public static byte[] decode(String hidden) {
        return new byte[0];
    }
}
