/*
 * Next action for the clipboard stream. A present value goes to ClipboardCopyLambda, and an empty
 * one does nothing.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import app.common.util.optional.Optional
import app.common.util.optional.ifPresent

internal class ClipboardCodeLambda(val presenter: TwoFactorEnableSecondStepPresenterImpl) : (Optional<String>) -> Unit {

    override fun invoke(clipboard: Optional<String>) {
        clipboard.ifPresent(ClipboardCopyLambda(this))
    }

}
