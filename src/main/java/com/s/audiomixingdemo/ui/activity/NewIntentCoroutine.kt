/*
 * Waits 100 ms, then applies the intent's sample data id; a missing or negative id does nothing.
 */
package com.s.audiomixingdemo.ui.activity

import android.content.Intent
import kotlinx.coroutines.delay

suspend fun newIntentCoroutine(activity: AudioEditorActivity, intent: Intent) {
    delay(100L)
    val sampleDataId = intent.getIntExtra("extraAudioSampleData", -1)
    if (sampleDataId >= 0) {
        activity.applySampleData(sampleDataId)
    }
}
