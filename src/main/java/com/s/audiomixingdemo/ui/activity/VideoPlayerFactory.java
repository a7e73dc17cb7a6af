/*
 * Zero-argument factory that VideoFilterActivity wraps twice with FileUtils.lazy, index 1 for its
 * video player and 0 for its audio player. Both indices build a VideoPlayer for the same activity.
 */
package com.s.audiomixingdemo.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.VideoPlayer;

public final class VideoPlayerFactory extends Lambda<VideoPlayer> implements Function0<VideoPlayer> {

    @Override
    public final VideoPlayer invoke() {
        if(index==1){
            // activity must be a VideoFilterActivity or the cast throws ClassCastException.
            return new VideoPlayer((VideoFilterActivity) this.activity);
        } else if (index == 0) {
            VideoFilterActivity owner = (VideoFilterActivity) this.activity;
            return new VideoPlayer(owner);
        }
        // Only indices 0 and 1 are supported
        throw null;
    }

    public VideoPlayerFactory(int index, Object activity) {
        super(0);
        this.index = index;
        this.activity=activity;
    }
    public final Object activity;
    public final int index;
}
