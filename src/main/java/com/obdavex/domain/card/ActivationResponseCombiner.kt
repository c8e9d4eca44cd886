/*
 * Builds the CardActivationResponse from the loaded accounts and the activated card, and logs it
 * at debug level under the activation service's log tag.
 */
package com.obdavex.domain.card

import app.util.getLogTag
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardActivationResponse
import com.obdavex.model.accounts.CardActivationType
import com.obdavex.utils.AppLogger
import io.reactivex.functions.BiFunction

internal class ActivationResponseCombiner(
    private val owner: ActivationFlow,
    private val activationType: CardActivationType
) : BiFunction<List<Account>, Card, CardActivationResponse> {
    override fun apply(accounts: List<Account>, card: Card): CardActivationResponse {
        // Only the first account is kept, and an empty list gives a null account rather than an
        // error.
        return CardActivationResponse(
            account = accounts.firstOrNull(),
            activatedCard = card,
            type = activationType
        ).also {
            AppLogger.debug(getLogTag(owner.owner), "activation response =$it")
        }
    }
}
