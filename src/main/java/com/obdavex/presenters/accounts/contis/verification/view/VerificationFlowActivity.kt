/*
 * Hosts the card verification flow in a single-fragment layout. onCreate sets the layout and shows
 * the first fragment, and each later intent delivered to the running activity is handed to the
 * presenter as its arguments.
 */
package com.obdavex.presenters.accounts.contis.verification.view

import android.content.Intent
import android.os.Bundle

import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.accounts.contis.verification.VerificationFlowContract.VerificationFlowPresenter
import com.obdavex.presenters.accounts.contis.verification.VerificationFlowContract.VerificationFlowView
import com.obdavex.presenters.accounts.contis.verification.presenter.VerificationFlowArgs

class VerificationFlowActivity : BaseActivity(), VerificationFlowView {

    lateinit var presenter: VerificationFlowPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        showInitialFragment()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The presenter must be assigned before a new intent arrives, and the intent's arguments
        // must be VerificationFlowArgs or the cast throws.
        presenter.handleArgs(argsFromIntent().args() as VerificationFlowArgs)
    }
}
