/*
 * Callback that the upload gateway fires from clear to signal completion.
 */
package com.obdavex.presenters.verification.poa.upload

interface ProofOfAddressUploadListener {
    fun onUploadComplete()
}
