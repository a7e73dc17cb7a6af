package com.s.audiomixingdemo.ui.activity

import kotlinx.coroutines.delay

/**
 * Waits briefly if [AudioEditorActivity] has not been laid out yet, then updates the
 * selection on the UI thread.
 */
suspend fun selectionPackCoroutine(activity: AudioEditorActivity) {
    // A height of 0 means no layout pass yet; it waits once and then updates anyway.
    if (activity.contentView().height == 0) delay(100L)
    activity.runOnUiThread { activity.updateSelection() }
}
