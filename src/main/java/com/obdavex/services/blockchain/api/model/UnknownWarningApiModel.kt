/*
 * Singleton fallback bound when warning_type names no listed subtype.
 */
package com.obdavex.services.blockchain.api.model

object UnknownWarningApiModel : BlockchainWarningApiModel()
