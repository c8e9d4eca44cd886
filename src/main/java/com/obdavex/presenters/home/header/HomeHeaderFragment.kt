/*
 * Shows the home header. It inflates the header layout, sends settings and news-feed clicks to the
 * home presenter as dashboard and redirect opens, and displays the total balance and unread news
 * state that come back through the view contract. Each intent the fragment handles also triggers a
 * redirect on the redirect listener, using arguments taken from a Provider at that moment.
 */
package com.obdavex.presenters.home.header

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.shimmer.Maybe
import app.res.bindClick
import app.shimmer.setTextOrShimmer
import app.shimmer.visible
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.home.HomeFlowContract
import com.obdavex.presenters.home.HomePresenter
import com.obdavex.presenters.home.redirect.RedirectListener
import com.obdavex.presenters.home.redirect.RedirectPresenterContract
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.home_header_fragment.*

class HomeHeaderFragment : BaseFragment(), HomeFlowContract.View, RedirectPresenterContract.View {

    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var redirectPresenterArgs: Provider<RedirectPresenterArgs>

    @Inject
    lateinit var redirectPresenter: RedirectListener

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // The super call runs first, and the arguments are requested from the Provider on every
        // intent instead of being held since injection.
        redirectPresenter.onRedirect(redirectPresenterArgs.get())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.home_header_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Clicks are bound here, after onCreateView has inflated the layout, so the synthetic view
        // references resolve to inflated views.
        btnSettings.bindClick { presenter.onDashboardOpened() }

        btnNewsFeed.bindClick { presenter.onRedirectOpened() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .build()
    }

    // Both the amount and its title become visible on every call, whether or not a value is
    // present.
    override fun setTotalBalance(value: Maybe<CharSequence>) {
        with(amountTotal) {
            visible()
        }
        with(titleTotal) {
            visible()
        }

        with(amountTotal) {
            // The fade from alpha 0 to 1 runs only while the field is still blank, so the first
            // value fades in and later updates replace the text without animation.
            if (this.text.isNullOrBlank()) {
                alpha = 0f
                animate().alpha(1f)
            }

            // Some sets the text directly, and None passes null to setTextOrShimmer.
            when (value) {
                is Maybe.Some -> text = value.value
                is Maybe.None -> setTextOrShimmer(null)
            }
        }
    }

    override fun setHasUnreadNews(isHasUnreadNews: Boolean) {
        if (isHasUnreadNews) {
            btnNewsFeed.setImageResource(R.drawable.wand_ic_button_notifications)
        } else {
            btnNewsFeed.setImageResource(R.drawable.wand_ic_button_notifications)
        }
    }
}
