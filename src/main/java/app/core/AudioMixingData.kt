/*
 * Holds mutable mixing fields and copies them through a shallow clone.
 */
package app.core

import java.io.File

data class AudioMixingData(
    var fileNames: String,
    var fileDuration: String,
    var fileTotal: String,
    var length: Int
) :
    Cloneable {

    var outputFile: File? = null
    var enabled: Boolean = true

    public override fun clone(): AudioMixingData {
        return try {
            // Object.clone also copies outputFile and enabled, which the generated equals and copy
            // ignore.
            super.clone() as AudioMixingData
        } catch (e: CloneNotSupportedException) {
            throw RuntimeException(e)
        }
    }
}
