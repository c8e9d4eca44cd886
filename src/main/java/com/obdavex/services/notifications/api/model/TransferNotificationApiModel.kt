/*
 * Models a transfer notification that debits an account, read from JSON with snake_case keys and
 * extending the status-bearing base notification. Every property is nullable and defaults to null,
 * so a missing key leaves null, and private setters keep other code from changing the values.
 * equals, hashCode and toString all include the base class's result alongside the nine declared
 * fields.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class TransferNotificationApiModel : BaseUserNotificationWithStatusApiModel() {

  @JsonProperty("debit_account_id")
  var debitAccount: String? = null
    private set

  @JsonProperty("debit_amount")
  var debitAmount: BigDecimal? = null
    private set

  @JsonProperty("fee")
  var fee: BigDecimal? = null
    private set

  @JsonProperty("destination")
  var destination: String? = null
    private set

  @JsonProperty("destination_tag")
  var destinationTag: String? = null
    private set

  @JsonProperty("destination_alias")
  var federationAddress: String? = null
    private set

  @JsonProperty("message")
  var message: String? = null
    private set

  @JsonProperty("debit_transaction")
  var debitTransaction: CryptoAccountTransactionApiModel? = null
    private set

  @JsonProperty("discount")
  var discount: BigDecimal? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransferNotificationApiModel) return false
    // A difference in base fields returns false before the nine field comparisons; debitAmount and
    // fee compare as BigDecimal, so 5.0 and 5.00 count as different.
    if (!super.equals(other)) return false
    if (debitAccount != other.debitAccount) return false
    if (debitAmount != other.debitAmount) return false
    if (fee != other.fee) return false
    if (destination != other.destination) return false
    if (destinationTag != other.destinationTag) return false
    if (federationAddress != other.federationAddress) return false
    if (message != other.message) return false
    if (debitTransaction != other.debitTransaction) return false
    if (discount != other.discount) return false

    return true
  }

  override fun hashCode(): Int {
    // Starts from super.hashCode() to match equals, then folds each field as 31 * result + hash,
    // using 0 for a null field.
    var result = super.hashCode()
    result = 31 * result + (debitAccount?.hashCode() ?: 0)
    result = 31 * result + (debitAmount?.hashCode() ?: 0)
    result = 31 * result + (fee?.hashCode() ?: 0)
    result = 31 * result + (destination?.hashCode() ?: 0)
    result = 31 * result + (destinationTag?.hashCode() ?: 0)
    result = 31 * result + (federationAddress?.hashCode() ?: 0)
    result = 31 * result + (message?.hashCode() ?: 0)
    result = 31 * result + (debitTransaction?.hashCode() ?: 0)
    result = 31 * result + (discount?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Entries are separated by a comma with no space, and the base class's string is appended
    // last, just before the closing parenthesis.
    return "TransferNotificationApiModel(debitAccount=$debitAccount," +
        "debitAmount=$debitAmount," +
        "fee=$fee," +
        "destination=$destination," +
        "destinationTag=$destinationTag," +
        "federationAddress=$federationAddress," +
        "message=$message," +
        "debitTransaction=$debitTransaction," +
        "discount=$discount," +
        super.toString() +
        ")"
  }
}
