package com.s.audiomixingdemo.ui.activity

import app.core.VolumeDialogState

object PanelProvider : () -> VolumeDialogState {
    /**
     * Each call builds a new PanelState from the same argument.
     */
    override fun invoke(): VolumeDialogState = VolumeDialogState(true)
}
