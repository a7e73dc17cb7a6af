/*
 * The context's default SharedPreferences are looked up once, at construction, and are exposed as
 * prefs for reads and edits.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The app's default preferences. */
class PreferenceHelper(context: Context) {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
