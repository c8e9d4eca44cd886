/*
 * Reuses the shared document upload screen for additional documents, changing only the host
 * activity's title.
 */
package com.obdavex.presenters.verification.additionalDocuments

import android.os.Bundle
import com.obdavex.R
import com.obdavex.presenters.verification.upload.view.DocumentsUploadFragment

class AdditionalDocsFragment : DocumentsUploadFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity may be null here; the safe call then skips setting the title.
        activity?.setTitle(R.string.verification_additional_docs_title)
    }

}
