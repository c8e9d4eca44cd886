package com.obdavex.services.verification.identityCheck.api.model

import c.g.a.a.w

/**
 * A missing status field yields UNKNOWN, never null.
 */
data class IdentityCheckPoiDocsStatusApiModel(

        @field:w("poi_documents_status")
        var status: PoiDocsStatusApiModel = PoiDocsStatusApiModel.UNKNOWN
)
