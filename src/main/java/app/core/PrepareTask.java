/*
 * Runnable that finishes preparing a ReleaseTarget once every track holder reports a format. It
 * returns without effect if the loader is released, already prepared, has no timer or is not
 * started, or if any format is still null, so it can be posted again until it succeeds. On success
 * it builds one single-format TrackGroup per holder, flags audio and video tracks, marks the
 * loader prepared, starts the timer, dispatches a start event and notifies the callback.
 */
package app.core;

public final class PrepareTask implements Runnable {

    public final ReleaseTarget loader;

    public PrepareTask(ReleaseTarget loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        ReleaseTarget loader = this.loader;
        if (!loader.released && !loader.prepared && loader.timer != null && loader.started) {
            int count = loader.trackHolders.size();
            // wait until every track knows its format
            for (int i = 0; i < count; i++) {
                Holder holder = loader.trackHolders.valueAt(i);
                if (holder.getFormat() == null) return;
            }
            // The pending flag is cleared under the state object's own lock, so any other code
            // that synchronizes on that object sees the change.
            synchronized (loader.state) {
                loader.state.pending = false;
            }
            TrackGroup[] groups = new TrackGroup[count];
            loader.mediaFlags = new boolean[count];
            loader.selected = new boolean[count];
            // The start time is read before timer.start() and then sent in the dispatched event.
            loader.startTime = loader.timer.now();
            for (int i = 0; i < count; i++) {
                Holder holder = loader.trackHolders.valueAt(i);
                Format format = holder.getFormat();
                Format[] formats = {format};
                groups[i] = new TrackGroup(formats);
                String mimeType = format.mimeType;
                boolean media = Preconditions.isAudio(mimeType) || Preconditions.isVideo(mimeType);
                loader.mediaFlags[i] = media;
                // hasMedia is OR-accumulated and never reset here: it ends true if at least one
                // track is audio or video.
                loader.hasMedia |= media;
            }
            loader.trackGroups = new TrackGroupArray(groups);
            // prepared is set before the event and the callback, so a later run of this task
            // returns at the first check.
            loader.prepared = true;
            Object none = Event.NONE;
            long startTime = loader.startTime;
            loader.timer.start();
            loader.dispatcher.dispatch(new Event(startTime), null);
            loader.callback.onReady(loader);
        }
    }
}
