/*
 * Maps a bonus account's withdrawal reason to a DenyReason, keeping only insufficient funds and
 * collapsing every other reason to NONE.
 */
package com.obdavex.domain.accounts.bonus

import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.actions.Reason

internal object DenyReasonMapper : (BonusAccount) -> DenyReason {

    override fun invoke(bonusAccount: BonusAccount): DenyReason {
        return when (bonusAccount.actions.withdrawal.reason) {
            Reason.INSUFFICIENT_FUNDS -> DenyReason.INSUFFICIENT_FUNDS
            else -> DenyReason.NONE
        }
    }
}
