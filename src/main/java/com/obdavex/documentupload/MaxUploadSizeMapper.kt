/*
 * Converts the config's optional size in megabytes to a byte count, falling back to 500 MB when it
 * is absent.
 */
package com.obdavex.documentupload

import com.obdavex.model.config.AppConfig
import io.reactivex.functions.Function

internal object MaxUploadSizeMapper : Function<AppConfig, Long> {

    override fun apply(appConfig: AppConfig): Long {
        return appConfig.documentsConfig.maxSize?.toMaxUploadBytes().orDefaultSizeLimit()
    }

    private fun Double.toMaxUploadBytes(): Long {
        // For example, 2.5 gives 2.5 * 1048576 = 2621440 bytes; toLong drops any fractional byte.
        return (this * (1024 * 1024)).toLong() // MB to Bytes
    }

    /**
     * A null maxSize gives 500 * 1048576 = 524288000 bytes.
     */
    private fun Long?.orDefaultSizeLimit(): Long = this ?: 500 * (1024 * 1024).toLong()
}
