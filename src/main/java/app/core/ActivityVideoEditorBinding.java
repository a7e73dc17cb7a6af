package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the activity_video_editor layout, as the binding mapper builds it. */
public class ActivityVideoEditorBinding extends VideoEditorBinding {
    public ActivityVideoEditorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
