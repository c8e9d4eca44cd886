/*
 * Hosts the region-blocked screen. The injected presenter handles the Back press first. A centered
 * progress bar is shown while blocking work runs, and a logout menu entry is forwarded to the
 * presenter.
 */
package com.obdavex.presenters.regionBlocked.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.shimmer.gone
import app.shimmer.visible
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.regionBlocked.RegionBlockedActions
import com.obdavex.presenters.regionBlocked.RegionBlockedFlowContract
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_with_fragment_and_center_progress.*

class RegionBlockedActivity : BaseActivity(), RegionBlockedFlowContract.View, HasSupportFragmentInjector, PresenterProvider<RegionBlockedActions> {
    @Inject override lateinit var presenter: RegionBlockedActions

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment_and_center_progress)

        // attachBlockingProgress is given a show lambda and a hide lambda, which switch the
        // progress bar between visible and gone.
        attachBlockingProgress({ progressBar.visible() }, { progressBar.gone() })
    }

    override fun onBackPressed() {
        // The default Back behaviour runs only when the presenter returns false, so returning true
        // there consumes the press.
        if (!presenter.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.logout_menu, menu)
        // Returning true makes the inflated logout menu appear.
        return true
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Logout is handled here and reported as consumed, and every other item id goes to the
        // base handler.
        return when(item.itemId) {
            R.id.logout -> {
                presenter.logout()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }
}
