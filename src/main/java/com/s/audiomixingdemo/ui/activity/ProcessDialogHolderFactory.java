/*
 * Zero-argument factory whose invoke builds a new ProcessDialogHolder on each call;
 * MyVideoActivity hands the shared INSTANCE to FileUtils.lazy and gets its holder back through
 * getValue.
 */
package com.s.audiomixingdemo.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import core.ProcessDialogHolder;

public final class ProcessDialogHolderFactory extends Lambda<ProcessDialogHolder> implements Function0<ProcessDialogHolder> {
    public static final ProcessDialogHolderFactory INSTANCE;
    @Override
    public ProcessDialogHolder invoke() {
        return new ProcessDialogHolder();
    }
    public ProcessDialogHolderFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
    static {
        ProcessDialogHolderFactory factory = new ProcessDialogHolderFactory();
        INSTANCE = factory;
    }
}
