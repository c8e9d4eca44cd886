/*
 * Turns an optional bonus account into the (allowed, reason) pair that withdrawDenyStream emits.
 */
package com.obdavex.domain.accounts.bonus

import app.common.util.optional.orElse
import app.common.util.optional.Optional
import app.common.util.optional.map
import com.obdavex.model.accounts.BonusAccount
import io.reactivex.functions.Function

internal object WithdrawStateMapper : Function<Optional<BonusAccount>, Pair<Boolean, DenyReason>> {

    override fun apply(t: Optional<BonusAccount>): Pair<Boolean, DenyReason> {
        // An absent account yields (false, NONE); a present one takes both values from its
        // withdrawal action.
        return Pair(
            t.map(WithdrawAllowedPredicate::isWithdrawAllowed).orElse(false),
            t.map(DenyReasonMapper).orElse(DenyReason.NONE)

        )
    }
}
