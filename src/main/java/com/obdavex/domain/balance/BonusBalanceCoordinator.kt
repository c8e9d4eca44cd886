/*
 * Holds a bonus account use case and a balance use case; defines no behavior itself.
 */
package com.obdavex.domain.balance

import com.obdavex.domain.accounts.bonus.BonusAccountUseCase

class BonusBalanceCoordinator(
        private val bonusAccountUseCase: BonusAccountUseCase,
        private val balanceUseCase: BalanceUseCase
) : BalanceCoordinator
