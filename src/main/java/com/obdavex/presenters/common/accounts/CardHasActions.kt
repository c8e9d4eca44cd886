package com.obdavex.presenters.common.accounts

import io.reactivex.functions.Function

/**
 * Security info is fetched only while the card's details may be read (its getDetails action).
 */
internal class CardHasActions : Function<CardViewModel, Boolean> {

    companion object {
        val instance = CardHasActions()
    }

    override fun apply(it: CardViewModel): Boolean = it.hasAvailableActions()

    private fun CardViewModel.hasAvailableActions(): Boolean {
        return card.actions.getDetails.isAllowed
    }

}
