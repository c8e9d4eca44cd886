/*
 * Keeps a maximum upload size in bytes, 10 MB by default, along with a scaled size derived from
 * it. Equality and hashing use only the byte limit.
 */
package com.obdavex.model.config

/**
 * With the default of 10485760 bytes, scaledUploadSize is 0.000858306884765625 × 10485760 = 9000,
 * and toInt truncates any fraction.
 */
class DocumentUploadSettings(val docsMaxUploadSize: Long = 10 * 1024 * 1024 /*hardcode 10 mb*/) {

    //Down scale factor single point
    val scaledUploadSize: Int =
        (0.000858306884765625 * docsMaxUploadSize).toInt()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is DocumentUploadSettings -> false
            docsMaxUploadSize == other.docsMaxUploadSize -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return ((docsMaxUploadSize xor (docsMaxUploadSize ushr 32))).toInt()
    }

    override fun toString(): String {
        return "DocumentUploadSettings(docsMaxUploadSize=$docsMaxUploadSize)"
    }

}
