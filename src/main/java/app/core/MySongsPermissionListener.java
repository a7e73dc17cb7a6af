/*
 * Handles the result of a Dexter multi-permission request made from MySongsActivity. When every
 * permission is granted it stores the selected song's path and duration in the activity's mixer
 * view model and shows AudioRecordDialog full screen under the "dialog" tag; when any permission
 * is permanently denied it shows a denial dialog instead. Rationale prompts are not shown: the
 * request is continued straight away.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.s.audiomixingdemo.ui.activity.MySongsActivity;

import java.io.File;
import java.util.List;

public final class MySongsPermissionListener implements MultiplePermissionsListener {
	public final MySongsActivity activity;

	public MySongsPermissionListener(MySongsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permission, PermissionToken token) {
		AppLog.tag("Permission").debug("onPermissionRationaleShouldBeShown");
		if (token != null) {
			token.continuePermissionRequest();
		}
	}

	@Override
	public void onPermissionsChecked(MultiplePermissionsReport report) {
		if (report != null && report.areAllPermissionsGranted()) {
			AppLog.tag("Permission")
					.debug("onPermissionGranted");
			// The adapter's recordingPosition picks the song and must be a valid index into
			// songFiles.
			File sortedFile = activity.songFiles.get(activity.songAdapter.recordingPosition);
			String audioFile = sortedFile.getAbsolutePath();

			float duration = FileUtils.getAudioDuration(activity, audioFile);
			activity.mixerViewModel.getValue().durationLiveData.setValue(duration);

			//region display Fragment
			activity.recordDialog = new AudioRecordDialog();
			activity.mixerViewModel.getValue().musicFile.setValue(audioFile);
			Bundle args = new Bundle();
			args.putBoolean("fullScreen", true);
			args.putBoolean("notAlertDialog", true);
			activity.recordDialog.setArguments(args);
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			// Removing an earlier "dialog" fragment in the same transaction keeps a single
			// instance on screen, and the back stack entry lets back dismiss it.
			Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);
			activity.recordDialog.show(ft, "dialog");
			//endregion
		} else {
			// Denials that are not permanent, or a null report, show nothing.
			if (report != null && report.isAnyPermissionPermanentlyDenied()) {
				DialogPresenter dialogPresenter = new DialogPresenter(activity);
				dialogPresenter.showPermissionDeniedDialog();
			}
		}
	}
}
