/*
 * Activity that hosts the bank transfers fragment: it sets a layout with a fragment container and,
 * on first creation only, creates a BankTransfersView whose arguments come from the
 * BankTransfersArgs the activity was given.
 */
package com.obdavex.presenters.topup.bankTransfers.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.topup.BankTransfersArgs
import dagger.android.a.b_2

class BankTransfersActivity : BaseActivity(), b_2 {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        setupViews()
        // On recreation the fragment manager restores the existing fragment, so a second one is
        // not added.
        if (savedInstanceState == null) {
            // The cast throws if the provided args are of any other type.
            val args = argsProvider().args() as BankTransfersArgs
            val fragment = BankTransfersView()
            fragment.arguments = args.toBundle()
            supportFragmentManager.a()
                    .b(R.id.fragment_content, fragment)
                    .c()
        }
    }

}
