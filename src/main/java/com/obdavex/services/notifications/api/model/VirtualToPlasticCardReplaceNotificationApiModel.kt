/*
 * Carries the source and target account ids, a migration amount and a plastic card id for a
 * virtual-to-plastic card replacement notification, read from snake_case JSON keys on top of the
 * status-bearing base notification. Equality, hashing and toString include the base class's values
 * and all four declared fields.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class VirtualToPlasticCardReplaceNotificationApiModel : BaseUserNotificationWithStatusApiModel() {

  /**
   * Both account ids are non-null and default to empty, so hashCode and toString use them
   * directly, while the nullable amount and card id fall back to 0 in the hash.
   */
  @JsonProperty("account_from_id")
  var accountFromId: String = ""
    private set

  @JsonProperty("account_to_id")
  var accountToId: String = ""
    private set

  @JsonProperty("migration_amount")
  var migrationAmount: BigDecimal? = null
    private set

  @JsonProperty("plastic_card_id")
  var plasticCardId: String? = null
    private set


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VirtualToPlasticCardReplaceNotificationApiModel) return false
    if (!super.equals(other)) return false

    if (accountFromId != other.accountFromId) return false
    if (accountToId != other.accountToId) return false
    if (migrationAmount != other.migrationAmount) return false
    if (plasticCardId != other.plasticCardId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + accountFromId.hashCode()
    result = 31 * result + accountToId.hashCode()
    result = 31 * result + (migrationAmount?.hashCode() ?: 0)
    result = 31 * result + (plasticCardId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "VirtualToPlasticCardReplaceNotificationApiModel(" +
        "accountFromId='$accountFromId'," +
        "accountToId='$accountToId'," +
        "migrationAmount=$migrationAmount," +
        "plasticCardId=$plasticCardId," +
        "${super.toString()})"
  }
}
