package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xssmusic.audio.video.mixer.R;

/** Binding of the view_icon_button_2 layout: the icon and its label in their frame. */
public class ViewIconButton2Binding extends BaseViewBinding {
    public ViewIconButton2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.trackContainer), root.findViewById(R.id.imageView),
                root.findViewById(R.id.textView));
    }
}
