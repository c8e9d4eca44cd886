/*
 * Turns a byte count into displayable text for the upload size caption.
 */
package com.obdavex.presenters.verification.upload.presenter

interface SizeFormatter {
    fun format(bytes: Long): CharSequence
}
