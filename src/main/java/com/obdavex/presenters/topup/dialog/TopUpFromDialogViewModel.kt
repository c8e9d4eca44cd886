/*
 * An immutable snapshot of the top-up dialog's inputs, plus derived flags. Each flag is a getter
 * evaluated on every read from this instance's fields only, so new data needs a new snapshot.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.obdavex.presenters.common.accounts.AccountViewModel

data class TopUpFromDialogViewModel(val account: AccountViewModel,
                                    val exchangeAvailability: ExchangeAvailabilityChecker.Availability,
                                    val verificationInfo: ExtendedVerificationInfo,
                                    val externalCards: List<LinkedCardItem>,
                                    val globalActions: GlobalActions,
                                    val accountsForExchange: List<AccountWithSecondaryBalance>,
                                    val expandHidden: Boolean) {

    val visibleCards get() = account.cards.filter { it.isCardAvailable }

    val hasAccountCards get() = visibleCards.isNotEmpty()
    /**
     * Also false when there is no fiat account at all, because the null-safe call then yields
     * null, which is not equal to true.
     */
    val hasActiveFiatAccount get() = account.fiatAccount?.isAnyTransferAvailable == true
    val isSwapAllowed get() = globalActions.obdavexToken.isShowFrozenBalancesActive
    val isTransferAllowed get() = globalActions.uiActions.hidingAccounts.status.isAllowed
    val isExternalCardsAllowed get() = globalActions.externalCards.isAddCardUsable
    val isTopUpAllowed get() = globalActions.externalCards.status.isAllowed
    val canTopUp get() = account.actions.isTopUpWithExternalCardBlockedByVerification
    /**
     * Example: with no linked external cards and a top-up status that is not allowed, this is
     * false even if the account actions permit it.
     */
    val canLinkCard get() = (this.externalCards.isNotEmpty() || isTopUpAllowed) && account.actions.isTopUpWithExternalCardAllowedOrBlockedByVerification
    /**
     * All three conditions must hold, so an empty accountsForExchange list disables exchange even
     * when availability is usable.
     */
    val canExchange get() = exchangeAvailability.isUsable && account.actions.isExchangeToAllowedOrBlockedByVerification && accountsForExchange.isNotEmpty()
}
