/*
 * Sealed base of every warning type that WarningContainer can bind.
 */
package com.obdavex.services.blockchain.api.model

import com.fasterxml.jackson.annotation.JsonCreator

sealed class BlockchainWarningApiModel @JsonCreator constructor()
