/*
 * Abstract resource with a release hook. The nested ReleasedGuard throws IllegalStateException
 * from release when its volatile released flag is already true.
 */
package app.core;

public abstract class ReleasableResource {
    public ReleasableResource() {
    }

    public abstract void release();

    public static class ReleasedGuard extends ReleasableResource {
        public volatile boolean released;

        public ReleasedGuard() {
            super();
        }

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
