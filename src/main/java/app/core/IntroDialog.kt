/*
 * Shows the intro layout as a dialog and writes false to "introPrefOneTime" as soon as its view is
 * built, so leaving without pressing OK still counts; the OK button dismisses it.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.xssmusic.audio.video.mixer.R

/** How the editor works, shown once: opening it clears the "introPrefOneTime" preference. */
class IntroDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // apply() updates the preferences in memory at once and writes them to disk in the
        // background.
        PreferenceHelper(requireContext()).prefs.edit().putBoolean("introPrefOneTime", false).apply()
        val view = inflater.inflate(R.layout.dialog_intro, container, false)
        view.findViewById<View>(R.id.btIntroOk)!!.setOnClickListener { dismiss() }
        return view
    }
}
