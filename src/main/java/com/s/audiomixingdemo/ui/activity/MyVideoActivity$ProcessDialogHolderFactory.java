package com.s.audiomixingdemo.ui.activity;

import app.core.Function0;
import app.core.Lambda;
import core.ProcessDialogHolder;

/**
 * Stateless and shared through INSTANCE. Each invoke returns a new ProcessDialogHolder, so every
 * activity gets its own.
 */
public final class MyVideoActivity$ProcessDialogHolderFactory extends Lambda implements Function0<ProcessDialogHolder> {
    public static final MyVideoActivity$ProcessDialogHolderFactory INSTANCE;
    @Override
    public ProcessDialogHolder invoke() {
        return new ProcessDialogHolder();
    }
    public MyVideoActivity$ProcessDialogHolderFactory() {
        super(0);
    }
    static {
        MyVideoActivity$ProcessDialogHolderFactory factory = new MyVideoActivity$ProcessDialogHolderFactory();
        INSTANCE = factory;
    }
}
