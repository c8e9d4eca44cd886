/*
 * Models a stable-coin transfer notification read from JSON, extending the status-bearing base
 * notification with account, amount, destination, fee and linked crypto transaction details.
 * Jackson binds each snake_case key through its @JsonProperty name, while private setters keep
 * other code from changing the values. equals, hashCode and toString cover all eleven declared
 * fields plus the base class's results.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class StableCoinTransferNotificationApiModel : BaseUserNotificationWithStatusApiModel() {

  @JsonProperty("account_id")
  var account: String? = null
    private set

  @JsonProperty("amount")
  var amount: BigDecimal? = null
    private set

  /**
   * Message and currency default to an empty string rather than null, so they stay non-null when
   * their keys are missing and hashCode hashes them directly.
   */
  @JsonProperty("message")
  var message: String = ""
    private set

  @JsonProperty("currency")
  var currency: String = ""
    private set

  @JsonProperty("transaction")
  var transaction: CryptoAccountTransactionApiModel? = null
    private set

  @JsonProperty("destination_address")
  var destination: String? = null
    private set

  @JsonProperty("destination_tag")
  var destinationTag: String? = null
    private set

  @JsonProperty("destination_alias")
  var federationAddress: String? = null
    private set

  /**
   * Stays UNKNOWN when the payload carries no debit_credit key.
   */
  @JsonProperty("debit_credit")
  var debitCredit: DebitCreditTypeApiModel = DebitCreditTypeApiModel.UNKNOWN
    private set

  @JsonProperty("fee")
  var fee: BigDecimal? = null
    private set

  @JsonProperty("discount")
  var discount: BigDecimal? = null
    private set


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StableCoinTransferNotificationApiModel) return false
    // Base-class fields are compared first, matching hashCode, which seeds its result from
    // super.hashCode().
    if (!super.equals(other)) return false

    if (account != other.account) return false
    // BigDecimal equality counts scale, so amounts 1.0 and 1.00 make two otherwise identical
    // notifications unequal.
    if (amount != other.amount) return false
    if (message != other.message) return false
    if (currency != other.currency) return false
    if (transaction != other.transaction) return false
    if (destination != other.destination) return false
    if (destinationTag != other.destinationTag) return false
    if (federationAddress != other.federationAddress) return false
    if (debitCredit != other.debitCredit) return false
    if (fee != other.fee) return false
    if (discount != other.discount) return false
    return true
  }

  override fun hashCode(): Int {
    // Each field is folded as 31 * result + hash with null counting as 0, so starting from base
    // hash h, a null account gives 31 * h.
    var result = super.hashCode()
    result = 31 * result + (account?.hashCode() ?: 0)
    result = 31 * result + (amount?.hashCode() ?: 0)
    result = 31 * result + message.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + (transaction?.hashCode() ?: 0)
    result = 31 * result + (destination?.hashCode() ?: 0)
    result = 31 * result + (destinationTag?.hashCode() ?: 0)
    result = 31 * result + (federationAddress?.hashCode() ?: 0)
    result = 31 * result + debitCredit.hashCode()
    result = 31 * result + (fee?.hashCode() ?: 0)
    result = 31 * result + (discount?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "StableCoinTransferNotificationApiModel(account=$account, " +
        "amount=$amount, " +
        "message='$message', " +
        "currency='$currency', " +
        "transaction=$transaction, " +
        "destination=$destination, " +
        "destinationTag=$destinationTag, " +
        "federationAddress=$federationAddress, " +
        "debitCredit=$debitCredit, " +
        "fee=$fee, " +
        "discount=$discount" +
        "${super.toString()})"
  }
}
