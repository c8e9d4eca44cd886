/*
 * Describes a bonus account transaction, together with the card transaction it came from, on top
 * of the fields of AccountTransactionApiModel. Every property is a constructor parameter with a
 * default, so the class can be created with no arguments and filled by JSON key; equals, hashCode
 * and toString extend the parent's results with each field declared here.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * The field target puts each JsonProperty on the backing field; some names differ from their keys,
 * as original_transaction fills cardTransaction and cashback_rate fills bonusRate.
 */
class BonusAccountTransactionApiModel(

	@field:JsonProperty("currency")
	var currency: String? = null,

	@field:JsonProperty("original_transaction")
	var cardTransaction: CardTransactionApiModel? = null,

    @field:JsonProperty("exchange_rate")
	var exchangeRate: BigDecimal? = null,

    @field:JsonProperty("cashback_rate")
    var bonusRate: BigDecimal? = null,

    @field:JsonProperty("ticker")
	var ticker: String? = null,

	@field:JsonProperty("bonus_account_transaction_type")
	var bonusTransactionType: BonusAccountTransactionTypeApiModel = BonusAccountTransactionTypeApiModel.UNKNOWN,

	@field:JsonProperty("status")
	var status: TransactionStatusApiModel = TransactionStatusApiModel.UNKNOWN

) : AccountTransactionApiModel() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BonusAccountTransactionApiModel) return false
		// Fields from AccountTransactionApiModel are checked first, then each field declared here
		// in order.
		if (!super.equals(other)) return false

		if (currency != other.currency) return false
		if (cardTransaction != other.cardTransaction) return false
		if (exchangeRate != other.exchangeRate) return false
		if (bonusRate != other.bonusRate) return false
		if (ticker != other.ticker) return false
		if (bonusTransactionType != other.bonusTransactionType) return false
		if (status != other.status) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (currency?.hashCode() ?: 0)
		result = 31 * result + (cardTransaction?.hashCode() ?: 0)
		result = 31 * result + (exchangeRate?.hashCode() ?: 0)
		result = 31 * result + (bonusRate?.hashCode() ?: 0)
		result = 31 * result + (ticker?.hashCode() ?: 0)
		// Both enum fields are non-null, so they are hashed without the null fallback used above.
		result = 31 * result + bonusTransactionType.hashCode()
		result = 31 * result + status.hashCode()
		return result
	}

	override fun toString(): String {
		return "BonusAccountTransactionApiModel(currency=$currency,cardTransaction=$cardTransaction,exchangeRate=$exchangeRate,bonusRate=$bonusRate,ticker=$ticker,bonusTransactionType=$bonusTransactionType,status=$status,${super.toString()})"
	}
}
