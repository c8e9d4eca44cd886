/*
 * Navigation exits of card activation: showing the activation response, or moving on.
 */
package com.obdavex.presenters.cardActivation.activate

import com.obdavex.model.accounts.CardActivationResponse

interface CardActivationRouter {
    fun showActivated(cardActivationResponse: CardActivationResponse)
    fun navigateNext()
}
