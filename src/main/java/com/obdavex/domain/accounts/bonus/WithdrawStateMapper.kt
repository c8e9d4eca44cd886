package com.obdavex.domain.accounts.bonus

import app.common.util.optional.a
import app.common.util.optional.b_2
import app.common.util.optional.c
import com.obdavex.model.accounts.BonusAccount
import io.reactivex.functions.Function

internal object WithdrawStateMapper : Function<b_2<BonusAccount>, Pair<Boolean, DenyReason>> {

    /**
     * The fallbacks false and NONE match the initial pair that withdrawDenyStream emits through
     * startWith.
     */
    override fun apply(t: b_2<BonusAccount>): Pair<Boolean, DenyReason> {
        return Pair(
            t.c(WithdrawAllowedPredicate::isWithdrawAllowed).a(false),
            t.c(DenyReasonMapper).a(DenyReason.NONE)

        )
    }
}
