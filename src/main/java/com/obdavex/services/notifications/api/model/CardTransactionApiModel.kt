/*
 * Holds one card transaction as read from JSON. Each property carries its wire name on the backing
 * field, and the setters are private, so code outside the class can only read. Enum-typed
 * properties start as UNKNOWN, the list starts empty and the two ids start as empty strings, so a
 * missing key still leaves a non-null value; the other optional values stay null. equals, hashCode
 * and toString all cover the same fifteen properties, so equal objects get equal hashes.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

class CardTransactionApiModel {

    @field:JsonProperty("id")
    var id: String = ""
        private set

    @field:JsonProperty("card_id")
    var cardId: String = ""
        private set

    @field:JsonProperty("date")
    var date: DateTime? = null
        private set

    @field:JsonProperty("amount")
    var amount: BigDecimal? = null
        private set

    /**
     * A present but unrecognised value also ends up as UNKNOWN, because
     * DebitCreditTypeApiModel.parseType falls back to it.
     */
    @field:JsonProperty("debit_credit")
    var debitCredit: DebitCreditTypeApiModel = DebitCreditTypeApiModel.UNKNOWN
        private set

    @field:JsonProperty("currency")
    var currency: String? = null
        private set

    @field:JsonProperty("bill_amount")
    var billAmount: BigDecimal? = null
        private set

    @field:JsonProperty("bill_currency")
    var billCurrency: String? = null
        private set

    @field:JsonProperty("fee")
    var fee: BigDecimal? = null
        private set

    @field:JsonProperty("type")
    var type: CardTransactionTypeApiModel = CardTransactionTypeApiModel.UNKNOWN
        private set

    @field:JsonProperty("status")
    var status: CardTransactionStatusApiModel = CardTransactionStatusApiModel.UNKNOWN
        private set

    @field:JsonProperty("merchant")
    var merchant: MerchantApiModel? = null
        private set

    @field:JsonProperty("category")
    var category: MerchantCategoryApiModel = MerchantCategoryApiModel.UNKNOWN
        private set

    /**
     * Defaults to an empty list rather than null, so readers can iterate without a null check when
     * the key is absent.
     */
    @field:JsonProperty("account_transactions")
    var accountTransactions: List<AccountTransactionContainerApiModel> = emptyList()
        private set

    @field:JsonProperty("description")
    var description: String? = null
        private set

    /**
     * Compares every property. The amounts are BigDecimal, whose equals also checks scale, so 10.0
     * and 10.00 count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardTransactionApiModel) return false
        if (id != other.id) return false
        if (cardId != other.cardId) return false
        if (date != other.date) return false
        if (amount != other.amount) return false
        if (debitCredit != other.debitCredit) return false
        if (currency != other.currency) return false
        if (billAmount != other.billAmount) return false
        if (billCurrency != other.billCurrency) return false
        if (fee != other.fee) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (merchant != other.merchant) return false
        if (category != other.category) return false
        // List equality goes element by element in order, so it depends on the equals of
        // AccountTransactionContainerApiModel.
        if (accountTransactions != other.accountTransactions) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Folds each property into the result with the usual multiply-by-31 step, using 0 for nulls,
     * over the same properties that equals checks, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardId.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (debitCredit.hashCode())
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (billAmount?.hashCode() ?: 0)
        result = 31 * result + (billCurrency?.hashCode() ?: 0)
        result = 31 * result + (fee?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (merchant?.hashCode() ?: 0)
        result = 31 * result + (category.hashCode())
        result = 31 * result + (accountTransactions.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Only id and cardId are wrapped in quotes; the rest, including nulls, print in their plain
     * string forms.
     */
    override fun toString(): String {
        return "CardTransactionApiModel(id='$id',cardId='$cardId',date=$date,amount=$amount," +
                "debitCredit=$debitCredit,currency=$currency,billAmount=$billAmount," +
                "billCurrency=$billCurrency,fee=$fee,type=$type,status=$status," +
                "merchant=$merchant,category=$category,accountTransactions=$accountTransactions," +
                 "description=$description)"
    }
}
