package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xssmusic.audio.video.mixer.R;

import java.io.File;

/**
 * Asks for a new name of a file and renames it in its folder, keeping its extension. The listener
 * gets the renamed file; an empty name, an existing name or a failed rename changes nothing.
 */
public final class FileRenameDialog {
    public AlertDialog dialog;

    public void show(Activity activity, String filePath, OnFileUpdatedListener listener) {
        File file = new File(filePath);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String baseName = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        EditText input = new EditText(activity);
        input.setId(R.id.etFileName);
        input.setSingleLine(true);
        input.setText(baseName);
        dialog = new AlertDialog.Builder(activity, R.style.AppThemeDialogWhite)
                .setTitle(R.string.lbl_rename)
                .setView(input)
                .setPositiveButton(R.string.lbl_save, (d, which) -> {
                    String newName = input.getText().toString().trim();
                    if (TextUtils.isEmpty(newName) || newName.equals(baseName)) {
                        return;
                    }
                    File renamed = new File(file.getParentFile(), newName + extension);
                    if (renamed.exists()) {
                        AppUtilsKt.showToast(activity, activity.getString(R.string.err_file_exists));
                    } else if (file.renameTo(renamed)) {
                        listener.onFileUpdated(renamed);
                    }
                })
                .setNegativeButton(R.string.lbl_cancel, null)
                .create();
        dialog.show();
    }
}
