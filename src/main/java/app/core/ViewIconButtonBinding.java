package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the view_icon_button layout; it binds no views yet. */
public class ViewIconButtonBinding extends ViewDataBinding {
    public ViewIconButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
