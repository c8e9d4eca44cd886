/*
 * Holds a bonus account as an implementation of Account and packs it into an Android Parcel and
 * back. writeToParcel and CREATOR.createFromParcel share one fixed field order: id, currency, a
 * flagged balance, created, the nested actions, exchangePrecision, then a flagged uiSettings. If
 * either side changes, the other must change with it, or every later field is read from the wrong
 * place.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.model.ui.AccountUi
import org.joda.time.DateTime

data class BonusAccount(
    override var id: String = "",
    override var currency: Currency = Currency.NULL,
    override var balance: Balance? = null,
    override var created: DateTime? = null,
    override var actions: BonusAccountActions = BonusAccountActions(),
    override var exchangePrecision: Int = 0,
    override val uiSettings: AccountUi? = null
) : Account {

    /**
     * Returns a changed copy and leaves this instance as it was, so an Account that other code
     * holds keeps its old uiSettings.
     */
    override fun withUi(uiSettings: AccountUi): Account {
        return copy(uiSettings = uiSettings)
    }

    /**
     * Always an empty list and never parcelled, so an unparcelled copy also has no cards.
     */
    override val cards: List<Card> = emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(currency, flags)
        // A 1 or 0 flag tells the reader whether a Balance record follows. createFromParcel treats
        // any non-zero value as present.
        balance?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        // Written as a Serializable so that null can be written too. The reader casts it back to
        // DateTime?.
        dest.writeSerializable(created)
        actions.writeToParcel(dest, 0)
        dest.writeInt(exchangePrecision)
        // Same flag scheme as balance: 0 means no AccountUi record follows.
        uiSettings?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BonusAccount> {
            override fun createFromParcel(src: Parcel): BonusAccount {
                // The non-null assertions hold because id and currency are non-null types when
                // written.
                val id = src.readString()!!
                val currency = src.readParcelable<Currency>(BonusAccount::class.java.classLoader)!!
                var balance: Balance? = null
                if (src.readInt() != 0) {
                    balance = Balance.CREATOR.createFromParcel(src)
                }
                val created = src.readSerializable() as DateTime?
                val actions = BonusAccountActions.CREATOR.createFromParcel(src)
                val exchangePrecision = src.readInt()
                var uiSettings: AccountUi? = null
                if (src.readInt() != 0) {
                    uiSettings = AccountUi.CREATOR.createFromParcel(src)
                }

                return BonusAccount(
                    id,
                    currency,
                    balance,
                    created,
                    actions,
                    exchangePrecision,
                    uiSettings
                )
            }

            // Parcelable arrays start filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<BonusAccount>(size)
        }
    }

}
