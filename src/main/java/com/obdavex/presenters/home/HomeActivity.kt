package com.obdavex.presenters.home

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.accounts.list.viewinjection.AccountsFragment
import com.obdavex.presenters.home.bannerPanel.injection.BannerPanelFragment
import com.obdavex.presenters.home.header.HomeHeaderFragment
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment
import com.obdavex.utils.security.ScreenSecurity
import javax.inject.Inject

/**
 * Home: the header (which also handles redirects), the accounts, the banner panel and the recent
 * transactions, one fragment each.
 */
class HomeActivity : BaseActivity() {

    @Inject
    lateinit var screenshotProtection: ScreenSecurity

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        screenshotProtection.applySecureFlag(this)
        setContentView(R.layout.home_activity)

        // The fragments are restored by the system after recreation
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .add(R.id.fragment_content, HomeHeaderFragment())
            .add(R.id.accounts_content, AccountsFragment())
            .add(R.id.banner_content, BannerPanelFragment())
            .add(R.id.recent_transactions_content, RecentTransactionNotificationsFragment())
            .commit()
    }
}
