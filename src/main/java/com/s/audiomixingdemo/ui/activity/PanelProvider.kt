package com.s.audiomixingdemo.ui.activity

import app.core.PanelState

object PanelProvider : () -> PanelState {
    /**
     * Each call builds a new PanelState from the same argument.
     */
    override fun invoke(): PanelState = PanelState(true)
}
