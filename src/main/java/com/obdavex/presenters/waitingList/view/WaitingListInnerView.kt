/*
 * Fills a waiting-list card fragment from WaitingListArguments: an image, a title, a message with
 * an optional smaller extra paragraph, and up to two optional buttons whose actions receive the
 * presenter. The arguments, presenter and tracker fields must be assigned before the view is
 * created. Analytics events are passed on to the arguments' analytics action.
 */
package com.obdavex.presenters.waitingList.view

import android.os.Bundle
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.analytics.tracking.AnalyticsEvent
import com.obdavex.analytics.tracking.Tracker
import com.obdavex.core.components.providers.AccountInfoProvider
import com.obdavex.presenters.waitingList.WaitingListContract
import com.obdavex.presenters.waitingList.presenter.WaitingListArguments
import com.obdavex.utils.text.applyAll

open class WaitingListInnerView : BaseFragment() {

    @BindView(R.id.btnSecondary) lateinit var btnSecondary: TextView
    @BindView(R.id.button) lateinit var button: TextView
    @BindView(R.id.ivImage) lateinit var ivImage: ImageView
    @BindView(R.id.tvMessage) lateinit var tvMessage: TextView
    @BindView(R.id.tvTitle) lateinit var tvTitle: TextView

    /**
     * These are not set here, so the owner must assign them before onViewCreated, or the first
     * access throws.
     */
    lateinit var arguments: WaitingListArguments
    lateinit var presenter: WaitingListContract.Presenter
    lateinit var tracker: Tracker
    lateinit var emojiFactory: AccountInfoProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.order_card_waiting_list_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(arguments) {
            ivImage.setImageResource(imageRes())
            tvTitle.text = title()
            tvMessage.text = message()

            // The extra text goes below a blank line, and a small absolute text size is applied
            // across it before it is appended.
            val msgExtra = messageExtra()
            if (msgExtra != null) {
                tvMessage.append("\n")
                tvMessage.append("\n")
                tvMessage.append(
                        msgExtra.applyAll(
                                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.textSizeSmallest)),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                )
            }

            // With no primary action, the button's visibility is left unchanged. With one, a null
            // button text throws at the !! check.
            arguments.primaryAction()?.let {
                button.visibility = View.VISIBLE
                // The click lambda ignores its view argument, so "it" still refers to the primary
                // action, which is called with the presenter on each click.
                button.setOnClickListener { _ ->
                    it(presenter)
                }
                button.setText(primaryButtonText()!!)
                // The tracking action runs once each time the view is created, not on each click.
                primaryTrackingAction()(tracker)
            }

            arguments.secondaryAction()?.let {
                btnSecondary.visibility = View.VISIBLE
                btnSecondary.setText(secondaryButtonText()!!)
                btnSecondary.setOnClickListener { _ ->
                    it(presenter)
                }
            }
        }
    }

    /**
     * Reads arguments when each event arrives, so an event that comes before arguments is assigned
     * would throw.
     */
    override fun createAnalyticsListener(): Analytics.AnalyticsListener {
        return object : Analytics.AnalyticsListener {
            override fun onEvent(event: AnalyticsEvent) {
                arguments.analyticsAction()(event)
            }
        }
    }

}
