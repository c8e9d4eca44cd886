/*
 * Adds an account id, JSON key account_id and empty by default, to the inherited notification
 * fields; equals, hashCode and toString delegate to the parent first and then take accountId into
 * account.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

open class BaseFiatAccountNotificationApiModel : BaseUserNotificationApiModel() {

	@JsonProperty("account_id")
	var accountId: String = ""

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BaseFiatAccountNotificationApiModel) return false
		// Parent fields must match before accountId is checked.
		if (!super.equals(other)) return false

		if (accountId != other.accountId) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + accountId.hashCode()
		return result
	}

	override fun toString(): String {
		return "BaseFiatAccountNotificationApiModel(accountId='$accountId', ${super.toString()})"
	}
}
