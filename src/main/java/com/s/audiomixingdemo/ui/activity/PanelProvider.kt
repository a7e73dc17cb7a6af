package com.s.audiomixingdemo.ui.activity

import app.core.VolumeDialogState

object PanelProvider : () -> VolumeDialogState {
    /**
     * Each call builds a new VolumeDialogState from the same argument.
     */
    override fun invoke(): VolumeDialogState = VolumeDialogState(true)
}
