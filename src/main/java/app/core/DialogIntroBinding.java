package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_intro layout; it binds no views yet. */
public class DialogIntroBinding extends ViewDataBinding {
    public DialogIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
