package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_progress layout; it binds no views yet. */
public class DialogProgressBinding extends ViewDataBinding {
    public DialogProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
