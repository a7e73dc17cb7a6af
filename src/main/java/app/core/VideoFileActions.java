/*
 * Dialog actions for one video in MyVideoActivity's list, identified by its path and list
 * position: open it in another app, rename it, delete it after confirmation, or share it. Rename
 * and delete update the activity's files list and notify its adapter at the stored position, so
 * that position must still point to this file when the callback runs.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.s.audiomixingdemo.ui.activity.MyVideoActivity;
import com.xssmusic.audio.video.mixer.R;

import java.io.File;
import java.util.List;

public final class VideoFileActions implements DialogActions {
    public final MyVideoActivity activity;
    public final String filePath;
    public final int position;

    public VideoFileActions(MyVideoActivity activity, String filePath, int position) {
        this.activity = activity;
        this.filePath = filePath;
        this.position = position;
    }

    @Override
    public void openFile() {
        Context context = activity;
        String videoPath = filePath;

        Uri videoUri = FileUtils.getUri(context, videoPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type comes from the path's extension. When no type is known, mimeType stays
        // null and the intent carries only the URI.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(videoPath);
        String mimeType = null;
        if (fileExtension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        }
        intent.setDataAndType(videoUri, mimeType);

        try {
            // Read permission is granted so the receiving app can open the URI returned by
            // FileUtils.getUri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String errorText = context.getString(R.string.err_no_app_can_play_video);
            Checks.checkNotNullExpressionValue(errorText, "context.getString(R.stri…rr_no_app_can_play_video)");
            AppUtilsKt.showToast(context, errorText);
        }
    }

    @Override
    public void editFile() {
        FileRenameDialog renameDialog = new FileRenameDialog();
        // On rename, the new File replaces the entry at position and only that row is redrawn.
        renameDialog.show(activity, filePath, new OnFileUpdatedListener() {
            @Override
            public void onFileUpdated(File updatedFile) {
                Checks.checkNotNullParameter(updatedFile, "updatedFile");
                activity.files.set(position, updatedFile);
                activity.getAdapter().notifyItemChanged(position);
            }
        });
    }

    @Override
    public void deleteFile() {
        Activity context = activity;
        Checks.checkNotNullParameter(context, "context");
        // The deletion runs in onReject, which removes the file on disk, its list entry and its
        // adapter row. onAccept does nothing.
        ActionListener deleteListener = new ActionListener() {
            @Override
            public void onReject() {
                String path = filePath;
                Checks.checkNotNullExpressionValue(path, "filePath");
                FileUtils.deleteFile(path);
                List<File> list = activity.files;
                list.remove(position);
                RecyclerView.Adapter adapter = activity.getAdapter();
                // Notifying a one-item range removal keeps the adapter in step with the list that
                // just shrank.
                adapter.notifyItemRangeRemoved(position, 1);
            }

            @Override
            public void onAccept() {
            }
        };
        // The confirmation's title, message and button labels are loaded from string resources.
        String title = context.getString(R.string.ttl_delete_file_confirmation);
        Checks.checkNotNullExpressionValue(title, "context.getString(R.stri…delete_file_confirmation)");
        String message = context.getString(R.string.lbl_delete_file_description);
        Checks.checkNotNullExpressionValue(message, "context.getString(R.stri…_delete_file_description)");
        String deleteLabel = context.getString(R.string.lbl_delete_track_delete);
        Checks.checkNotNullExpressionValue(deleteLabel, "context.getString(R.stri….lbl_delete_track_delete)");
        String cancelLabel = context.getString(R.string.lbl_delete_track_cancel);
        Checks.checkNotNullExpressionValue(cancelLabel, "context.getString(R.stri….lbl_delete_track_cancel)");

        RecordBrowseDialog dialog = new RecordBrowseDialog();
        // The dialog is configured first and shown after. ConfirmClickListener ties the delete
        // listener to this dialog.
        dialog.showDialog(context, title, message, deleteLabel, cancelLabel, new ConfirmClickListener(deleteListener, dialog));
        dialog.show();
    }

    @Override
    public void shareFile() {
        MyVideoActivity activity = this.activity;
        String path = filePath;
        Checks.checkNotNullExpressionValue(path, "filePath");
        // Sharing is handed over entirely to FileUtils.share, with the activity as context.
        FileUtils.share(activity, path);
    }
}
