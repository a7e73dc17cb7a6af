package app.core;

/** A coroutine block: made for a completion, then run by invokeSuspend with the resumed value. */
public abstract class SuspendBlock implements ContinuationRef<Object> {
    public final int arity;
    public final ContinuationRef<?> completion;

    protected SuspendBlock(int arity, ContinuationRef<?> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract ContinuationRef<?> create(Object value, ContinuationRef<?> completion);

    public abstract Object invokeSuspend(Object result);
}
