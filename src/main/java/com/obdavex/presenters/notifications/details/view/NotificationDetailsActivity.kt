/*
 * Sets up a screen that hosts a fragment with a centred progress bar and clears its title.
 * Blocking progress is wired so that the bar and the content swap visibility. The presenter
 * factory is injected as a field.
 */
package com.obdavex.presenters.notifications.details.view

import android.os.Bundle
import app.shimmer.gone
import app.shimmer.visible
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.notifications.details.NotificationDetailsInitPresenterContract
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_with_fragment_and_center_progress.*

class NotificationDetailsActivity : BaseActivity() {

    // The field is lateinit, so it must be injected before any read or the read throws.
    @Inject
    lateinit var presenterFactory: NotificationDetailsInitPresenterContract

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment_and_center_progress)
        enableHomeButtons()
        applyProgressBarGravity()
        title = ""
        // Show hides the content while the bar is visible, and hide reverses both, so these
        // callbacks never leave both visible.
        attachBlockingProgress(
                show = {
                    progressBar.visible()
                    fragment_content.gone()
                },
                hide = {
                    progressBar.gone()
                    fragment_content.visible()
                }
        )
    }
}
