/*
 * Shows the accepted cards information step of linking a card and forwards its user actions to a
 * presenter. The on-screen next view and the next menu item both call onNextClicked, and the link
 * in the secure note calls onSecureNoteClicked. The listeners read the lateinit presenter only
 * when they fire, so it has to be assigned before the first click. Screen tracking goes through
 * ScreenTrackingCallback.
 */
package com.obdavex.presenters.checkout.add.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView

import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.presenters.checkout.add.CheckoutLinkCardContract
import com.obdavex.utils.text.SpannableUtils

class AcceptedCardsInfoFragment : BaseFragment() {

    @BindView lateinit var tvSecureNote: TextView
    @BindView lateinit var vNext: View

    lateinit var presenter: CheckoutLinkCardContract.CheckoutLinkCardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the next menu item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater
            .inflate(R.layout.link_card_info_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vNext.setOnClickListener {
            presenter.onNextClicked()
        }

        SpannableUtils.setLinkClickListeners(tvSecureNote,
                arrayOf(View.OnClickListener { presenter.onSecureNoteClicked() }))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.next_button_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the next item is handled here; any other item falls through to the base class.
        return when (item.itemId) {
            R.id.next -> {
                presenter.onNextClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setHasOptionsMenu(false)
    }

    override fun getAnalyticsCallback(): Analytics.AnalyticsListener? = ScreenTrackingCallback

}
