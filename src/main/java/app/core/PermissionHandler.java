/*
 * Links confirmation steps to a VideoEditorActivity: a granted permission starts media picking
 * with pickMedia(true), and requestPermissions asks Dexter for camera, audio recording and
 * external storage write access.
 */
package app.core;

import com.karumi.dexter.Dexter;
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity;

import java.util.Objects;

// Special listener for VideoEditorActivity
public final class PermissionHandler implements ConfirmListener {
    public final VideoEditorActivity activity;

    public PermissionHandler(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        this.activity.pickMedia(true);
    }

    @Override
    public void requestPermissions() {
        VideoEditorActivity activity = this.activity;
        // A null activity fails here, before Dexter is given it as context.
        Objects.requireNonNull(activity);
        // check() starts the request; results go to a PermissionListener bound to the activity,
        // errors to the shared PermissionErrorListener.
        Dexter.withContext(activity).withPermissions(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"}).withListener(new PermissionListener(activity)).withErrorListener(PermissionErrorListener.INSTANCE).check();
    }
}
