package app.core

import android.net.Uri

/** The decoded file name at the end of a URL's path: ".../Drums/kick%201.wav" gives "kick 1.wav". */
fun getFileNameFromUrl(url: String): String = Uri.parse(url).lastPathSegment ?: url.substringAfterLast('/')

/** The name with every character other than letters, digits, '.', '-' and '_' made '_'. */
fun safeFileName(name: String): String = name.replace(Regex("[^A-Za-z0-9._-]"), "_")
