/*
 * Supplies a QrCodeReaderActivity as its BaseActivity supertype, returning the same instance.
 */
package com.obdavex.presenters.qrCode.reader

import com.obdavex.BaseActivity

class QrCodeReaderActivityProvider {

    fun provideActivity(activity: QrCodeReaderActivity): BaseActivity = activity
}
