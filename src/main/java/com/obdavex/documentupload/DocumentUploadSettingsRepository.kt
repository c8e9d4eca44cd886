/*
 * Turns the app config stream into upload settings, carrying the config's size limit in bytes,
 * with repeats removed and a default settings value emitted first.
 */
package com.obdavex.documentupload

import com.obdavex.model.config.DocumentUploadSettings
import com.obdavex.config.ConfigProvider
import com.obdavex.utils.retry.retryWithDefault
import io.reactivex.Observable

class DocumentUploadSettingsRepository(
        private val configService: ConfigProvider
) : DocumentUploadSettingsSource {

    /**
     * Subscribers get DocumentUploadSettings() before any config arrives; distinctUntilChanged
     * compares the Long limit, so a config update with an unchanged limit emits nothing new.
     */
    override fun observeSettings(): Observable<DocumentUploadSettings> =
            configService.observeAppConfig()
                    .map(MaxUploadSizeMapper)
                    .retryWithDefault(10485760L) // 10 MB
                    .distinctUntilChanged()
                    .map(DocumentUploadSettingsFactory::create)
                    .startWith(DocumentUploadSettings())
}
