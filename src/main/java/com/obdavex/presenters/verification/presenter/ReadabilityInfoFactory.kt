/*
 * Singleton thumbnail options provider: every uri gets a new, unbuilt ThumbnailOptions builder
 * that has been passed the check_readability_info layout id.
 */
package com.obdavex.presenters.verification.presenter

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController
import com.telvobex.ui.imagepicker.ThumbnailOptions
import com.obdavex.R

internal object ReadabilityInfoFactory : ImagePickerController.ThumbnailOptionsProvider {
    override fun thumbnailOptionsFor(uri: Uri): ThumbnailOptions.Builder = ThumbnailOptions.builder()
        .apply { c(R.layout.check_readability_info) }
}
