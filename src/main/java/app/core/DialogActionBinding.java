/*
 * Data-binding base for a dialog with a preview image and two buttons, each view stored under a
 * neutral name and again under the names screens use: btNext is the primary button, btClose the
 * secondary, and btScreenIcon and ivIcon both point at the preview image.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogActionBinding extends ViewDataBinding {
    public final ImageView previewImage;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public DialogActionBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView previewImage) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.previewImage = previewImage;
        this.btNext = primaryButton;
        this.btClose = secondaryButton;
        this.btScreenIcon = previewImage;
        // The aliases are final, so they must be set here; each holds a reference to the same view
        // object as its neutral field.
        this.ivIcon = previewImage;
    }

    /** The names the screens read the same views under. */
    public final MaterialButton btNext;
    public final MaterialButton btClose;
    public final ImageView btScreenIcon;
    public final ImageView ivIcon;
}
