/*
 * Implements WithdrawRouter over a wrapped Router; unqualified calls such as replaceFragment,
 * moveTo and finish go to that router by delegation.
 */
package com.obdavex.presenters.cards.withdraw.router

import android.app.Activity
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cards.withdraw.WithdrawRouter
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawConfirmationArgs
import com.obdavex.presenters.cards.withdraw.view.WithdrawConfirmationFragment
import com.obdavex.presenters.cards.withdraw.view.WithdrawFragment
import com.obdavex.utils.view.withArgs
import java.math.BigDecimal

class WithdrawRouterDelegate(
        private val baseRouter: Router
) : Router by baseRouter, WithdrawRouter {

    override fun openWithdrawScreen() {
        replaceFragment(WithdrawFragment())
    }

    override fun openConfirmation(amount: BigDecimal) {
        val fragment = WithdrawConfirmationFragment()
        // The args are attached before moveTo, because the confirmation fragment's module reads
        // WithdrawConfirmationArgs back from its lifecycle component.
        fragment.withArgs(WithdrawConfirmationArgs(amount))
        moveTo(true, fragment, true)
    }

    override fun finishWithResult() {
        // The result is set before finish so that the caller receives RESULT_OK.
        setActivityResult(Activity.RESULT_OK)
        finish()
    }
}
