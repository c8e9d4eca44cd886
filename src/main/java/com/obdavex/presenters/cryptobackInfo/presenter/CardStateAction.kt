/*
 * Pairs how the cryptoback screen renders a card state with what its action button does in that
 * state; each subclass is one case picked by the presenter, and either function defaults to a
 * no-op.
 */
package com.obdavex.presenters.cryptobackInfo.presenter

import com.obdavex.presenters.cryptobackInfo.CryptobackInfoContract

internal sealed class CardStateAction(
        val viewAction: (CryptobackInfoContract.View) -> Unit = NoOpViewAction, // update view method
        val clickAction: (CryptobackInfoPresenter) -> Unit = NoOpPresenterAction // on presenter action
) {
    class ReferralCardState(
            viewAction: (CryptobackInfoContract.View) -> Unit,
            clickAction: (CryptobackInfoPresenter) -> Unit
    ) : CardStateAction(viewAction, clickAction)

    class RewardsCardState(
            viewAction: (CryptobackInfoContract.View) -> Unit,
            clickAction: (CryptobackInfoPresenter) -> Unit
    ) : CardStateAction(viewAction, clickAction)

    /**
     * Only the view action is given, so clicks in this state do nothing.
     */
    class PlainCardState(
            viewAction: (CryptobackInfoContract.View) -> Unit
    ) : CardStateAction(viewAction)
}
