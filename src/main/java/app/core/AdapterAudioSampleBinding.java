package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the adapter_audio_sample layout; it binds no views yet. */
public class AdapterAudioSampleBinding extends ViewDataBinding {
    public AdapterAudioSampleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
