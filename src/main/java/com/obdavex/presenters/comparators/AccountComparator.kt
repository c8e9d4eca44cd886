package com.obdavex.presenters.comparators

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.isCrypto

/**
 * Sorts accounts by explicit UI order first. Then crypto accounts go before fiat ones, then the
 * earlier created date, then id.
 */
class AccountComparator : Comparator<Account> {

    // Accounts with an explicit order go first, ordered among themselves by it
    private fun compareUi(lhs: Account, rhs: Account): Int {
        // Stays 0 when neither account has an order, so the later keys decide.
        var result = 0
        val lhsUi = lhs.ui
        val rhsUi = rhs.ui

        if (lhsUi != null && lhsUi.hasOrder()) {
            result = if (rhsUi != null && rhsUi.hasOrder()) {
                val int = lhsUi.order.compareTo(rhsUi.order)
                int
            } else {
                -1
            }
        } else if (rhsUi != null && rhsUi.hasOrder()) {
            result = 1
        }

        return result
    }

    override fun compare(o1: Account, o2: Account): Int {
        var result = compareUi(o1, o2)

        if (result != 0) return result

        // Crypto accounts are before fiat ones
        result = if (o1.isCrypto && !o2.isCrypto) {
            -1
        } else if (!o1.isCrypto && o2.isCrypto) {
            1
        } else {
            0
        }
        if (result != 0) return result

        // Order by created date when both dates are known
        val lhsCreated = o1.created
        val rhsCreated = o2.created
        // If either date is null, this step is skipped and the id alone breaks the tie.
        if (lhsCreated != null && rhsCreated != null) {
            result = lhsCreated.compareTo(rhsCreated)
        }
        if (result != 0) return result

        // If have the same created date, order by id
        result = o1.id.compareTo(o2.id)

        return result
    }
}
