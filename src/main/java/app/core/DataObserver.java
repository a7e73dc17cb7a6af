package app.core;

import androidx.lifecycle.Observer;

/** An Observer whose new value may arrive as onSuccess. */
public interface DataObserver extends Observer<Object> {
    @Override
    default void onChanged(Object value) {
        onSuccess(value);
    }

    default void onSuccess(Object value) {
    }
}
