/*
 * Singleton warning bound for type id MissingDestinationTag; carries no fields.
 */
package com.obdavex.services.blockchain.api.model

object MissingDestinationTagWarningApiModel : BlockchainWarningApiModel()
