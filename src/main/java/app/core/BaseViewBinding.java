/*
 * Abstract data-binding base for a track layout that exposes three views as final fields: a
 * container layout, an image view and a text view.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;

public abstract class BaseViewBinding extends ViewDataBinding {

    public final CustomConstraintLayout trackContainer;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * The first three arguments go straight to ViewDataBinding; the views are stored unchanged.
     */
    public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomConstraintLayout trackContainer, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackContainer = trackContainer;
        this.imageView = imageView;
        this.textView = textView;
    }
}
