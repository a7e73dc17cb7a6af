/*
 * Binds the one button of a popup row by looking it up under its id in the inflated root.
 */
package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.xssmusic.audio.video.mixer.R;

/** Binding of the adapter_popup layout: one button per row. */
public class AdapterPopupBinding extends ViewDataBinding {
    public final MaterialButton btPopUp;

    public AdapterPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the root has no btPopUp view, leaving the field null.
        btPopUp = root.findViewById(R.id.btPopUp);
    }
}
