/*
 * Dexter reports the camera permission request for the video editor here. A granted request
 * carries the view model's current audio path to VideoRecordActivity as the audioFile extra. A
 * permanently denied permission shows the denied dialog through DialogPresenter instead.
 */
package app.core;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity;
import com.s.audiomixingdemo.ui.activity.VideoRecordActivity;

import java.util.List;

/** The video editor's camera permissions: once all are granted, recording opens for result 201. */
public final class PermissionListener implements MultiplePermissionsListener {
    public final VideoEditorActivity activity;

    public PermissionListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A null report does nothing. So does a denial that is not permanent, which falls through
        // both branches so that the user can be asked again on a later tap.
        if (report != null && report.areAllPermissionsGranted()) {
            Intent intent = new Intent(activity, VideoRecordActivity.class);
            String audioPath = activity.getViewModel().audioPath.getValue();
            // The extra is added only when an audio path is set, so the recorder can find
            // audioFile absent.
            if (audioPath != null) {
                intent.putExtra("audioFile", audioPath);
            }
            activity.startActivityForResult(intent, 201);
        } else if (report != null && report.isAnyPermissionPermanentlyDenied()) {
            new DialogPresenter(activity).showPermissionDeniedDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing without showing any rationale lets Dexter go straight on with the request. A
        // null token leaves the request waiting.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
