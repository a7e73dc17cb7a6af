package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the activity_temp_2 layout; it binds no views yet. */
public class ActivityTemp2Binding extends ViewDataBinding {
    public ActivityTemp2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
