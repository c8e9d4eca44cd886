/*
 * Turns bank and crypto deposit details into ordered title/value string pairs, with titles taken
 * from Android string resources, and can join such a list into one shareable text. Each builder
 * returns an empty list for null input. Otherwise it feeds rows through the private
 * DetailsListBuilder, which drops rows whose value is null or empty, so the output holds only the
 * filled fields, in a fixed order. The stable coin path goes through the general crypto-address
 * builder with Stellar as the currency. toDisplayText is the step that flattens any of these
 * lists.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import android.content.Context
import android.os.Parcelable
import com.obdavex.R
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.StableCoinDetails
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.accountDetails.presenter.formatAccountNumber
import com.obdavex.presenters.currency.getCurrencyName
import com.obdavex.utils.cryptotag.CryptoTagResolver
import com.obdavex.utils.toUpperEn
import kotlinx.android.parcel.Parcelize

class TransferInDetailsFormatter(private val context: Context) {

    // Transfer In Details Screen Formatters

    fun buildUkBankDetails(details: BankTransferInDetails?): List<Pair<String, String>> =
            details?.let {
                // UK order is beneficiary, sort code, then account number; a null result from
                // formatAccountNumber drops the sort code row.
                DetailsListBuilder(context, mutableListOf())
                        .addRowWithTitleRes(R.string.bank_details_label_beneficiary, it.beneficiary)
                        .addRowWithTitleRes(R.string.bank_details_label_sort_code, formatAccountNumber(it.sortCode)?.toString())
                        .addRowWithTitleRes(R.string.bank_details_label_account_number, it.accountNumber)
                        .build()
            } ?: emptyList()

    fun buildSepaBankDetails(details: BankTransferInDetails?): List<Pair<String, String>> =
            details?.let {
                // The IBAN and BIC are upper-cased with toUpperEn before they are added; only the
                // SEPA layout includes the destination country.
                DetailsListBuilder(context, mutableListOf())
                        .addRowWithTitleRes(R.string.bank_details_label_beneficiary, it.beneficiary)
                        .addRowWithTitleRes(R.string.bank_details_label_iban, it.iban?.toUpperEn())
                        .addRowWithTitleRes(R.string.bank_details_label_sepa_bic, it.swiftBic?.toUpperEn())
                        .addRowWithTitleRes(R.string.bank_details_label_destination_country, it.destinationCountry)
                        .addRowWithTitleRes(R.string.bank_details_label_bank_name, it.bankName)
                        .addRowWithTitleRes(R.string.bank_details_label_bank_address, it.bankAddress)
                        .build()
            } ?: emptyList()

    fun buildSwiftBankDetails(details: BankTransferInDetails?): List<Pair<String, String>> =
            details?.let {
                // This differs from SEPA only in the BIC title and in leaving out the destination
                // country.
                DetailsListBuilder(context, mutableListOf())
                        .addRowWithTitleRes(R.string.bank_details_label_beneficiary, it.beneficiary)
                        .addRowWithTitleRes(R.string.bank_details_label_iban, it.iban?.toUpperEn())
                        .addRowWithTitleRes(R.string.bank_details_label_swift_bic, it.swiftBic?.toUpperEn())
                        .addRowWithTitleRes(R.string.bank_details_label_bank_name, it.bankName)
                        .addRowWithTitleRes(R.string.bank_details_label_bank_address, it.bankAddress)
                        .build()
            } ?: emptyList()

    fun buildStableCoinDetails(details: StableCoinDetails?, federationAddressAllowed: Boolean): List<Pair<String, String>> =
            details?.let {
                // The address, federation address and memo are passed to CryptoAddress in that
                // order, and are always labelled as Stellar.
                buildCryptoAddressDetails(
                        Currency.STELLAR,
                        CryptoAddress(it.getAddress(), it.getFederationAddress(), it.getMemo()),
                        federationAddressAllowed = federationAddressAllowed)
            } ?: emptyList()

    fun buildCryptoAddressDetails(currency: Currency, details: CryptoAddress, federationAddressAllowed: Boolean): List<Pair<String, String>> {
        val listBuilder = DetailsListBuilder(context, mutableListOf())
        // When allowed, the federation address row comes before the address, but it is still
        // dropped if the value is null or empty.
        if (federationAddressAllowed) {
            listBuilder.addRowWithTitleRes(R.string.share_crypto_address_label_federation_address, details.federationAddress)
        }
        // The address title is a format string filled with the currency's display name. The tag
        // row takes its title resource from CryptoTagResolver for that currency.
        return listBuilder
                .addRow(
                        context.getString(R.string.share_crypto_address_label_address_format,
                                getCurrencyName(currency, context.resources)),
                        details.address)
                .addRowWithTitleRes(CryptoTagResolver.resolve(currency).shareCryptoAddressLabelTagResId, details.destinationTag)
                .build()
    }



    // Details Text Formatter

    companion object DetailsTextFormatter {

        fun toDisplayText(list: List<Pair<String, String>>): String =
                if (list.size == 1) list.single().second else buildString {
                    list.forEach {
                        append("${it.first}\n")
                        append("${it.second}\n\n")
                    }
                }
    }


    // Details List Builder

    private class DetailsListBuilder(private val context: Context, private val list: MutableList<Pair<String, String>>) {

        /**
         * This returns the builder's own list instance, so any rows added after build also appear
         * in the returned list.
         */
        fun build(): List<Pair<String, String>> = list

        fun addRowWithTitleRes(titleRes: Int, value: String?): DetailsListBuilder {
            // The title is looked up before the value is checked, so the resource must exist even
            // for rows that end up dropped.
            addRow(context.getString(titleRes), value)
            return this
        }

        // Rows without a value are skipped
        fun addRow(title: String, value: String?): DetailsListBuilder {
            // A whitespace-only value is not empty, so it is kept as a row.
            if (value == null || value.isEmpty()) {
                return this
            }
            list.add(title to value)
            return this
        }
    }

    @Parcelize
    data class BankTransferInDetails(
            val bankName: String? = null,
            val accountNumber: String? = null,
            val swiftBic: String? = null,
            val iban: String? = null,
            val bankAddress: String? = null,
            val sortCode: String? = null,
            val beneficiary: String? = null,
            val destinationCountry: String? = null
    ) : Parcelable
}
