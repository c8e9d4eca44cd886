package com.obdavex.presenters.verification.additionalDocuments

/**
 * Callback interface used to communicate the result of sending additional documents.
 */
interface AdditionalDocsResultListener {
    /**
     * AdditionalDocsPresenter calls this from clear(), not after each single-file upload.
     */
    fun onDocumentsUploaded()
}
