/*
 * Pairs an account with an optional balance in another currency, lets the pair travel through
 * Android Parcels, and turns it into a DoubleBalance whose secondary part depends on a filter
 * mode.
 */
package com.obdavex.domain.balance

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.model.currency.isCryptoCurrency

data class AccountWithSecondaryBalance(
        val account: Account,
        val secondaryBalance: Balance? = null
) : Parcelable {

    fun toDoubleBalance(secondaryBalanceMode: AccountsFilter): DoubleBalance {
        // In CRYPTO_ONLY mode the secondary balance is kept only when the primary balance's
        // currency counts as crypto; a missing primary balance sends a null currency to
        // isCryptoCurrency, whose result decides. Every other mode keeps the stored secondary
        // balance.
        val secondaryBalanceToUse =  if (secondaryBalanceMode == AccountsFilter.CRYPTO_ONLY) {
            when {
                account.balance?.currency.isCryptoCurrency() -> secondaryBalance
                else -> null
            }
        } else {
            secondaryBalance
        }

        return DoubleBalance(
                primary = account.balance,
                secondary = secondaryBalanceToUse
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Writes account first, then secondaryBalance; createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(account, flags)
        dest.writeParcelable(secondaryBalance, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountWithSecondaryBalance> = object : Parcelable.Creator<AccountWithSecondaryBalance> {

            // Reads in write order; a null account fails the !! assertion and throws, while a null
            // secondary balance stays null.
            override fun createFromParcel(source: Parcel): AccountWithSecondaryBalance =
                    AccountWithSecondaryBalance(
                            account = source.readParcelable(AccountWithSecondaryBalance::class.java.classLoader)!!,
                            secondaryBalance = source.readParcelable(AccountWithSecondaryBalance::class.java.classLoader)
                    )

            override fun newArray(size: Int): Array<AccountWithSecondaryBalance?> = arrayOfNulls(size)
        }
    }
}
