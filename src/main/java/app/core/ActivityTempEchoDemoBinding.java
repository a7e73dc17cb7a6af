package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the activity_temp_echo_demo layout; it binds no views yet. */
public class ActivityTempEchoDemoBinding extends ViewDataBinding {
    public ActivityTempEchoDemoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
