/*
 * Splits accounts into those allowed to send and those allowed to receive an exchange, then trims
 * a one-account side from the other side so an account is never offered as its own counterpart.
 * hasTransferableAccounts builds on filterAccounts and then looks for at least one allowed pair
 * through isTransferPair, which is also the per-pair check the balance mappers call.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.accounts.Account

class AccountsFilterImpl : AccountsFilter {

    companion object {
        /**
         * A source is blocked when its exchangeFrom action is not allowed; a target is blocked
         * when its exchangeTo action is not allowed.
         */
        private fun <T : Account> isSourceBlocked(account: T): Boolean = !account.actions.exchangeFrom.isAllowed

        private fun <T : Account> isTargetBlocked(account: T): Boolean = !account.actions.exchangeTo.isAllowed
    }

    private fun <T : Account> excludeSourceBlocked(accounts: List<T>): List<T> {
        return accounts.filterNot { isSourceBlocked(it) }
    }

    private fun <T : Account> excludeTargetBlocked(accounts: List<T>): List<T> {
        return accounts.filterNot { isTargetBlocked(it) }
    }

    /**
     * Both sides are filtered from the same input, so an account allowed both ways starts out in
     * both lists before normalize trims them.
     */
    override fun <T : Account> filterAccounts(accounts: List<T>): FilteredAccounts<T> =
        normalize(FilteredAccounts(excludeSourceBlocked(accounts), excludeTargetBlocked(accounts)))

    override fun <T : Account> hasTransferableAccounts(accounts: List<T>): Boolean {
        val (source, target) = filterAccounts(accounts)

        // Example: source [A] and target [A, B] normalize to [A] and [B], so the result rests on
        // hasMatchingPair(A, B). Source [A] and target [A] normalize to [A] and [], so the result
        // is false.
        return source.isNotEmpty() && target.isNotEmpty() && (source.size != 1 || target.size != 1 || source[0] != target[0]) && hasMatchingPair(source, target)
    }

    override fun <T : Account> isTransferPair(source: T, target: T): Boolean {
        // The normalize step compares accounts with equals, whereas this check compares ids, so
        // distinct objects sharing an id are still rejected as a pair.
        return !isSourceBlocked(source) && !isTargetBlocked(target) && source.id != target.id
    }

    // A side holding a single account drops that account from the other side
    private fun <T : Account> normalize(value: FilteredAccounts<T>): FilteredAccounts<T> {
        // Returns the input unchanged unless at least one side has exactly one account.
        if (!value.hasSingleAccount()) return value

        val sourceWithoutSameAsTarget = value.sourceAccounts.toMutableList()
        val targetWithoutSameAsSource = value.targetAccounts.toMutableList()

        if (sourceWithoutSameAsTarget.size == 1 && targetWithoutSameAsSource.containsAll(sourceWithoutSameAsTarget)) {
            targetWithoutSameAsSource.removeAll(sourceWithoutSameAsTarget)
        }
        // Runs after the first removal, so a target list trimmed down to one account can still
        // strip that account from the source. Example: source [A, B] and target [B] give [A] and
        // [B].
        if (targetWithoutSameAsSource.size == 1 && sourceWithoutSameAsTarget.containsAll(targetWithoutSameAsSource)) {
            sourceWithoutSameAsTarget.removeAll(targetWithoutSameAsSource)
        }

        return FilteredAccounts(sourceWithoutSameAsTarget, targetWithoutSameAsSource)
    }

    /**
     * Stops at the first allowed pair; in the worst case it tries every source against every
     * target.
     */
    private fun <T : Account> hasMatchingPair(source: List<T>, target: List<T>): Boolean {
        return source.any { sourceAccount ->
            target.any { targetAccount ->
                isTransferPair(sourceAccount, targetAccount)
            }
        }
    }
}
