/*
 * Declares the single navigation to a bonus account's details screen.
 */
package com.obdavex.presenters.bonus.details.routing

import com.obdavex.model.accounts.BonusAccount

interface BonusAccountNavigator {
    fun openAccountDetails(account: BonusAccount)
}
