/*
 * Shows the source-of-funds info screen: a three-step list, buttons to resend the email and open
 * an email app, and an info/help options menu. Every action goes to SourceOfFundsInfoPresenter.
 * After a resend completes, the presenter calls showEmailSentMessage back on this view. The
 * presenter and inAppPush are lateinit and must be assigned before the view is created or any
 * callback fires. The list is rebuilt on each view creation and pushed into one adapter that the
 * fragment owns.
 */
package com.obdavex.presenters.verification.sof

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.context.dpToPx
import app.res.bindClick
import app.spans.format
import com.garnodor.wand.recyclerView.SpacingItemDecoration

import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.info.InfoItem
import com.obdavex.info.InfoItemViewHolderFactory
import com.garnodor.wand.recyclerView.FactoryListAdapter

class SourceOfFundsInfoFragment : BaseFragment(), SourceOfFundsInfoContract.View {

    /**
     * This is read in onViewCreated and in every click handler, so it must be set before
     * onViewCreated runs, or the access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SourceOfFundsInfoPresenter

    lateinit var inAppPush: InAppPush

    /**
     * The adapter lives as long as the fragment, so a recreated view reuses it, and setItems
     * replaces its contents.
     */
    private val adapter = FactoryListAdapter<InfoItem>(InfoItemViewHolderFactory())

    /**
     * The info and help items are consumed by returning true. Any other id falls through to the
     * base handler.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.info -> {
                presenter.openInfo()
                true
            }
            R.id.help -> {
                presenter.openHelp()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun showEmailSentMessage() {
        inAppPush.showSuccess(
            getText(R.string.sof_success_email_resent)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(R.string.sof_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the info/help menu does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.info_and_help_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sof_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getUserEmail returns the session id with a non-null assertion, so building step one
        // throws when the session id is null.
        val infoItems = listOf(
            SimpleInfoItem(
                getText(R.string.sof_info_page_step_1_title),
                getText(R.string.sof_info_page_step_1_message).format("@", presenter.getUserEmail())
            ),
            SimpleInfoItem(
                getText(R.string.sof_info_page_step_2_title),
                getText(R.string.sof_info_page_step_2_message)
            ),
            SimpleInfoItem(
                getText(R.string.sof_info_page_step_3_title),
                getText(R.string.sof_info_page_step_3_message)
            )
        )

        adapter.setItems(infoItems)

        // Inside with, a bare adapter refers to the RecyclerView property, so the fragment's
        // adapter needs the qualified this.
        with(view.findViewById<RecyclerView>(ViewIds.infoListView)) {
            adapter = this@SourceOfFundsInfoFragment.adapter
            layoutManager = LinearLayoutManager(this.context)

            // The 16dp gap between items is converted to pixels for the current display density.
            addItemDecoration(SpacingItemDecoration(this.context.dpToPx(16f)))
        }

        // Repeated taps are safe here because resendEmail ignores a tap while an earlier resend is
        // still subscribed.
        view.findViewById<Button>(ViewIds.btnResendEmail)
            .bindClick { presenter.resendEmail() }

        view.findViewById<Button>(ViewIds.btnOpenEmail)
            .bindClick { presenter.openEmail() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
