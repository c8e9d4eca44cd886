package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.ObservableTransformer

/**
 * Each transformer returns a flag beside every account instead of dropping accounts, so callers
 * decide how to show one whose action is unavailable.
 */
interface AccountFilters {

    /**
     * [Observable] containing a list of accounts with a filter flag for each if a
     * top up action should be available for an account.
     */
    fun <T : Account> topUpAccounts()
            : ObservableTransformer<List<T>, List<Pair<T, Boolean>>>

    /**
     * [Observable] containing a list of accounts with a filter flag for each if a
     * send action should be available for an account.
     */
    fun <T : Account> sendableAccounts()
            : ObservableTransformer<List<T>, List<Pair<T, Boolean>>>

    /**
     * [Observable] containing a list of accounts with a filter flag for each
     * if a withdraw action should be available for an account.
     */
    fun <T : Account> withdrawableAccounts()
            : ObservableTransformer<List<T>, List<Pair<T, Boolean>>>


}
