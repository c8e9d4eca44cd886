/*
 * Contract for a stream of document upload settings, implemented by the repository.
 */
package com.obdavex.documentupload

import com.obdavex.model.config.DocumentUploadSettings
import io.reactivex.Observable

interface DocumentUploadSettingsSource {

    fun observeSettings(): Observable<DocumentUploadSettings>
}
