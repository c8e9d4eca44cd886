/*
 * Holds static validation rules in five lookup tables, keyed by currency or by form field, and
 * returns a shared default rule when a key has no entry. Builder fills mutable maps that build()
 * wraps. The rules travel through an Android Parcel: writeToParcel writes the five maps in a fixed
 * order, each as an Int count followed by key/value pairs, and CREATOR reads them back in exactly
 * that order. Any change to the order or encoding on one side must be mirrored on the other, or
 * every later read will be misaligned.
 */
package com.obdavex.model.validation

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency

/**
 * The maps are private, so callers can reach rules only through the find methods. Data-class
 * equality compares all five maps.
 */
data class StaticValidationRules(
        private val cryptoAddressRules: Map<Currency, CryptoAddressStaticValidationRules> = emptyMap(),
        private val userProfileRules: Map<ProfileField, StaticValidationRule> = emptyMap(),
        private val bankTransferRules: Map<BankTransferField, StaticValidationRule> = emptyMap(),
        private val onpexTransferRules: Map<OnpexTransferField, StaticValidationRule> = emptyMap(),
        private val stableCoinTransferRules: Map<StableCoinTransferField, StaticValidationRule> = emptyMap()
) : Parcelable {
    companion object {
        // Fallbacks returned when no rule is configured for the requested key
        private val defaultRule = BaseStaticValidationRule()
        /**
         * Both rules of the crypto-address fallback are the same defaultRule instance.
         */
        private val defaultCryptoAddressRules = CryptoAddressStaticValidationRules(defaultRule, defaultRule)

        @JvmField
        val CREATOR: Parcelable.Creator<StaticValidationRules> = object : Parcelable.Creator<StaticValidationRules> {
            override fun createFromParcel(parcel: Parcel): StaticValidationRules {

                // The count comes first and the loop runs that many times: a count of 2 reads two
                // pairs, then stops at 0. LinkedHashMap rebuilds each map in the order it was
                // written.
                var cryptoAddressRulesParL = parcel.readInt()
                val cryptoAddressRules = LinkedHashMap<Currency, CryptoAddressStaticValidationRules>(cryptoAddressRulesParL)
                while (cryptoAddressRulesParL-- != 0) {
                    // The key is read with a type header. The value is read straight through
                    // CREATOR with no header, which matches writeToParcel calling writeToParcel on
                    // the value directly.
                    cryptoAddressRules[parcel.readParcelable(StaticValidationRules::class.java.classLoader)] = CryptoAddressStaticValidationRules.CREATOR.createFromParcel(parcel)
                }

                var userProfileRulesParL = parcel.readInt()
                val userProfileRules = LinkedHashMap<ProfileField, StaticValidationRule>(userProfileRulesParL)
                while (userProfileRulesParL-- != 0) {
                    // The !! throws a NullPointerException if the parceler yields null for a key.
                    userProfileRules[ProfileFieldParceler.create(parcel)!!] = parcel.readParcelable(StaticValidationRules::class.java.classLoader)
                }

                var bankTransferRulesParL = parcel.readInt()
                val bankTransferRules = LinkedHashMap<BankTransferField, StaticValidationRule>(bankTransferRulesParL)
                while (bankTransferRulesParL-- != 0) {
                    bankTransferRules[BankTransferFieldParceler.create(parcel)!!] = parcel.readParcelable(StaticValidationRules::class.java.classLoader)
                }

                var onpexTransferRulesParL = parcel.readInt()
                val onpexTransferRules = LinkedHashMap<OnpexTransferField, StaticValidationRule>(onpexTransferRulesParL)
                while (onpexTransferRulesParL-- != 0) {
                    onpexTransferRules[OnpexTransferFieldParceler.create(parcel)!!] = parcel.readParcelable(StaticValidationRules::class.java.classLoader)
                }

                var stableCoinTransferRulesParL = parcel.readInt()
                val stableCoinTransferRules = LinkedHashMap<StableCoinTransferField, StaticValidationRule>(stableCoinTransferRulesParL)
                while (stableCoinTransferRulesParL-- != 0) {
                    // Keys are stored by enum name, so valueOf throws IllegalArgumentException if
                    // the written name no longer matches a constant.
                    stableCoinTransferRules[StableCoinTransferField.valueOf(parcel.readString())] = parcel.readParcelable(StaticValidationRules::class.java.classLoader)
                }

                return StaticValidationRules(
                        cryptoAddressRules,
                        userProfileRules,
                        bankTransferRules,
                        onpexTransferRules,
                        stableCoinTransferRules
                )
            }

            override fun newArray(size: Int): Array<StaticValidationRules?> = arrayOfNulls(size)
        }
    }

    /**
     * An unknown currency gets the shared default pair, never null.
     */
    fun findCryptoAddressRules(currency: Currency) = cryptoAddressRules[currency]
            ?: defaultCryptoAddressRules

    /**
     * This lookup and the three below return defaultRule for a field with no configured entry.
     */
    fun findProfileRule(field: ProfileField) = userProfileRules[field]
            ?: defaultRule

    fun findBankTransferRule(field: BankTransferField) = bankTransferRules[field]
            ?: defaultRule

    fun findOnpexTransferRule(field: OnpexTransferField) = onpexTransferRules[field]
            ?: defaultRule

    fun findStableCoinTransferRule(field: StableCoinTransferField) = stableCoinTransferRules[field]
            ?: defaultRule

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(cryptoAddressRules.size)
            cryptoAddressRules.forEach {
                writeParcelable(it.key, flags)
                // Writes the value without a class header and with flags 0, so the reader must
                // know its type.
                it.value.writeToParcel(dest, 0)
            }

            writeInt(userProfileRules.size)
            userProfileRules.forEach {
                ProfileFieldParceler.write(it.key, dest, flags)
                writeParcelable(it.value, flags)
            }

            writeInt(bankTransferRules.size)
            bankTransferRules.forEach {
                BankTransferFieldParceler.write(it.key, dest, flags)
                writeParcelable(it.value, flags)
            }

            writeInt(onpexTransferRules.size)
            onpexTransferRules.forEach {
                OnpexTransferFieldParceler.write(it.key, dest, flags)
                writeParcelable(it.value, flags)
            }

            writeInt(stableCoinTransferRules.size)
            stableCoinTransferRules.forEach {
                writeString(it.key.name)
                writeParcelable(it.value, flags)
            }
        }
    }

    /**
     * Populate the public mutable maps, then call build(). A key written twice keeps only its last
     * rule.
     */
    class Builder {
        val cryptoAddressRules = mutableMapOf<Currency, CryptoAddressStaticValidationRules>()
        val userProfileRules = mutableMapOf<ProfileField, StaticValidationRule>()
        val bankTransferRules = mutableMapOf<BankTransferField, StaticValidationRule>()
        val onpexTransferRules = mutableMapOf<OnpexTransferField, StaticValidationRule>()
        val stableCoinTransferRules = mutableMapOf<StableCoinTransferField, StaticValidationRule>()

        /**
         * Passes the same map instances without copying, so later changes to the Builder's maps
         * also show in the built object.
         */
        fun build() = StaticValidationRules(
                cryptoAddressRules,
                userProfileRules,
                bankTransferRules,
                onpexTransferRules,
                stableCoinTransferRules
        )
    }
}
