/*
 * Hosts the crypto transfer screens in a single-fragment layout with home buttons enabled, and
 * shows the address-entry fragment first. Both presenter fields are lateinit, so reading either
 * one before it is assigned throws.
 */
package com.obdavex.presenters.cryptoTransfer

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.cryptoTransfer.address.ui.CryptoTransferAddressFragment
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoPresenterContract
import com.obdavex.presenters.verification.flow.FlowPresenter

class CryptoTransferActivity : BaseActivity() {

    lateinit var verificationPresenter: FlowPresenter
    lateinit var flowPresenter: CryptobackInfoPresenterContract

    override fun initialize(save: Bundle?) {
        super.initialize(save)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would discard that fragment's
        // state.
        if (save == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_content, CryptoTransferAddressFragment())
                commit()
            }
        }
    }
}
