/*
 * Adapts a view model and a switch callback into a one-argument function passing the view model's
 * account and the new on state.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.model.accounts.Account
import com.obdavex.presenters.common.accounts.AccountViewModel

internal class SwitchClickAction(
        private val viewModel: AccountViewModel,
        private val onSwitchClicked: (Account, Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        onSwitchClicked(viewModel.account, on)
    }
}
