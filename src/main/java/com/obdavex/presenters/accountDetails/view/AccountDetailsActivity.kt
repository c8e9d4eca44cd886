/*
 * Hosts the account details screen. It asks ScreenSecurity to apply the secure flag to the window,
 * sets the layout and home button, and on first creation places the header, recent-transaction
 * notifications and action fragments into their three containers in a single transaction.
 */
package com.obdavex.presenters.accountDetails.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.countdown.ActionScheduler
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment
import com.obdavex.presenters.verification.flow.FlowPresenter
import com.obdavex.utils.security.ScreenSecurity
import javax.inject.Inject

class AccountDetailsActivity : BaseActivity() {
    @Inject lateinit var factory: ActionScheduler
    @Inject lateinit var verificationHelper: FlowPresenter
    @Inject lateinit var screenshotProtection: ScreenSecurity

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        screenshotProtection.applySecureFlag(this)
        setContentView(R.layout.account_details_activity)

        enableHomeButtons()

        // This runs only without saved state. After recreation the fragment manager restores the
        // three fragments itself, and replacing them here would swap them for fresh instances.
        savedInstanceState ?: run {
            val headerFragment = AccountDetailsHeaderFragment()
            val notificationsFragment = RecentTransactionNotificationsFragment()
            val actionFragment = AccountDetailsActionFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.account_details_content, headerFragment)
            transaction.replace(R.id.fragment_content, notificationsFragment)
            transaction.replace(R.id.action_bottom_container, actionFragment)
            transaction.commit()
        }
    }
}
