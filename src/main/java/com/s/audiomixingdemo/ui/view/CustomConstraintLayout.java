/*
 * A ConstraintLayout that keeps the screen on while it is shown in a window, so any screen using
 * it as its root stays awake.
 */
package com.s.audiomixingdemo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.Checks;

public final class CustomConstraintLayout extends ConstraintLayout {
    public CustomConstraintLayout(Context context,
                                  AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkNotNullParameter(context, "context");
        setKeepScreenOn(true);
    }
}
