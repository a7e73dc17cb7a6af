// Stand-in for AndroidX core's ContextCompat lock under the name the code uses.
package app.core;

public final class ContextHelper {
    public static final Object lock = new Object();
}
