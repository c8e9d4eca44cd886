/*
 * Models an exchange rate between two currencies, with optional ask and bid prices, a pair label
 * and a service type, and parcels it for Android. The inverse prices are recomputed on each read
 * and feed inverse(), which swaps the two sides. getCounterpart and matchesPair look up currencies
 * relative to those sides.
 */
package com.obdavex.model.ticker

import android.os.Parcel
import android.os.Parcelable
import app.util.isNullOrZero
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import java.math.BigDecimal
import java.math.RoundingMode.HALF_DOWN
import java.math.RoundingMode.HALF_UP
import kotlin.math.max

data class Rate(
        var id: String = "",
        var ask: BigDecimal? = null,
        var bid: BigDecimal? = null,
        var left: Currency = Currency.NULL,
        var right: Currency = Currency.NULL,
        var pair: String? = "${left.code}/${right.code}",
        var serviceType: ServiceType = ServiceType.UNKNOWN) : Parcelable {

    /**
     * Computes 1/ask with 20 decimal places, or ask's scale if larger, so ask 4 gives
     * 0.25000000000000000000. A null or zero ask yields null, which avoids division by zero.
     */
    val inverseAsk: BigDecimal?
        get() = when (ask.isNullOrZero()) {
            true -> null
            else -> BigDecimal.ONE.divide(ask, max(ask!!.scale(), 20), HALF_DOWN)
        }

    val inverseBid: BigDecimal?
        get() = when (bid.isNullOrZero()) {
            true -> null
            else -> BigDecimal.ONE.divide(bid, max(bid!!.scale(), 20), HALF_UP)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rate> = object : Parcelable.Creator<Rate> {
            // Reads fields in the order writeToParcel writes them, and restores serviceType from
            // its enum name.
            override fun createFromParcel(source: Parcel): Rate = Rate(
                    source.readString(),
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readParcelable<Currency>(Rate::class.java.classLoader),
                    source.readParcelable<Currency>(Rate::class.java.classLoader),
                    source.readString(),
                    ServiceType.valueOf(source.readString())
            )

            override fun newArray(size: Int): Array<Rate?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeSerializable(ask)
            writeSerializable(bid)
            writeParcelable(left, flags)
            writeParcelable(right, flags)
            writeString(pair)
            writeString(serviceType.name)
        }
    }

    /**
     * After the swap, the new bid is 1/old ask and the new ask is 1/old bid, with pair built as
     * old right/old left.
     */
    fun inverse(): Rate =
            copy(left = right, right = left,
                    bid = inverseAsk, ask = inverseBid,
                    pair = "$right/$left")

    /**
     * A stable coin is normalized before the comparison, and a currency matching neither side
     * throws IllegalStateException.
     */
    fun getCounterpart(currency: Currency): Currency =
            when (currency.normalizeCurrencyIfStableCoin()) {
                left -> right
                right -> left
                else -> error("this rate doesn't contain $currency")
            }

    /**
     * With left BTC and right USD, "USD/BTC" matches; identical sides never match.
     */
    fun matchesPair(pair: String?) =
            right != left &&
                    pair != null &&
                    pair.startsWith(right.code) && pair.endsWith(left.code)
}
