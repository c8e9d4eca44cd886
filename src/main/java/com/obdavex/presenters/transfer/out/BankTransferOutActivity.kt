/*
 * Hosts the outgoing bank transfer flow in a layout holding a single fragment, with the home and
 * up button enabled.
 */
package com.obdavex.presenters.transfer.out

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class BankTransferOutActivity : BaseActivity(), BankTransferOutFlowContract.View {

    override lateinit var presenter: BankTransferOutPresenter

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        enableHomeButtons()
    }
}
