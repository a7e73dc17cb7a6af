package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the dialog_popup layout: the popup's frame and its list of buttons. */
public abstract class PopupBinding extends ViewDataBinding {
    public final ViewGroup clPopUp;

    public final RecyclerView rvPopUp;

    public PopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup clPopUp, RecyclerView rvPopUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPopUp = clPopUp;
        this.rvPopUp = rvPopUp;
    }
}
