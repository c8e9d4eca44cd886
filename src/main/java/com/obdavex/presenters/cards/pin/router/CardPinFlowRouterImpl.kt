/*
 * Implements the PIN flow's navigation on top of a generic Router, delegating every Router member
 * to baseRouter and using its context, fragment and activity calls. The CVV step is added as a
 * fragment captioned with the card's title, and the PIN step is shown through moveToNext.
 */
package com.obdavex.presenters.cards.pin.router

import android.content.Intent
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.Card
import com.obdavex.presenters.cards.cvv.presenter.CheckCVVArgs
import com.obdavex.presenters.cards.cvv.view.CheckCVV2Fragment
import com.obdavex.presenters.cards.pin.CardPinFlowRouter
import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoArgs
import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoFragment
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.utils.view.withArgs

class CardPinFlowRouterImpl(baseRouter: Router) : Router by baseRouter, CardPinFlowRouter {

    override fun showCvvCheck(card: Card) {
        val cardViewModel = CardViewModel(card)
        // The card's title, built by CardViewModel from resources, is formatted into the caption
        // string.
        val caption =
            context.getString(R.string.cvv2_check_caption_part2, cardViewModel.buildTitle(context.resources))
        val fragment = CheckCVV2Fragment().withArgs(CheckCVVArgs(caption))

        addFragment(fragment)
    }

    override fun showPinInfo(pin: String) {
        val fragment = CardPinInfoFragment().withArgs(CardPinInfoArgs(pin))

        moveToNext(fragment, false)
    }

    override fun finishWithResult(successIntent: Intent) {
        // The success intent is started as a new activity.
        startActivity(successIntent)
    }
}
