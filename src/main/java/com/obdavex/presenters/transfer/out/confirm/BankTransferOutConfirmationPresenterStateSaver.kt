/*
 * Saves and restores the presenter's transfer data in a Bundle, after the base state and under the
 * same key in both directions.
 */
package com.obdavex.presenters.transfer.out.confirm

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

class `BankTransferOutConfirmationPresenter$$StateSaver`<T : BankTransferOutConfirmationPresenter> :
    `BasePresenterImpl$$StateSaver`<T>() {

    override fun save(obj: T, outState: Bundle) {
        super.save(obj, outState)
        HELPER.putParcelable(
            outState,
            "BankTransferOutData",
            obj.bankTransferOutData
        )
    }

    override fun restore(obj: T, savedState: Bundle) {
        super.restore(obj, savedState)
        // The restored value replaces the data taken from the presenter's arguments, so the screen
        // shows the transfer as last saved.
        obj.bankTransferOutData = HELPER.getParcelable(
            savedState,
            "BankTransferOutData"
        )
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The helper is built from the class name string and an empty bundler map.
         */
        private val HELPER = InjectionHelper(
            "com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationPresenter\$\$StateSaver",
            BUNDLERS
        )
    }
}
