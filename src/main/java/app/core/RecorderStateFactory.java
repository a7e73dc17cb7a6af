/*
 * Zero-argument factory, shared through its single INSTANCE, that returns a new RecorderState on
 * each invoke for the dialog's state lazy.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecorderStateFactory extends Lambda<RecorderState> implements Function0<RecorderState> {
    public static final RecorderStateFactory INSTANCE = new RecorderStateFactory();

    @Override
    public RecorderState invoke() {
        return new RecorderState();
    }

    public RecorderStateFactory() {
        super(0);
    }
}
