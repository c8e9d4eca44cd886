/*
 * Describes one pending redirect: the RedirectType to run, optional arguments for its strategy,
 * and an id. Companion factories build an instance for each redirect kind. createStrategy turns
 * the type into a strategy through RedirectStrategyProviders. The object travels as a Parcelable,
 * so writeToParcel and CREATOR must keep the same field order.
 */
package com.obdavex.presenters.home.redirect

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.currency.Currency
import java.util.UUID

class RedirectPresenterArgs(
    private val redirect: RedirectType = RedirectType.NONE,
    private val args: BaseArgs? = null,
    private val id: String = UUID.randomUUID().toString()
) : BaseArgs(), Parcelable {

    fun createStrategy(redirectStrategyFactory: RedirectStrategyProviders): BaseRedirectStrategy {
        return redirect.strategyBuilder(redirectStrategyFactory)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The enum is written by name and read back with RedirectType.valueOf, so the written
            // name must match an existing constant.
            writeString(redirect.name)
            writeParcelable(args, flags)
            writeString(id)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectPresenterArgs) return false
        return redirect == other.redirect && args == other.args && id == other.id
    }

    override fun hashCode(): Int {
        var result = redirect.hashCode()
        // Null args count as 0. Each field is folded in as 31 * result + hash, covering the same
        // fields that equals compares.
        result = 31 * result + (args?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "RedirectPresenterArgs(redirect=$redirect, args=$args, id=$id)"
    }

    /**
     * The caller must ask for the type its redirect was created with. The cast is unchecked
     * because of erasure, so a wrong type fails only where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseArgs> getArgs(): T = args as T

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RedirectPresenterArgs> = object : Parcelable.Creator<RedirectPresenterArgs> {
            override fun createFromParcel(parcel: Parcel): RedirectPresenterArgs {
                return parcel.run {
                    RedirectPresenterArgs(
                        RedirectType.valueOf(readString()),
                        readParcelable(RedirectPresenterArgs::class.java.classLoader),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<RedirectPresenterArgs?> {
                return arrayOfNulls(size)
            }
        }

        fun createCardsWaitingListArgs(): RedirectPresenterArgs {
            return RedirectPresenterArgs(RedirectType.CARDS_WAITING_LIST)
        }

        fun createAddFundsArgs(args: AddFundsRedirectArgs): RedirectPresenterArgs {
            return RedirectPresenterArgs(redirect = RedirectType.ADD_FUNDS, args = args)
        }

        fun createSendFundsArgs(args: SendFundsRedirectArgs): RedirectPresenterArgs {
            return RedirectPresenterArgs(redirect = RedirectType.SEND_FUNDS, args = args)
        }

        fun createExchangeFundsArgs(args: ExchangeFundsRedirectArgs): RedirectPresenterArgs {
            return RedirectPresenterArgs(redirect = RedirectType.EXCHANGE_FUNDS, args = args)
        }

        fun createAccountDetailsArgs(args: AccountDetailsRedirectArgs): RedirectPresenterArgs {
            return RedirectPresenterArgs(redirect = RedirectType.ACCOUNT_DETAILS, args = args)
        }

        fun createAccountActivationArgs(currency: Currency): RedirectPresenterArgs {
            return RedirectPresenterArgs(
                redirect = RedirectType.ACCOUNT_ACTIVATION,
                args = ActivateAccountRedirectArgs(currency)
            )
        }

        fun createBonusAccountDetailsArgs(): RedirectPresenterArgs {
            return RedirectPresenterArgs(redirect = RedirectType.BONUS_ACCOUNT_DETAILS)
        }

        fun createNoneArgs(): RedirectPresenterArgs {
            return RedirectPresenterArgs()
        }

        fun createVerificationArgs(): RedirectPresenterArgs {
            return RedirectPresenterArgs(redirect = RedirectType.VERIFICATION)
        }

    }
}
