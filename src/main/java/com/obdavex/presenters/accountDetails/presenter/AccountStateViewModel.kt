/*
 * Resource ids and an action mode describing how an account's state is displayed.
 */
package com.obdavex.presenters.accountDetails.presenter

data class AccountStateViewModel(
        val textColor: Int,
        val actionState: AccountActionState,
        val warningText: Int? = null,
        val secondaryActionEnabled: Boolean = true)
