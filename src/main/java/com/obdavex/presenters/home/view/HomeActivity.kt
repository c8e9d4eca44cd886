/*
 * Runs the home screen, hosting a home fragment and an accounts-list fragment and passing redirect
 * arguments to the injected redirect presenter. On first creation it adds both fragments, giving
 * the accounts fragment arguments from the activity's HomeComponent when present. A new intent
 * replaces the stored intent, refreshes the accounts fragment when new accounts arguments exist,
 * and hands redirect arguments to the presenter. The options menu opens component navigators for
 * the home button and the settings item.
 */
package com.obdavex.presenters.home.view

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.accounts.list.presenter.AccountsListArguments
import com.obdavex.presenters.accounts.list.view.AccountsView
import com.obdavex.presenters.home.presenter.redirect.RedirectArgs
import com.obdavex.presenters.home.presenter.redirect.RedirectContract
import com.obdavex.utils.view.ViewComponents
import javax.inject.Inject

class HomeActivity: BaseActivity(), RedirectContract.View {

    @Inject
    lateinit var redirectPresenter: RedirectContract.Presenter

    /**
     * Returns null when the container is empty or holds a fragment of another type.
     */
    private fun findAccountsView(): AccountsView? = supportFragmentManager.findFragmentById(R.id.accounts_content) as? AccountsView
    /**
     * A null component yields null. A component of another type throws ClassCastException at the
     * cast.
     */
    private fun findAccountsArguments(): AccountsListArguments? = (ViewComponents.of(this) as HomeComponent?)?.accountsArguments()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity)

        supportActionBar?.b(R.drawable.vector_message)

        initialize()

        ActivityCompat.c(this)
        handler().postDelayed(Runnable { ActivityCompat.d(this) }, 500)

        // Null only on first creation. On recreation the fragment manager restores the fragments
        // itself, so adding them again would duplicate them.
        if (savedInstanceState == null) {
            val accountsView = AccountsView()
            findAccountsArguments()?.let { accountsView.setArguments(it.toBundle()) }
            val home = HomeView()
            supportFragmentManager.beginTransaction().b(R.id.fragment_content, home).b(R.id.accounts_content, accountsView).c()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later getIntent calls return this intent instead of the launch intent.
        setIntent(intent)

        val newArguments = findAccountsArguments()
        // Without new accounts arguments, the accounts fragment keeps its current state.
        if (newArguments != null) {
            findAccountsView()?.setArgumentsAndRefresh(newArguments.toBundle())
        }

        // Falls back to empty args when the component or its redirect args are missing. The
        // presenter replaces its strategy only if these differ from its current args.
        val args = (ViewComponents.of(this) as HomeComponent?)?.redirectArgs() ?: RedirectArgs.empty()
        redirectPresenter.setArgs(args)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // android.R.id.home is the action bar home button. Returning true marks the selection
            // as handled.
            android.R.id.home -> {
                component().navigator().open()
                true
            }
            R.id.settings -> {
                component().settingsNavigator().open()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
