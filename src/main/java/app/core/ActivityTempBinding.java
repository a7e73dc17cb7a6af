package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the activity_temp layout; it binds no views yet. */
public class ActivityTempBinding extends ViewDataBinding {
    public ActivityTempBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
