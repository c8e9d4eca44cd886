/*
 * Account implementation for a crypto currency holding, with an optional main and alternate
 * address and the actions allowed on it. It exposes no cards and builds its address helpers from
 * the address fields and the action flags. withUi makes decorated copies. Parcelling writes fields
 * in a fixed order, with a 1/0 presence flag before each nullable custom object, and Creator must
 * read them back in exactly that order.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.model.ui.AccountUi
import org.joda.time.DateTime

data class CryptoAccount(
        override var id: String = "",
        override var currency: Currency.CryptoCurrency = Currency.CryptoCurrency.NULL,
        override var balance: Balance? = null,
        override var created: DateTime? = null,
        var address: CryptoAddress? = null,
        var altAddress: CryptoAddress? = null,
        override var actions: CryptoAccountActions = CryptoAccountActions(),
        override var exchangePrecision: Int = 0,
        override val uiSettings: AccountUi? = null
) : Account, Parcelable {

    /**
     * Always empty, so code that iterates an account's cards finds nothing for a crypto account.
     */
    override val cards: List<Card> get() = emptyList()

    /**
     * Returns a copy instead of mutating, so the original keeps its previous uiSettings.
     */
    override fun withUi(uiSettings: AccountUi): Account = copy(uiSettings = uiSettings)

    fun hasAddress(): Boolean = isAddressNotEmpty(address)

    fun hasAltAddress(): Boolean = isAddressNotEmpty(altAddress)

    /**
     * Needs both no main address yet and the isActivateAddressRestrictedOrComingSoon flag from
     * actions.
     */
    fun canCreateAddress(): Boolean = !hasAddress() && actions.isActivateAddressRestrictedOrComingSoon

    fun canCreateAltAddress(): Boolean = !hasAddress() && actions.isActivateAddressRestricted

    val cryptoCurrency: Currency.CryptoCurrency
        get() {
            return currency
        }

    fun isWxtCurrency(): Boolean = currency == Currency.WXT

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(currency, flags)
        if (balance != null) {
            dest.writeInt(1)
            // balance is a var, so !! is still needed after the null check. The 1 written just
            // before tells Creator to read a Balance here.
            balance!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // writeSerializable also handles null, so created needs no presence flag. It is read back
        // with readSerializable and a cast to DateTime?.
        dest.writeSerializable(created)
        if (address != null) {
            dest.writeInt(1)
            address!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (altAddress != null) {
            dest.writeInt(1)
            altAddress!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        actions.writeToParcel(dest, 0)
        dest.writeInt(exchangePrecision)
        if (uiSettings != null) {
            dest.writeInt(1)
            // uiSettings is a val, so the null check smart-casts it and no !! is needed, unlike
            // the var fields above.
            uiSettings.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CryptoAccount> {
        override fun createFromParcel(parcel: Parcel): CryptoAccount {
            // Arguments follow writeToParcel's order. The !! on id and currency make a parcel
            // missing either value throw rather than produce nulls.
            return CryptoAccount(
                    parcel.readString()!!,
                    parcel.readParcelable<Currency.CryptoCurrency>(CryptoAccount::class.java.classLoader)!!,
                    if (parcel.readInt() != 0) Balance.CREATOR.createFromParcel(parcel) as Balance else null,
                    parcel.readSerializable() as DateTime?,
                    if (parcel.readInt() != 0) CryptoAddress.CREATOR.createFromParcel(parcel) as CryptoAddress else null,
                    if (parcel.readInt() != 0) CryptoAddress.CREATOR.createFromParcel(parcel) as CryptoAddress else null,
                    CryptoAccountActions.CREATOR.createFromParcel(parcel) as CryptoAccountActions,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) AccountUi.CREATOR.createFromParcel(parcel) as AccountUi else null
            )
        }

        override fun newArray(size: Int): Array<CryptoAccount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoAccount> = Creator()
    }
}
