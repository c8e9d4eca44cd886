/*
 * Holds one required document id, bound to the document_id JSON key.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DocumentIdApiModel(
        @field:JsonProperty("document_id") var documentId: String
)
