/*
 * Holds one card transaction and parcels it by hand. writeToParcel lays the fields out in a fixed
 * sequence, and CREATOR rebuilds the object by reading that sequence back positionally into the
 * constructor, so a change on one side must be mirrored on the other. Nested objects follow two
 * patterns. The optional merchant is preceded by a 1 or 0 presence int, and the
 * account-transaction list is preceded by its size, with each element writing and reading its own
 * data. As a data class, it gets equality and hashing from its constructor properties.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime
import obdavex.android.os.BigDecimalParceler
import java.math.BigDecimal

/**
 * amount defaults to zero and the enums default to UNKNOWN. The bill amount, fee, currencies and
 * merchant may be absent.
 */
data class CardTransaction(
        override var id: String = "",
        override var date: DateTime = DateTime.now(),
        override var amount: BigDecimal = BigDecimal.ZERO,
        override var debitCredit: DebitCreditType = DebitCreditType.UNKNOWN,
        var cardId: String = "",
        var currency: Currency? = null,
        var billAmount: BigDecimal? = null,
        var billCurrency: Currency? = null,
        var fee: BigDecimal? = null,
        var type: CardTransactionType = CardTransactionType.UNKNOWN,
        var status: CardTransactionStatus = CardTransactionStatus.UNKNOWN,
        var merchant: Merchant? = null,
        var category: MerchantCategory = MerchantCategory.UNKNOWN,
        var accountTransactions: List<AccountTransactionContainer> = ArrayList(),
        var description: String? = null)
    : Transaction {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        DateTimeParceler.write(this.date, dest, flags)
        BigDecimalParceler.write(this.amount, dest, flags)
        DebitCreditTypeParceler.write(this.debitCredit, dest, flags)
        dest.writeString(this.cardId)
        dest.writeParcelable(this.currency, flags)
        // billAmount and fee can be null, so they go through writeSerializable rather than
        // BigDecimalParceler, whose read result is asserted non-null.
        dest.writeSerializable(this.billAmount)
        dest.writeParcelable(this.billCurrency, flags)
        dest.writeSerializable(this.fee)
        CardTransactionTypeParceler.write(this.type, dest, flags)
        CardTransactionStatusParceler.write(this.status, dest, flags)
        // Presence flag followed by the merchant's own parcel data
        val merchant = this.merchant
        // For example, a null merchant writes a single 0, and the reader's readInt() != 0 check
        // then yields null without reading any merchant data.
        if (merchant != null) {
            dest.writeInt(1)
            merchant.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        MerchantCategoryParceler.write(this.category, dest, flags)
        // The size comes first so the reader knows how many elements follow. Three entries write 3
        // and then three element payloads, and an empty list writes only 0.
        dest.writeInt(this.accountTransactions.size)
        for (transaction in this.accountTransactions) {
            transaction.writeToParcel(dest, 0)
        }
        dest.writeString(this.description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTransaction> = object : Parcelable.Creator<CardTransaction> {
            // Arguments are evaluated left to right, so every read here must match the position of
            // the corresponding write in writeToParcel.
            override fun createFromParcel(source: Parcel): CardTransaction = CardTransaction(
                    source.readString(),
                    DateTimeParceler.create(source)!!,
                    BigDecimalParceler.create(source)!!,
                    DebitCreditTypeParceler.create(source)!!,
                    source.readString(),
                    source.readParcelable<Currency>(CardTransaction::class.java.classLoader),
                    source.readSerializable() as BigDecimal?,
                    source.readParcelable<Currency>(CardTransaction::class.java.classLoader),
                    source.readSerializable() as BigDecimal?,
                    CardTransactionTypeParceler.create(source)!!,
                    CardTransactionStatusParceler.create(source)!!,
                    if (source.readInt() != 0) Merchant.CREATOR.createFromParcel(source) else null,
                    MerchantCategoryParceler.create(source)!!,
                    ArrayList<AccountTransactionContainer>().apply {
                        // count is read inside apply, which places this read right after the
                        // category in the argument sequence, matching the order of writes.
                        val count = source.readInt()
                        repeat(count) {
                            add(AccountTransactionContainer.CREATOR.createFromParcel(source))
                        }
                    },
                    source.readString())

            override fun newArray(size: Int): Array<CardTransaction?> = arrayOfNulls(size)
        }
    }

}
