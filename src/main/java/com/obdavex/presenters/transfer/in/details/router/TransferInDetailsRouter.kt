package com.obdavex.presenters.transfer.`in`.details.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs
import com.obdavex.presenters.transfer.`in`.details.TransferInDetailsContract
import com.obdavex.presenters.webPages.faq.FaqRouter

/**
 * Members such as jumper and goBack2 come from the delegated baseRouter.
 */
class TransferInDetailsRouter(
    baseRouter: Router,
    private val faqRouter: FaqRouter
) : Router by baseRouter, TransferInDetailsContract.Router {

    /**
     * A null subtitle is sent as an empty string.
     */
    override fun toQrCode(title: CharSequence, subtitle: CharSequence?, data: String) {
        jumper.qrCode()
            .args(ViewQRCodeArgs(title, subtitle ?: "", data))
            .jump()
    }

    override fun openFaq() {
        faqRouter.showFaq()
    }

    override fun showConfirmation() {
        jumper.confirmation()
            .jump()
    }

    override fun close() {
        goBack2()
    }

    override fun showMessage(text: CharSequence) {
        jumper.message(text)
            .jump()
    }

}
