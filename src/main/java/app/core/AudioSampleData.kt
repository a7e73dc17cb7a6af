package app.core

import java.util.Date

/**
 * One sample of a pack, or one block of an editor track: the sample's path (a URL or a drawable
 * name) and name, and for a filled block the mixed file, when it was dropped, its offset in pixels
 * and whether it starts the drop.
 */
class AudioSampleData {
    var path: String? = null
    var name: String? = null
    var filePath: String? = null
    var dateAdded: Date? = null
    var offset: Float = 0f
    var isEmpty: Boolean = true
    var isFirst: Boolean = false
    /** Whether the block starts a dropped sample: the block the export mixes it in at. */
    var isFirstSegment: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    /** Path of the sample's local copy, once it has one. */
    @JvmField
    var cache: String? = null

    @JvmField
    var locked: Boolean = false

    /** A block without sound: empty, or its sample deleted (locked). */
    val muted: Boolean
        get() = isEmpty || locked

    @JvmField
    var selected: Boolean = false

    /** Stable id of a sample row: its path's hash, none without a path. */
    fun itemId(): Int? = path?.hashCode()

    /** For a timeline cell: where it starts, in seconds. */
    var startTime: Float = 0f

    /** For a timeline cell: the picture it shows while filled, drawn by the track adapter as its path. */
    var thumbnail: String?
        get() = path
        set(value) {
            path = value
        }

    /** For a timeline cell: whether a clip fills it. */
    var isLoaded: Boolean = false
}
