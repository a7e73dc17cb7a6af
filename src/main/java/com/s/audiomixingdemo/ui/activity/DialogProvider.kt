package com.s.audiomixingdemo.ui.activity

import app.core.DialogState

object DialogProvider : () -> DialogState {
    /**
     * Each call builds a new DialogState, so callers never share one.
     */
    override fun invoke(): DialogState = DialogState()
}
