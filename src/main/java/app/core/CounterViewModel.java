/*
 * Holds a single MutableLiveValue of Integer, created with each view model instance.
 */
package app.core;

public final class CounterViewModel extends BaseViewModel {

    public MutableLiveValue<Integer> intLiveData = new MutableLiveValue<Integer>();
}
