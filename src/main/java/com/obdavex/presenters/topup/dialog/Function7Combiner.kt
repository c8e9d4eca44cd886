/*
 * Adapts a Kotlin seven-argument function to RxJava's Function7. A function of matching shape,
 * such as ViewModelFactory, can then be used where RxJava expects a combiner of seven values, for
 * example to merge seven streams into one TopUpFromDialogViewModel.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.obdavex.presenters.common.accounts.AccountViewModel
import kotlin.jvm.functions.Function7

class Function7Combiner(private val function: Function7<AccountViewModel, ExchangeAvailabilityChecker.Availability, ExtendedVerificationInfo,
        List<LinkedCardItem>, GlobalActions, List<AccountWithSecondaryBalance>, Boolean, TopUpFromDialogViewModel>) :
        io.reactivex.functions.Function7<AccountViewModel, ExchangeAvailabilityChecker.Availability, ExtendedVerificationInfo,
                List<LinkedCardItem>, GlobalActions, List<AccountWithSecondaryBalance>, Boolean, TopUpFromDialogViewModel> {

    /**
     * The arguments are passed on unchanged and in the same order, so p1 is the account model and
     * p7 is the Boolean that TopUpFromDialogViewModel stores as expandHidden.
     */
    override fun apply(p1: AccountViewModel,
                       p2: ExchangeAvailabilityChecker.Availability,
                       p3: ExtendedVerificationInfo,
                       p4: List<LinkedCardItem>,
                       p5: GlobalActions,
                       p6: List<AccountWithSecondaryBalance>,
                       p7: Boolean): TopUpFromDialogViewModel {
        return function(p1,
                p2,
                p3,
                p4,
                p5,
                p6,
                p7)
    }
}
