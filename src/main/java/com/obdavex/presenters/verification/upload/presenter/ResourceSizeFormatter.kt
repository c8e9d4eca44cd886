/*
 * Formats a byte count as whole megabytes into a string resource. The division truncates, so
 * 1,572,864 bytes yields 1.
 */
package com.obdavex.presenters.verification.upload.presenter

import android.content.res.Resources
import com.obdavex.R

class ResourceSizeFormatter(private val resources: Resources) : SizeFormatter {
    override fun format(bytes: Long): CharSequence {
        val mb = (bytes / (1024 * 1024)).toInt()
        return resources.getString(R.string.verification_upload_documents_general_caption_format, mb)
    }
}
