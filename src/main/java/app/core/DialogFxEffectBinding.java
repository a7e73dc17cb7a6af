package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_fx_effect layout; it binds no views yet. */
public class DialogFxEffectBinding extends ViewDataBinding {
    public DialogFxEffectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
