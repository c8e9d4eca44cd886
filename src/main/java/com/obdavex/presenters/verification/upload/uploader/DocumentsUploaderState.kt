/*
 * Aggregate uploader state with value-style equality and hashing over its three constructor
 * values. hasErrors is computed from errors at construction. It is left out of equals and hashCode
 * because it follows from errors.
 */
package com.obdavex.presenters.verification.upload.uploader

import android.net.Uri

class DocumentsUploaderState(
        val isUploading: Boolean = false,
        val errors: Set<Uri> = emptySet(),
        val hasSuccessUploads: Boolean = false
) {
    val hasErrors: Boolean = errors.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentsUploaderState) return false

        return isUploading == other.isUploading &&
                errors == other.errors &&
                hasSuccessUploads == other.hasSuccessUploads
    }

    override fun hashCode(): Int {
        // Each boolean counts as 1 or 0 and is combined with the hash of the errors set using the
        // usual 31 multiplier.
        var result = if (isUploading) 1 else 0
        result = 31 * result + errors.hashCode()
        result = 31 * result + (if (hasSuccessUploads) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DocumentsUploaderState(uploading=$isUploading, errors=$errors, hasSuccessUploads=$hasSuccessUploads)"
    }
}
