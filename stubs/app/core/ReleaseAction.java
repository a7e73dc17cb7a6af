// Stand-in for the (older) ExoPlayer period release action: drops the period's extractor.
package app.core;

public final class ReleaseAction implements Runnable {
    public final ExtractorPeriod period;
    public final ExtractorHolder holder;

    public ReleaseAction(ExtractorPeriod period, ExtractorHolder holder) {
        this.period = period;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.extractor = null;
    }
}
