package app.core;

public final class LifecycleAdapter implements ListenerCall {

    public final CallbackHandle handle;

    public LifecycleAdapter(CallbackHandle function) {
        this.handle = function;
    }

    /**
     * Registers the same handle each time it is invoked.
     */
    @Override
    public final void invoke(ListenerTarget lifecycle) {
        lifecycle.register(this.handle);
    }
}
