package com.obdavex.accounts

import app.common.util.optional.Optional
import app.common.util.optional.c_2
import com.obdavex.model.ui.AccountUi
import io.reactivex.Single

internal class AccountUiLookup(
    private val existing: (String) -> Single<Optional<AccountUi>>,
    private val accountId: String,
    private val uiByAccountId: (String) -> Single<AccountUi>
) : () -> Single<AccountUi> {

    /**
     * Looks up the existing entry for accountId first, then fetches the UI by the same id and
     * checks it against the old one with UiMatcher.
     */
    override fun invoke(): Single<AccountUi> = existing(this.accountId).a { old ->
        uiByAccountId(this@AccountUiLookup.accountId).e { new ->
            c_2.a(c_2.c(old, UiMatcher(new))) { new }
        }
    }
}
