package app.core;

import java.io.File;

/** Told the new file after a file was renamed. */
public interface OnFileUpdatedListener {
    void onFileUpdated(File updatedFile);
}
