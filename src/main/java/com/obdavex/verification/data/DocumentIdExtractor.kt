/*
 * An RxJava Function that maps a DocumentIdApiModel to its documentId string, for use in map().
 */
package com.obdavex.verification.data

import com.obdavex.services.profile.api.model.DocumentIdApiModel
import io.reactivex.functions.Function

internal object DocumentIdExtractor : Function<DocumentIdApiModel, String> {
    override fun apply(it: DocumentIdApiModel): String {
        return it.documentId
    }

}
