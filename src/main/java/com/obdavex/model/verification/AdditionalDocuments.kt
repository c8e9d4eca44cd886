/*
 * Wraps a list of named streams with value equality: two instances match only when their lists
 * hold equal elements in the same order.
 */
package com.obdavex.model.verification

import com.obdavex.model.upload.NamedStream

class AdditionalDocuments @JvmOverloads constructor(
    val documents: List<NamedStream> = emptyList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalDocuments) return false

        if (documents != other.documents) return false

        return true
    }

    override fun hashCode(): Int {
        // Rests only on the list, so it stays consistent with equals.
        return documents.hashCode()
    }

    override fun toString(): String {
        return "AdditionalDocuments(documents=$documents)"
    }

}
