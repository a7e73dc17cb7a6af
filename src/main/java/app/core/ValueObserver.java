package app.core;

import androidx.lifecycle.Observer;

/** An observer of a live value that handles each new value in onValueChanged. */
public interface ValueObserver extends Observer<Object> {
    void onValueChanged(Object value);

    @Override
    default void onChanged(Object value) {
        onValueChanged(value);
    }
}
