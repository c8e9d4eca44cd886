/*
 * Fills the header text with the file-size limit in megabytes, capped at 500.
 */
package com.obdavex.presenters.profile.verification.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.obdavex.R

class DescriptionViewHolder(view: View, private val uploadView: AdditionalDocumentsUploadView) : RecyclerView.ViewHolder(view) {

    init {
        itemView.findViewById<TextView>(R.id.additional_docs_descr).apply {
            // Integer division truncates: 8,388,608 bytes gives 8, and the default Long.MAX_VALUE
            // gives 500.
            val maxImageSize = Math.min(500L, (uploadView.maxFileSize / (1024 * 1024)))
                    text = uploadView.getString(R.string.docs_file_types_and_size_format, maxImageSize)
        }
    }

}
