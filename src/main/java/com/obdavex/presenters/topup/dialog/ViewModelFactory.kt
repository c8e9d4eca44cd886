/*
 * Builds a TopUpFromDialogViewModel from seven values, both through its Kotlin seven-argument
 * function type and through createViewModel. Because it has this shape, Function7Combiner can wrap
 * it to serve as an RxJava combiner. No value is checked or transformed, and each argument lands
 * in the matching constructor parameter.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.domain.exchange.ExchangeAvailabilityChecker
import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.obdavex.presenters.common.accounts.AccountViewModel

object ViewModelFactory : (
        AccountViewModel, ExchangeAvailabilityChecker.Availability, ExtendedVerificationInfo,
        List<LinkedCardItem>, GlobalActions, List<AccountWithSecondaryBalance>, Boolean) -> TopUpFromDialogViewModel {

    /**
     * Forwards the arguments in the order they are declared: externalCards and accounts become the
     * view model's externalCards and accountsForExchange, and hiddenExpanded becomes expandHidden.
     */
    override fun invoke(account: AccountViewModel,
                        availability: ExchangeAvailabilityChecker.Availability,
                        verificationInfo: ExtendedVerificationInfo,
                        externalCards: List<LinkedCardItem>,
                        globalActions: GlobalActions,
                        accounts: List<AccountWithSecondaryBalance>,
                        hiddenExpanded: Boolean): TopUpFromDialogViewModel {
        return createViewModel(
                account,
                availability,
                verificationInfo,
                externalCards,
                globalActions,
                accounts,
                hiddenExpanded
        )
    }

    /**
     * A plain constructor call. The view model's flags are getters, so nothing is computed here,
     * and the same arguments give equal data class instances.
     */
    fun createViewModel(account: AccountViewModel,
                        availability: ExchangeAvailabilityChecker.Availability,
                        verificationInfo: ExtendedVerificationInfo,
                        cards: List<LinkedCardItem>,
                        globalActions: GlobalActions,
                        accountsForExchange: List<AccountWithSecondaryBalance>,
                        hiddenExpanded: Boolean): TopUpFromDialogViewModel {

        return TopUpFromDialogViewModel(
                account,
                availability,
                verificationInfo,
                cards,
                globalActions,
                accountsForExchange,
                hiddenExpanded
        )
    }
}
