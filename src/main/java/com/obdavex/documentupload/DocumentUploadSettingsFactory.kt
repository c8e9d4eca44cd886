/*
 * Builds DocumentUploadSettings from a byte limit for the settings stream.
 */
package com.obdavex.documentupload

import com.obdavex.model.config.DocumentUploadSettings

internal object DocumentUploadSettingsFactory {

    fun create(size: Long) = DocumentUploadSettings(size)
}
