package app.core

import android.app.Dialog

/** The track volume dialog while it is open, and whether it hides its cancel button. */
class VolumeDialogState(@JvmField val cancelHidden: Boolean = false) {
    @JvmField
    var dialog: Dialog? = null
}
