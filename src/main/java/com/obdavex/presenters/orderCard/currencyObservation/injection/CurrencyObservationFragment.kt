/*
 * Shows the chosen card category and its fee, and passes the user's actions to the injected
 * presenter. The presenter fills the views through showCategory and showText. The fragment sends
 * the fee-details button tap to the presenter as onDetailsClicked and the menu's done item as
 * onNextClicked. Views are reached through synthetic layout properties, so they exist only after
 * onCreateView has inflated the layout.
 */
package com.obdavex.presenters.orderCard.currencyObservation.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.res.bindClick
import app.res.drawable.AccountIconFactory
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationContract
import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationPresenterActions
import javax.inject.Inject
import kotlinx.android.synthetic.main.order_card_currency_observation_fragment.*

class CurrencyObservationFragment : BaseFragment(), CurrencyObservationContract.View {
    @Inject
    lateinit var presenter: CurrencyObservationPresenterActions

    override fun showCategory(cardCategory: CardCategory) {
        // The icon and the title both come from the category's currency, which also fills the
        // title's format argument.
        ivCurrencyIcon.setImageDrawable(AccountIconFactory(ivCurrencyIcon.context, cardCategory.currency))
        tvCardName.text = getString(R.string.order_card_item_card_title_format, cardCategory.currency)
    }

    override fun showText(fee: CharSequence) {
        tvAccountFee.text = fee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks are not invoked, so the done item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.order_card_currency_observation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity.setTitle(getText(R.string.order_card_title))
        // The tap reaches the presenter, which routes it through router.navigateNext.
        btnMoreAboutFee.bindClick { presenter.onDetailsClicked() }
    }

    // Returns true only for the done item, marking it as handled; any other item gives false.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when (item.itemId) {
        R.id.done -> {
            presenter.onNextClicked()
            true
        }
        else -> false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
