/*
 * Binds the submit button in the last grid row so that a tap hands the additional documents to the
 * parent verification screen.
 */
package com.obdavex.presenters.profile.verification.view

import android.support.v7.widget.RecyclerView
import android.view.View
import com.obdavex.R

class SubmitViewHolder(view: View, private val uploadView: AdditionalDocumentsUploadView) : RecyclerView.ViewHolder(view) {

    init {
        itemView.findViewById<View>(R.id.submit).setOnClickListener { uploadView.closeVerification() }
    }

}
