package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * Virtual and plastic cards each get a separately created action set.
 */
data class CardsActionsGroupApiModel(
        @w("virtual") var virtualCardActions: CardTypeActionsApiModel = CardTypeActionsApiModel(),
        @w("plastic") var plasticCardActions: CardTypeActionsApiModel = CardTypeActionsApiModel()
)
