/*
 * Body for both documents-status calls. A missing poi_documents_status field leaves status as
 * UNKNOWN.
 */
package com.obdavex.services.verification.identityCheck.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class IdentityCheckPoiDocsStatusApiModel(

        @field:JsonProperty("poi_documents_status")
        var status: PoiDocsStatusApiModel = PoiDocsStatusApiModel.UNKNOWN
)
