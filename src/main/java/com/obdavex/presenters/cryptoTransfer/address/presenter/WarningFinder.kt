/*
 * Finds the first captured warning whose class is the given class or a subtype of it. Returns null
 * when no warning matches.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.blockchain.BlockchainWarning

internal class WarningFinder(

    private val warnings: List<BlockchainWarning>

) : Function1<Class<*>, BlockchainWarning?> {

    override fun invoke(clazz: Class<*>) = warnings.firstOrNull {
        clazz.isAssignableFrom(it::class.java)
    }
}
