/*
 * Serves as onErrorReturn for the cards request, so a cards failure is logged as a warning and the
 * zipped account load still succeeds.
 */
package com.obdavex.accounts

import app.util.getLogTag
import com.obdavex.services.accounts.api.model.CardApiModel
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Function

/** If we cannot load cards, an empty list is used */

internal class CardsLoadErrorHandler(val dataSource: NetworkAccountsDataSource) :
        Function<Throwable, List<CardApiModel>> {
    override fun apply(t: Throwable): List<CardApiModel> {
        AppLogger.warn(tag = dataSource.getLogTag(), message = "get cards from server failed: $t")
        // With no cards, the zipper leaves each account's existing cards as they were.
        return emptyList()
    }
}
