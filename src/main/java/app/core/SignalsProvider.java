package app.core;

public final class SignalsProvider implements Provider {

    /**
     * Returns a new StageRange from SIGNALS to RENDERER on every call.
     */
    @Override
    public final Object get() {
        return new StageRange(PipelineStage.SIGNALS, PipelineStage.RENDERER);
    }
}
