/*
 * Runs the blocked-country screen: it shows a layout with a centred progress bar and toggles that
 * bar only for the "waiting_list" progress action, leaving all other actions to the base activity.
 * Back presses go to the injected presenter first. The screen's message model supplies the icon,
 * title, body, a sign-out action label and a contact-support label.
 */
package com.obdavex.presenters.countryBlocked.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import butterknife.BindView

import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.countryBlocked.CountryBlockedContract.CountryBlockedCallbacks
import com.obdavex.presenters.countryBlocked.CountryBlockedContract.CountryBlockedView
import com.obdavex.presenters.message.model.MessageModel
import com.obdavex.utils.view.ViewMapping

import dagger.android.a.b_2
import javax.inject.Inject

class CountryBlockedActivity : BaseActivity(), CountryBlockedView, b_2 {

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @Inject
    lateinit var presenter: CountryBlockedCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment_and_center_progress)
    }

    /**
     * Only "waiting_list" touches this activity's own bar; any other action, including null, falls
     * through to the base implementation, and hideProgress below mirrors this split.
     */
    override fun showProgress(progressAction: String?) {
        when (progressAction) {
            "waiting_list" -> progressBar.visibility = View.VISIBLE
            else -> super.showProgress(progressAction)
        }
    }

    override fun hideProgress(progressAction: String?) {
        when (progressAction) {
            "waiting_list" -> progressBar.visibility = View.GONE
            else -> super.hideProgress(progressAction)
        }
    }

    /**
     * The presenter decides first, and the default back behaviour runs only when handleBack
     * returns false.
     */
    override fun onBackPressed() {
        if (!presenter.handleBack()) super.onBackPressed()
    }

    /**
     * The primary action reuses the sign-out string and the secondary one the contact-support
     * string, so this screen's choices are to sign out or contact support.
     */
    override fun getMessage() = MessageModel(
        iconRes = R.drawable.vector_country_picker_icon,
        title = getText(R.string.country_blocked_title),
        message = getText(R.string.country_blocked_message),
        actionMessage = getText(R.string.settings_category_system_sign_out),
        secondaryMessage = getText(R.string.contact_support)
    )

    /**
     * The builder is built with no entries, so this screen maps no views.
     */
    override fun getViewMapping(): ViewMapping = ViewMapping
        .builder()
        .build()
}
