/*
 * Builds an account-picker Intent through one AccountManager extension whose arguments all default
 * to null. It chooses between the two static newChooseAccountIntent overloads by platform level,
 * so the receiver instance itself is never used.
 */
package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import com.obdavex.utils.SdkVersion
import java.util.ArrayList

fun AccountManager.newChooseAccountIntentCompat(
        selectedAccount: Account? = null,
        allowableAccounts: ArrayList<Account>? = null,
        allowableAccountTypes: Array<String>? = null,
        descriptionOverride: String? = null,
        addAccountAuthTokenType: String? = null,
        addAccountRequiredFeatures: Array<String>? = null,
        addAccountOptions: Bundle? = null): Intent =
        if (SdkVersion.isAtLeastMarshmallow()) AccountManager.newChooseAccountIntent(
                selectedAccount,
                allowableAccounts,
                allowableAccountTypes,
                descriptionOverride,
                addAccountAuthTokenType,
                addAccountRequiredFeatures,
                addAccountOptions
        )
        else AccountManager.newChooseAccountIntent(
                selectedAccount,
                allowableAccounts,
                allowableAccountTypes,
                false,
                descriptionOverride,
                addAccountAuthTokenType,
                addAccountRequiredFeatures,
                addAccountOptions
        )
