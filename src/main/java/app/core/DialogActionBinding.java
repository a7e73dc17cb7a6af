package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogActionBinding extends ViewDataBinding {
    public final ImageView previewImage;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * Argument order differs from field order: primary button, secondary button, then preview
     * image.
     */
    public DialogActionBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView) {
        super(obj, view, i);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.previewImage = imageView;
        this.btNext = materialButton;
        this.btClose = materialButton2;
        this.btScreenIcon = imageView;
        this.ivIcon = imageView;
    }

    /** The names the screens read the same views under. */
    public final MaterialButton btNext;
    public final MaterialButton btClose;
    public final ImageView btScreenIcon;
    public final ImageView ivIcon;
}
