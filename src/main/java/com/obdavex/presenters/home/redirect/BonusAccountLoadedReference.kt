/*
 * Adapts an optional-bonus-account callback to the bonus-account-details strategy, passing each
 * value, present or absent, straight to onBonusAccountLoaded.
 */
package com.obdavex.presenters.home.redirect

import app.common.util.optional.Optional
import com.obdavex.model.accounts.BonusAccount

internal class BonusAccountLoadedReference(
    private val strategy: BonusAccountDetailsRedirectStrategy
) : (Optional<BonusAccount>) -> Unit {

    override fun invoke(bonusAccount: Optional<BonusAccount>) {
        strategy.onBonusAccountLoaded(bonusAccount)
    }
}
