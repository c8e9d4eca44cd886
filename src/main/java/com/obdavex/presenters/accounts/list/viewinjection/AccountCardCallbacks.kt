/*
 * Lists the calls an account card makes: it pulls its balance stream by account id and reports
 * selection, settings, details and whole-card clicks. Only onAccountCardClick receives the card
 * view, and the account it gets may be null.
 */
package com.obdavex.presenters.accounts.list.viewinjection

import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.garnodor.wand.recyclerView.account.AccountCardView
import io.reactivex.Observable

interface AccountCardCallbacks {
  fun observeBalance(accountId: String): Observable<DoubleBalance>

  fun onAccountSelected(accountId: String)

  fun onAccountSettingsClick(accountId: String)

  fun onAccountDetailsClick(accountId: String)

  fun onAccountCardClick(view: AccountCardView, account: AccountViewModel?)
}
