/*
 * Save action for the card Freshener: each refreshed list is handed to dao.saveAll.
 */
package com.obdavex.services.checkout

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.storage.externalCard.ExternalCardDao

internal class ReplaceAllFunction(private val dao: ExternalCardDao) : (List<ExternalCard>) -> Unit {
    override fun invoke(p1: List<ExternalCard>) = dao.saveAll(p1)
}
