package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_audio_process layout; it binds no views yet. */
public class DialogAudioProcessBinding extends ViewDataBinding {
    public DialogAudioProcessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
