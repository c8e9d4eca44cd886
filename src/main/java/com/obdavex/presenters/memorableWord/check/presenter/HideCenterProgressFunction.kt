/*
 * Function object that, when invoked, hides the loading indicator of the view it was built with.
 */
package com.obdavex.presenters.memorableWord.check.presenter

import com.obdavex.presenters.memorableWord.check.CheckMemorableWordFlowContract

internal class HideCenterProgressFunction(private val view: CheckMemorableWordFlowContract.View) : () -> Unit {

    override fun invoke() {
        view.hideLoading()
    }

}
