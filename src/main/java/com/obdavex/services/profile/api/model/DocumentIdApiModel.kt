package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * documentId has no default, so every instance must be given one.
 */
data class DocumentIdApiModel(
        @field:w("document_id") var documentId: String
)
