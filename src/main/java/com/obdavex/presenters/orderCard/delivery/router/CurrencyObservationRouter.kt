/*
 * Opens the currency observation screen for a card category by wrapping the category in that
 * screen's arguments and pushing a new fragment through the delegated base router.
 */
package com.obdavex.presenters.orderCard.delivery.router

import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.orderCard.currencyObservation.injection.CurrencyObservationFragment
import com.obdavex.presenters.orderCard.currencyObservation.presenter.CardArgs
import com.obdavex.utils.view.withArgs

/**
 * Has no injection constructor, so callers build it themselves with a router.
 */
class CurrencyObservationRouter constructor(
    private val router: Router
) : CurrencyObservationNavigator, Router by router {

    override fun openCurrencyObservation(cardCategory: CardCategory) {
        // Only the card category is set on the arguments.
        val args = CardArgs(cardCategory = cardCategory)
        // Replace the current fragment if one is already shown in the content container
        val replaceFragment = fragmentManager.findFragmentById(R.id.fragment_content) != null

        val fragment = CurrencyObservationFragment()
        fragment.withArgs(args)
        moveToNext(fragment, replaceFragment)
    }
}
