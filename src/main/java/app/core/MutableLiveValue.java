package app.core;

import androidx.lifecycle.MutableLiveData;

/** A live value of the view models, also read and set as its current value. */
public class MutableLiveValue<T> extends MutableLiveData<T> {
    public MutableLiveValue() {
    }

    public MutableLiveValue(T value) {
        super(value);
    }

    public T getCurrent() {
        return getValue();
    }

    public void setCurrent(T value) {
        setValue(value);
    }
}
