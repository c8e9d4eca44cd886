/*
 * Builds an account-chooser Intent limited to two Google account types, and only resolves the
 * AccountManager when an intent is requested.
 */
package com.obdavex.utils.accounts

import android.accounts.AccountManager
import android.content.Intent
import app.account.newChooseAccountIntentCompat
import dagger.Lazy

class AccountIntentFactory(
        private val accountManager: Lazy<AccountManager>
) {

    fun createIntent(): Intent = accountManager.get().newChooseAccountIntentCompat(
            allowableAccountTypes = arrayOf("com.google",
                    "com.google.android.legacyimap"))
}
