/*
 * Holds picker limits; maxDocsCount defaults to 10.
 */
package com.obdavex.presenters.verification.upload.actions

data class DocumentPickerConfiguration(
    val maxDocsCount: Int = 10
) {

    companion object {

    }
}
