/*
 * Pairs an address document type, UNKNOWN by default, with a list of named streams, and compares,
 * hashes and prints both so instances behave as values.
 */
package com.obdavex.model.verification

import com.obdavex.model.profile.AddressDocumentType
import com.obdavex.model.upload.NamedStream

class AddressDocuments @JvmOverloads constructor(
    val documentType: AddressDocumentType = AddressDocumentType.UNKNOWN,
    val documents: List<NamedStream> = emptyList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressDocuments) return false

        if (documentType != other.documentType) return false
        if (documents != other.documents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = documentType.hashCode()
        // Folds the list hash into the type hash with multiplier 31, covering the same two fields
        // that equals compares.
        result = 31 * result + documents.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressDocuments(documentType=$documentType, documents=$documents)"
    }

}
