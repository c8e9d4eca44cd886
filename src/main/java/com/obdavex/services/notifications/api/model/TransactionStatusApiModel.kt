/*
 * Maps transaction status strings between JSON and enum constants: each constant serializes as its
 * serverName, and parseStatus deserializes case-insensitively.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class TransactionStatusApiModel(@JsonValue val serverName: String,
    val alternativeNames: Set<String> = emptySet()) {
  CREATED("Created"),

  PENDING("Pending", setOf("Init")),

  COMPLETED("Completed"),

  CONFIRMED("Confirmed"),

  FAILED("Failed"),

  CANCELED("Canceled"),

  AUTHORIZED("Authorized"),

  EXPIRED("Expired"),

  UNKNOWN("Unknown");

  companion object {
    @JvmStatic
    @JsonCreator
    fun parseStatus(name: String): TransactionStatusApiModel {
      // Takes the first constant in declaration order whose serverName or any alternative name
      // matches, so "pending" and "INIT" both give PENDING, while unmatched text gives UNKNOWN.
      return values().find { model ->
        model.serverName.equals(name, ignoreCase = true) || model.alternativeNames.any { name.equals(it, ignoreCase = true) }
      } ?: UNKNOWN
    }
  }
}
