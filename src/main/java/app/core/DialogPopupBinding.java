package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xssmusic.audio.video.mixer.R;

/** Binding of the dialog_popup layout: the popup's frame and its list of buttons. */
public class DialogPopupBinding extends PopupBinding {
    public DialogPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.clPopUp), root.findViewById(R.id.rvPopUp));
    }
}
