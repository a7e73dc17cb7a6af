package com.s.audiomixingdemo.ui.activity

import app.core.VolumeDialogState

object DialogProvider : () -> VolumeDialogState {
    /**
     * Each call builds a new VolumeDialogState, so callers never share one.
     */
    override fun invoke(): VolumeDialogState = VolumeDialogState()
}
