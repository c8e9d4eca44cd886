package com.obdavex.presenters.transfer.`in`.details.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs
import com.obdavex.presenters.transfer.`in`.details.TransferInDetailsContract
import com.obdavex.presenters.webPages.faq.FaqRouter

/**
 * Members such as jumper and goBack come from the delegated baseRouter.
 */
class TransferInDetailsRouter(
    baseRouter: Router,
    private val faqRouter: FaqRouter
) : Router by baseRouter, TransferInDetailsContract.Router {

    /**
     * A null subtitle is sent as an empty string.
     */
    override fun toQrCode(title: CharSequence, subtitle: CharSequence?, data: String) {
        jumper.toViewQrCode()
            .withArgs(ViewQRCodeArgs(title, subtitle ?: "", data))
            .start()
    }

    override fun openFaq() {
        faqRouter.openFaq()
    }

    /**
     * The federation-address captions' "edit-nickname" items: the nickname it is made of is edited in the profile.
     */
    override fun showConfirmation() {
        jumper.toEditProfile()
            .start()
    }

    override fun close() {
        goBack()
    }

    override fun showMessage(text: CharSequence) {
        jumper.toShare(text)
            .start()
    }

}
