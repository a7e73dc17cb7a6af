package app.core

/**
 * A sample pack as the music API sends it: its folder name, the file played as its preview, its
 * cover (url), whether it is locked ("1"), the length in seconds of one slot (volume) and its
 * samples (slots).
 */
class AudioPack {
    var folderPack: String? = null
    var fileUrl: String? = null
    var url: String? = null
    var enabled: String? = null
    var volume: Float? = null
    var slots: ArrayList<AudioSampleData>? = null
}
