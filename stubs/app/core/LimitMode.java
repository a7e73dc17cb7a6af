// Stand-in for the protobuf-lite enum verifier a generated message names in its info objects.
package app.core;

public final class LimitMode {
    public static final Object VERIFIER = new Object();
}
