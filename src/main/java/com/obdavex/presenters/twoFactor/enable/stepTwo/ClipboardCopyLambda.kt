/*
 * Puts the pasted clipboard value into the code field of the presenter's view.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

internal class ClipboardCopyLambda(private val clipboardCode: ClipboardCodeLambda) : (String) -> Unit {

    override fun invoke(value: String) {
        clipboardCode.presenter.view.code = value
    }

}
