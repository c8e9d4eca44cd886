/*
 * Binds a fiat bank account to a card view: currency, account-type label and, when the account
 * supports sort codes, its number and sort code. The status strip comes from the CardPresenter
 * passed in, and this card only shows or hides it. refresh() sets per-account transition names on
 * the currency and type labels, and getActivityOptions() reads those names back to build a
 * shared-element scene transition, so refresh must have run before options are requested.
 */
package com.obdavex.utils.view.cards

import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.util.Pair
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.obdavex.presenters.accountDetails.presenter.SortCodeFormatter
import com.obdavex.utils.ActivityUtils
import com.obdavex.utils.view.ViewUtils

class FiatAccountDetailsView(view: View, cardViewHelper: AccountCardFactory, private val accountViewModelFactory: CardPresenter) : BaseFiatCardView(view, cardViewHelper), AccountCard {

    @BindView lateinit var currencyView: TextView
    @BindView lateinit var accountTypeView: TextView

    @BindView lateinit var accountNumberGroup: ViewGroup
    @BindView lateinit var accountNumberView: TextView

    @BindView lateinit var accountSortCodeGroup: ViewGroup
    @BindView lateinit var accountSortCodeValueView: TextView

    @BindView lateinit var statusBlock: LinearLayout

    override fun getCardStyle(): CardStyles.CardStyle {
        return CardStyles.CardStyle.ON_WHITE_BG
    }

    override fun getStatusLayout(): LinearLayout {
        return statusBlock
    }

    override fun getStatusProvider(): CardPresenter {
        return accountViewModelFactory
    }

    override fun onBound() {
        currencyView.text = viewModel.currency

        accountTypeView.text = viewModel.accountTypeLabel(view.context)

        // Both groups stay hidden unless the account's features allow sort codes; account!!
        // requires an account to be set whenever onBound runs.
        if (viewModel.account!!.details.features.isSortCodeSupported) {
            ViewUtils.bindText(accountNumberView, viewModel.account!!.accountNumber, true)
            ViewUtils.bindText(accountSortCodeValueView, SortCodeFormatter.format(viewModel.account!!.sortCode), true)
            // Each group adopts the visibility bindText left on its value view, keeping the label
            // row in step with the value.
            accountNumberGroup.visibility = accountNumberView.visibility
            accountSortCodeGroup.visibility = accountSortCodeValueView.visibility
        } else {
            accountNumberGroup.visibility = View.GONE
            accountSortCodeGroup.visibility = View.GONE
        }
    }

    // Transition names for the shared-element animation, unique per account
    private fun bindActionButton() {
        val codeName = viewModel?.accountKey

        // For an accountKey of ABC the names become currencyLabelABC and bankAccountLabelABC.
        ViewCompat.setTransitionName(currencyView, "currencyLabel" + codeName!!)
        ViewCompat.setTransitionName(accountTypeView, "bankAccountLabel" + codeName)
    }

    override fun getActivityOptions(): ActivityOptionsCompat {
        // The card's context must resolve to an Activity; the !! throws otherwise.
        val activity = ActivityUtils.findActivity(itemView.context)!!
        val activityCurrencyName = ViewCompat.getTransitionName(currencyView)
        val activityAccountTypeName = ViewCompat.getTransitionName(accountTypeView)

        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                Pair<View, String>(currencyView, activityCurrencyName),
                Pair<View, String>(accountTypeView, activityAccountTypeName)
        )
    }

    override fun refresh() {
        super.refresh()
        bindActionButton()
    }

    override fun onStatusBound(statusStyle: StatusGravity, visible: Boolean, animate: Boolean) {
        // Shows the status strip when visible is true, hiding it with GONE otherwise so it takes
        // no space.
        statusBlock.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
