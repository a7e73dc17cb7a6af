package core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the activity_video_filter layout; it binds no views yet. */
public class ActivityVideoFilterBinding extends app.core.ActivityVideoFilterBinding {
    public ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, null, null, null, null, null);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }
}
