/*
 * No-argument callback that, when run, passes its stored card view model to the builder's
 * presenter as the selected card.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.presenters.common.accounts.CardViewModel

internal class AccountCardAction(private val builder: TopUpFromItemsBuilder,
                                 private val cardViewModel: CardViewModel) : Function0<Unit> {

    override operator fun invoke() {
        builder.presenter.onCardSelected(cardViewModel)
    }
}
