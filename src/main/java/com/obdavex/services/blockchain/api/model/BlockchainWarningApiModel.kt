package com.obdavex.services.blockchain.api.model

import c.g.a.a.j_2

/**
 * Sealed, so every warning subtype lives in this package.
 */
sealed class BlockchainWarningApiModel @j_2 constructor()
