package app.core;

public final class BooleanCallback implements BooleanResultListener {
    public final RetryingOperation owner;

    public BooleanCallback(RetryingOperation owner) {
        this.owner = owner;
    }

    /**
     * True continues the operation; false hands it to RetryingOperation.retry.
     */
    @Override
    public final void onResult(boolean success) {
        if (success) {
            owner.proceed();
        } else {
            RetryingOperation.retry(owner);
        }
    }
}
