/*
 * User actions the preview address screen passes to its presenter.
 */
package com.obdavex.presenters.verification.address.preview

import com.obdavex.core.presentation.presenter.Presenter

interface PreviewAddressActions : Presenter {

    fun onConfirm()

    fun onEdit()
}
