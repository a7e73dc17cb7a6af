/*
 * Callback contract for playback lifecycle events, usable across processes since it extends
 * IInterface; every event carries an ObjectWrapper, and the buffering, failure and request events
 * add a progress value, an error code and a reward item.
 */
package app.core;

import android.os.IInterface;

public interface IPlaybackService extends IInterface {
    void onBuffer(ObjectWrapper objectWrapper, int bufferProgress);

    void onCancel(ObjectWrapper objectWrapper);

    void onEnd(ObjectWrapper objectWrapper);

    void onFailed(ObjectWrapper objectWrapper, int errorCode);

    void onFinish(ObjectWrapper objectWrapper);

    void onPause(ObjectWrapper objectWrapper);

    void onRefresh(ObjectWrapper objectWrapper);

    void onRequest(ObjectWrapper objectWrapper, RewardItem rewardItem);

    void onRetry(ObjectWrapper objectWrapper);

    void onStart(ObjectWrapper objectWrapper);

    void onStop(ObjectWrapper objectWrapper);
}
