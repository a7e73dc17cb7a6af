package app.core;

import android.widget.TextView;

import java.io.File;

/** Binds a file's name into a text view; no file leaves the text as it is. */
public final class FileBindingAdapters {
    private FileBindingAdapters() {
    }

    public static void setFileName(TextView textView, File file) {
        if (file != null) {
            textView.setText(file.getName());
        }
    }
}
