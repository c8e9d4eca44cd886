package com.obdavex.accounts

import app.common.util.optional.Optional
import app.common.util.optional.map
import app.common.util.optional.orNull
import com.obdavex.model.ui.AccountUi
import io.reactivex.Single

internal class AccountUiLookup(
    private val existing: (String) -> Single<Optional<AccountUi>>,
    private val accountId: String,
    private val uiByAccountId: (String) -> Single<AccountUi>
) : () -> Single<AccountUi> {

    /**
     * Looks up the existing entry for accountId first, then fetches the UI by the same id and
     * merges the old one's order into it.
     */
    override fun invoke(): Single<AccountUi> = existing(this.accountId).flatMap { old ->
        uiByAccountId(this@AccountUiLookup.accountId).map { new ->
            old.map(AccountUiOrderMerger(new)).orNull() ?: new
        }
    }
}
