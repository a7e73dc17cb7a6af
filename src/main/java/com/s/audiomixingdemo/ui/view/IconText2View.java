/*
 * Compound view that inflates an icon-and-label layout into itself, then fills the label text and
 * icon from the iconTextView attributes given in XML. The constructor is the only place binding is
 * set. If getContext() is null, it returns early and binding stays null.
 */
package com.s.audiomixingdemo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xssmusic.audio.video.mixer.R;

import app.core.AppLog;
import app.core.BaseViewBinding;
import app.core.Checks;
import app.core.FileUtils;

public final class IconText2View extends LinearLayout {
    public BaseViewBinding binding;

    public IconText2View(Context context,
                         AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkNotNullParameter(context, "context");
        String label;
        Drawable drawable;

        if (getContext() == null) return;
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_icon_button_2, this, true);
        Checks.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026           true\n        )");
        this.binding = (BaseViewBinding) inflate;

        TypedArray typedArray = null;
        try {
            // Attribute index 1 supplies the label and index 0 the icon. A missing drawable leaves
            // the image view as it was inflated. Any exception while reading is only logged, so
            // the view still shows whatever was set before the failure.
            typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.iconTextView);
            label = typedArray.getString(1);
            binding.textView.setText(label);
            drawable = typedArray.getDrawable(0);
            if (drawable != null) {
                ImageView imageView = this.binding.imageView;
                Checks.checkNotNull(imageView);
                FileUtils.glideWith(imageView.getContext()).asDrawable().load(drawable).into(imageView);
            }
        } catch (Exception e) {
            AppLog.logger.that("ExceptiionViewCreated=" + e, new Object[0]);
        } finally {
            // This is null when obtainStyledAttributes itself failed. Otherwise the array is
            // recycled on both the normal and the exception path.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }
}
