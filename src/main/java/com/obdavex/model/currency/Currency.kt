/*
 * Models currencies as a sealed tree of crypto and fiat types, with singleton objects for a fixed
 * set of codes and runtime instances for any other code. fromCode turns a string into a currency:
 * null or empty gives NULL, otherwise the upper-cased code is looked up in the lazily built crypto
 * map, then the fiat map, and only then is a new CryptoImpl or FiatImpl made. Equality, hashing
 * and ordering depend on the code alone, ignoring case, so a runtime instance equals the singleton
 * with the same code. A crypto code ending in W whose remainder resolves to a fiat currency counts
 * as a stable coin, which turns on its destination-tag and federation-address flags and, in
 * createCurrency, gives it precision 2. Singletons write only a marker to a Parcel and read back
 * as the same object, while the Impl classes write code, symbol and precision.
 */
package com.obdavex.model.currency

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.AppLogger
import com.obdavex.utils.toUpperEn

/**
 * Currency itself writes nothing to a Parcel; each concrete subclass supplies writeToParcel and a
 * CREATOR. The direct subclasses shown are CryptoCurrency, FiatCurrency and NULL, and precision
 * has no default here, so each of them fixes its own.
 */
sealed class Currency(val code: String, val symbol: String = "", val precision: Int) : Parcelable, Comparable<Currency> {

    /**
     * Symbol and precision play no part, and case is ignored: sorting BTC, USD, Satoshi and ETH
     * gives BTC, ETH, Satoshi, USD, because Satoshi compares as "SATOSHI".
     */
    override fun compareTo(other: Currency): Int = code.toUpperEn().compareTo(other.code.toUpperEn())

    /**
     * Only the code counts, ignoring case, so CryptoImpl("btc") equals BTC, a FiatImpl equals a
     * CryptoImpl with the same code, and the three NULL objects equal each other since all have
     * code "".
     */
    override fun equals(other: Any?): Boolean = other is Currency && code.equals(other.code, true)

    /**
     * Hashes the upper-cased code so that codes equal under the case-insensitive equals, such as
     * "usd" and "USD", land in the same bucket; equals, hashCode and compareTo must change
     * together.
     */
    override fun hashCode(): Int = code.toUpperEn().hashCode()
    /**
     * Returns the code as stored, not upper-cased: SATOSHI prints "Satoshi" and every NULL prints
     * an empty string.
     */
    override fun toString(): String = code

    /**
     * Holds the two lookup maps and the factory; fromCode is the only public way to turn a string
     * into a currency.
     */
    companion object {

        /**
         * The map is built on the first read of ALL_CRYPTO, not when the companion initializes.
         * Each key is the upper-cased code, so WOLLO is keyed "WLO" and STELLAR "XLM".
         */
        private val allCryptoLazy: Lazy<Map<String, Currency>> = lazy {
            // Entry order has no effect on lookups; if two entries shared a key, mapOf would keep
            // the later one.
            mapOf(
                toPair(BTC),
                toPair(LTC),
                toPair(XRP),
                toPair(ETH),
                toPair(WAVES),
                toPair(WOLLO),
                toPair(DAI),
                toPair(NANO),
                toPair(STELLAR),
                toPair(SATOSHI),
                toPair(WXT)
            )
        }

        /**
         * Built on the first read of FIAT; the keys come from FiatCurrencyCodes codes, upper-cased
         * by toPair.
         */
        private val fiatLazy: Lazy<Map<String, Currency>> = lazy {
            mapOf(
                toPair(RUB),
                toPair(RUR),
                toPair(EUR),
                toPair(USD),
                toPair(GBP),
                toPair(SGD),
                toPair(AUD),
                toPair(HKD),
                toPair(GEL),
                toPair(DKK),
                toPair(RON),
                toPair(UAH),
                toPair(JPY),
                toPair(NZD),
                toPair(CAD),
                toPair(MXN),
                toPair(CNY),
                toPair(HUF),
                toPair(PLN),
                toPair(CZK),
                toPair(CHF),
                toPair(SEK)
            )
        }

        /**
         * The key is the currency's code upper-cased, matching the lookup key in fromCode.
         */
        private fun toPair(currency: Currency): Pair<String, Currency> = Pair(currency.code.toUpperEn(), currency)

       /**
        * Resolves any string, never returning null: the shared NULL for null or empty input, a
        * singleton when the code is listed, otherwise a newly made instance.
        */
       fun fromCode(code: String?): Currency {
           // This is the top-level Currency.NULL, which is neither a CryptoCurrency nor a
           // FiatCurrency, so is-checks against either subtype fail for it.
           if (code.isNullOrEmpty()) return NULL

           // Upper-cased once, so both map lookups and createCurrency see the same key: "xlm"
           // becomes "XLM" and finds STELLAR, and "satoshi" becomes "SATOSHI" and finds SATOSHI.
           val finalCode = code.toUpperEn()
           // Crypto is checked before fiat, so a code present in both maps would resolve to the
           // crypto singleton; this first read also forces the crypto map to be built.
           val crypto = Currency.ALL_CRYPTO[finalCode]
           if (crypto != null) {
               return crypto
           }

           // Reached only when the code is not a listed crypto code; the first call that gets here
           // builds the fiat map.
           val fiat = Currency.FIAT[finalCode]
           if (fiat != null) {
               return fiat
           }

           // Nothing is cached, so each call with an unlisted code builds a new object; repeated
           // results still compare equal because equality uses the code alone.
           return createCurrency(finalCode)
        }

        /**
         * Each read goes through the Lazy; Kotlin's default lazy is synchronized, so the map is
         * built once even if several threads read it first at the same time.
         */
        val ALL_CRYPTO get() = allCryptoLazy.value
        /**
         * Same pattern as ALL_CRYPTO, for the fiat map.
         */
        val FIAT get() = fiatLazy.value


        /** Creates proxy currency for given_currency_code. */
        private fun createCurrency(code: String): Currency {
            // The comparison is exact and the code is already upper-cased, so only enum codes
            // written in upper case match; a matching code that is missing from FIAT still becomes
            // a fiat currency here.
            val isFiatCurrncy = FiatCurrencyCodes.values().find { it.code == code } != null
            // Fiat is decided before the crypto fallback, so a code in FiatCurrencyCodes always
            // becomes a FiatImpl with precision 2 and an empty symbol.
            val currency = if (isFiatCurrncy) {
                FiatImpl(code)
            } else {
                // The first CryptoImpl has precision 6, and reading isStableCoin calls fromCode on
                // the code without its trailing W. If "USDW" is not in FiatCurrencyCodes,
                // fromCode("USD") returns USD, a FiatCurrency, so the coin is stable; for "ABCW",
                // "ABC" becomes a CryptoImpl, so it is not.
                CryptoImpl(code).let {
                    // Precision is fixed in the constructor, so a stable coin needs a second
                    // instance with precision 2; that instance works out its own lazy flags again
                    // on first read, and the first one is dropped.
                    if (it.isStableCoin) CryptoImpl(code, _precision = 2) else it
                }
            }

            // Log currencies that are not known to the app
            if (!currency.isKnown()) {
                // Runs on every fromCode call that reaches createCurrency, so a code that isKnown
                // rejects is logged again on each lookup.
                AppLogger.warn("UNKNOWN CURRENCY", "Unknown currency $code")
            }

            return currency
        }
    }

    /**
     * Runtime crypto currency for codes outside ALL_CRYPTO; it is public, unlike FiatImpl, and its
     * private copies of the constructor arguments are what writeToParcel writes.
     */
    class CryptoImpl(
        private val _code: String,
        private val _symbol: String = "",
        private val _precision: Int = 6
    ) : CryptoCurrency(_code, _symbol, _precision) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CryptoImpl> {
                // Reads in the order writeToParcel writes: code, symbol, precision; the !! throws
                // NullPointerException if either string comes back null.
                override fun createFromParcel(parcel: Parcel) =
                    CryptoImpl(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

                // arrayOfNulls returns an array of the requested size filled with nulls, as
                // Parcelable.Creator expects.
                override fun newArray(size: Int) = arrayOfNulls<CryptoImpl?>(size)
            }
        }

        /**
         * 0 declares that the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents() = 0

        /**
         * Field order must match createFromParcel; precision is written so that a stable coin's
         * precision 2 survives the round trip, and flags is ignored.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_code)
            parcel.writeString(_symbol)
            parcel.writeInt(_precision)
        }
    }

    /**
     * Private, so outside this class it is seen only as a FiatCurrency; createCurrency builds it
     * with its default symbol and precision 2.
     */
    private class FiatImpl(
        private val _code: String,
        private val _symbol: String = "",
        private val _precision: Int = 2
    ) : FiatCurrency(_code, _symbol, _precision) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FiatImpl> {
                // Same read order as CryptoImpl: code, symbol, precision, and a null string throws
                // on the !!.
                override fun createFromParcel(parcel: Parcel) =
                    FiatImpl(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<FiatImpl?>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Must stay in step with createFromParcel above, one string, one string, one int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_code)
            parcel.writeString(_symbol)
            parcel.writeInt(_precision)
        }
    }

    /**
     * Crypto default precision is 6; the two flags come from constructor arguments, and the
     * derived properties below are computed on first read and then kept.
     */
    sealed class CryptoCurrency(
        code: String,
        symbol: String = "",
        precision: Int = 6,
        hasDestinationTag: Boolean = false,
        hasFederationAddress: Boolean = false
    ) : Currency(code, symbol, precision) {
        /**
         * The constructor argument ORed with stable-coin status: XRP is true by argument, while a
         * runtime "USDW" is true only because it is a stable coin.
         */
        private val hasDestinationTagLazy = lazy { hasDestinationTag || isStableCoin }
        val hasDestinationTag: Boolean get() = hasDestinationTagLazy.value

        /**
         * Same rule as hasDestinationTag: WOLLO, STELLAR and WXT set it by argument, and stable
         * coins get it automatically.
         */
        private val hasFederationAddressLazy = lazy { hasFederationAddress || isStableCoin }
        val hasFederationAddress: Boolean get() = hasFederationAddressLazy.value

        /**
         * True exactly when fiatCurrencyOfStableCoin is non-null, so its cost is that of the
         * fromCode lookup below.
         */
        private val isStableCoinLazy = lazy { fiatCurrencyOfStableCoin != null }
        val isStableCoin: Boolean get() = isStableCoinLazy.value

        /**
         * Because this is lazy, building a CryptoCurrency, including every singleton in
         * ALL_CRYPTO, does not call fromCode. The endsWith check is case-sensitive, and none of
         * the listed crypto codes end in W, so no singleton here is a stable coin.
         */
        private val fiatCurrencyOfStableCoinLazy = lazy {
            if (code.endsWith("W")) {
                // The remainder may itself end in W and recurse through createCurrency, with each
                // step one character shorter: "WW" goes to "W", then to "", which gives
                // Currency.NULL; that is not a FiatCurrency, so the result is null.
                fromCode(code.removeSuffix("W")) as? FiatCurrency
            } else null
        }
        val fiatCurrencyOfStableCoin: FiatCurrency? get() = fiatCurrencyOfStableCoinLazy.value

        /**
         * Crypto-typed empty currency with code "" and precision 6; fromCode never returns it,
         * since its empty-code case gives the top-level NULL.
         */
        object NULL : CryptoCurrency("", "") {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NULL> {
                // Reading a 0 gives null; any other int returns this same singleton, so identity
                // survives parcelling.
                override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else NULL

                override fun newArray(size: Int) = arrayOfNulls<NULL?>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The marker is the only data written; createFromParcel reads it back and returns
                // the existing object rather than building a new one.
                parcel.writeInt(1)
            }
        }
    }

    sealed class FiatCurrency(
        code: String,
        symbol: String = "",
        precision: Int = 2
    ): Currency(code, symbol, precision) {
        /**
         * Fiat-typed empty currency; its precision is set to 6, not the fiat default of 2.
         */
        object NULL : FiatCurrency("", precision = 6) {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NULL> {
                // Same marker rule: 0 reads as null, anything else as this object.
                override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else NULL

                override fun newArray(size: Int) = arrayOfNulls<NULL?>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes only the marker, as every singleton in this file does.
                parcel.writeInt(1)
            }
        }
    }

    /**
     * The value fromCode returns for null or empty input, with precision 2; being a direct
     * Currency subclass, it is neither crypto nor fiat.
     */
    object NULL: Currency("", precision = 2) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NULL> {
            // A 0 marker gives null; otherwise this shared instance comes back.
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else NULL

            override fun newArray(size: Int) = arrayOfNulls<NULL?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Always writes 1, so a round trip through a Parcel returns this same object.
            parcel.writeInt(1)
        }
    }

    // CRYPTO

    object BTC : CryptoCurrency("BTC", "₿") {
        /**
         * Like every singleton below, BTC parcels as a single int marker and reads back as the
         * same object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BTC> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else BTC

            override fun newArray(size: Int) = arrayOfNulls<BTC?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the marker that createFromParcel above turns back into BTC.
            parcel.writeInt(1)
        }
    }

    object LTC : CryptoCurrency("LTC", "Ł") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LTC> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else LTC

            override fun newArray(size: Int) = arrayOfNulls<LTC?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Sets only hasDestinationTag; hasFederationAddress stays false because XRP is not a stable
     * coin.
     */
    object XRP : CryptoCurrency("XRP", "℞", hasDestinationTag = true) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<XRP> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else XRP

            override fun newArray(size: Int) = arrayOfNulls<XRP?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker only; the flags are not written, because the singleton already carries them.
            parcel.writeInt(1)
        }
    }

    object ETH : CryptoCurrency("ETH", "Ξ") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ETH> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else ETH

            override fun newArray(size: Int) = arrayOfNulls<ETH?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The symbol is "W", but stable-coin detection uses the code "WAVES", which does not end in W.
     */
    object WAVES : CryptoCurrency("WAVES", "W") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WAVES> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else WAVES

            override fun newArray(size: Int) = arrayOfNulls<WAVES?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The code is "WLO", so fromCode("wlo") resolves here; both address flags are set by argument.
     */
    object WOLLO : CryptoCurrency("WLO", "WLO", hasDestinationTag = true, hasFederationAddress = true) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WOLLO> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else WOLLO

            override fun newArray(size: Int) = arrayOfNulls<WOLLO?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * No flags. A runtime "DAIW" resolves its remainder to this crypto object, not a FiatCurrency,
     * so it is not treated as a stable coin.
     */
    object DAI : CryptoCurrency("DAI", "DAI") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DAI> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else DAI

            override fun newArray(size: Int) = arrayOfNulls<DAI?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * No flags and the default precision 6; the symbol repeats the code.
     */
    object NANO : CryptoCurrency("NANO", "NANO") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NANO> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else NANO

            override fun newArray(size: Int) = arrayOfNulls<NANO?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The code is "XLM", so lookups use that code; both address flags are set by argument.
     */
    object STELLAR : CryptoCurrency("XLM", "XLM", hasDestinationTag = true, hasFederationAddress = true) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STELLAR> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else STELLAR

            override fun newArray(size: Int) = arrayOfNulls<STELLAR?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Treats Satoshi as a currency with 8 fractional digits of precision.
     */
    object SATOSHI : CryptoCurrency("Satoshi", "", 8) {
        /**
         * The code is mixed case: the map key is "SATOSHI", toString gives "Satoshi", and
         * compareTo and equals treat it as upper case.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SATOSHI> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else SATOSHI

            override fun newArray(size: Int) = arrayOfNulls<SATOSHI?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Both address flags are set by argument; the code does not end in W, so it is not a stable
     * coin.
     */
    object WXT : CryptoCurrency("WXT", "WXT", hasDestinationTag = true, hasFederationAddress = true) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WXT> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else WXT

            override fun newArray(size: Int) = arrayOfNulls<WXT?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    // FIAT

    object RUB : FiatCurrency(FiatCurrencyCodes.RUB.code, "₽") {
        /**
         * The code comes from FiatCurrencyCodes.RUB, so it would also pass createCurrency's enum
         * check, but fromCode finds it in FIAT first.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RUB> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else RUB

            override fun newArray(size: Int) = arrayOfNulls<RUB?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Shares the symbol with RUB; maps and equality use only the code, so the shared symbol has no
     * effect on lookups.
     */
    object RUR : FiatCurrency(FiatCurrencyCodes.RUR.code, "₽") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RUR> {
            override fun createFromParcel(parcel: Parcel) =
                if (parcel.readInt() == 0) null else RUR

            override fun newArray(size: Int) = arrayOfNulls<RUR?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Fiat singletons take precision 2 from the FiatCurrency default.
     */
    object EUR : FiatCurrency(FiatCurrencyCodes.EUR.code, "€") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EUR> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else EUR

            override fun newArray(size: Int) = arrayOfNulls<EUR?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object USD : FiatCurrency(FiatCurrencyCodes.USD.code, "$") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<USD> {
            // The explicit USD? return type is what the other creators infer from their
            // null-or-object expression.
            override fun createFromParcel(parcel: Parcel): USD? =
                    if (parcel.readInt() == 0) null else USD

            override fun newArray(size: Int) = arrayOfNulls<USD?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Marker-only parcelling, like every other fiat singleton.
     */
    object GBP : FiatCurrency(FiatCurrencyCodes.GBP.code, "£") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GBP> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else GBP

            override fun newArray(size: Int) = arrayOfNulls<GBP?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The symbol "S$" is stored as given; only the code takes part in equality and lookups.
     */
    object SGD : FiatCurrency(FiatCurrencyCodes.SGD.code, "S$") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SGD> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else SGD

            override fun newArray(size: Int) = arrayOfNulls<SGD?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * "A$" follows the same pattern as SGD; the symbol is display data only.
     */
    object AUD : FiatCurrency(FiatCurrencyCodes.AUD.code, "A$") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AUD> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else AUD

            override fun newArray(size: Int) = arrayOfNulls<AUD?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Symbol "H$"; precision 2 from the fiat default.
     */
    object HKD : FiatCurrency(FiatCurrencyCodes.HKD.code, "H$") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HKD> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else HKD

            override fun newArray(size: Int) = arrayOfNulls<HKD?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The symbol is a single non-ASCII character.
     */
    object GEL : FiatCurrency(FiatCurrencyCodes.GEL.code, "₾") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GEL> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else GEL

            override fun newArray(size: Int) = arrayOfNulls<GEL?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The symbol "kr" is an ordinary string; nothing here checks symbols for uniqueness.
     */
    object DKK : FiatCurrency(FiatCurrencyCodes.DKK.code, "kr") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DKK> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else DKK

            override fun newArray(size: Int) = arrayOfNulls<DKK?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The symbol is "lei"; everything else uses the FiatCurrency defaults.
     */
    object RON : FiatCurrency(FiatCurrencyCodes.RON.code, "lei") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RON> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else RON

            override fun newArray(size: Int) = arrayOfNulls<RON?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Symbol "₴"; parcelled with the same marker scheme as the other singletons.
     */
    object UAH : FiatCurrency(FiatCurrencyCodes.UAH.code, "₴") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UAH> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else UAH

            override fun newArray(size: Int) = arrayOfNulls<UAH?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * No symbol is passed, so symbol is ""; from here to SEK, each fiat singleton has an empty
     * symbol and precision 2.
     */
    object JPY : FiatCurrency(FiatCurrencyCodes.JPY.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JPY> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else JPY

            override fun newArray(size: Int) = arrayOfNulls<JPY?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Empty symbol, precision 2.
     */
    object NZD : FiatCurrency(FiatCurrencyCodes.NZD.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NZD> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else NZD

            override fun newArray(size: Int) = arrayOfNulls<NZD?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Empty symbol, precision 2; the code comes from FiatCurrencyCodes.CAD.
     */
    object CAD : FiatCurrency(FiatCurrencyCodes.CAD.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CAD> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else CAD

            override fun newArray(size: Int) = arrayOfNulls<CAD?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Empty symbol, precision 2.
     */
    object MXN : FiatCurrency(FiatCurrencyCodes.MXN.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MXN> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else MXN

            override fun newArray(size: Int) = arrayOfNulls<MXN?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Empty symbol, precision 2.
     */
    object CNY : FiatCurrency(FiatCurrencyCodes.CNY.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CNY> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else CNY

            override fun newArray(size: Int) = arrayOfNulls<CNY?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Empty symbol and the fiat default precision of 2.
     */
    object HUF : FiatCurrency(FiatCurrencyCodes.HUF.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HUF> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else HUF

            override fun newArray(size: Int) = arrayOfNulls<HUF?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Empty symbol, precision 2.
     */
    object PLN : FiatCurrency(FiatCurrencyCodes.PLN.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLN> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else PLN

            override fun newArray(size: Int) = arrayOfNulls<PLN?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Empty symbol, precision 2.
     */
    object CZK : FiatCurrency(FiatCurrencyCodes.CZK.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CZK> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else CZK

            override fun newArray(size: Int) = arrayOfNulls<CZK?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Empty symbol, precision 2.
     */
    object CHF : FiatCurrency(FiatCurrencyCodes.CHF.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CHF> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else CHF

            override fun newArray(size: Int) = arrayOfNulls<CHF?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Last entry in FIAT; like the others, its map key is its FiatCurrencyCodes code upper-cased.
     */
    object SEK : FiatCurrency(FiatCurrencyCodes.SEK.code) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SEK> {
            override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() == 0) null else SEK

            override fun newArray(size: Int) = arrayOfNulls<SEK?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the marker, so reading it back returns the SEK singleton.
            parcel.writeInt(1)
        }
    }
}
