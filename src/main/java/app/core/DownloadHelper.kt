package app.core

import android.content.Context

/** Downloads of the sample screen, made with the app's HTTP client (see ClipMixTask). */
class DownloadHelper(val context: Context)
