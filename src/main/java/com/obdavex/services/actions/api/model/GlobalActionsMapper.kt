/*
 * Converts the actions API models into the GlobalActions domain model through a
 * MapStruct-generated implementation of these abstract methods. mapGlobalActions copies the
 * matching properties, and the generated code then calls applyUiActions to add the token discount
 * from obdavexTokenDiscount. mapCardsActionsGroup is written by hand and builds only the
 * order-card part.
 */
package com.obdavex.services.actions.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.actions.CardsActionsGroup
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.OrderCardAction
import com.obdavex.model.actions.OrderCardActions
import com.obdavex.model.actions.UiActions
import com.obdavex.model.actions.WxtDiscount
import com.obdavex.services.accounts.api.model.UiActionsApiModel

import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.MappingTarget

/**
 * Any nested types that these methods cannot map themselves are looked up in ActionsMapper.
 */
@Mapper(
        config = MapperConfiguration::class,
        uses = [ActionsMapper::class])
abstract class GlobalActionsMapper {

    /**
     * The generated code leaves uiActions unset here, and mapUiActions is a separate entry point.
     */
    @Mapping(target = "uiActions", ignore = true)
    abstract fun mapGlobalActions(model: GlobalActionsApiModel): GlobalActions

    abstract fun mapWxtDiscount(model: WxtDiscountApiModel): WxtDiscount

    abstract fun mapOrderCardAction(model: OrderCardActionApiModel): OrderCardAction

    // Fills in the token discount after the generated mapping has run.
    @AfterMapping
    fun applyUiActions(model: GlobalActionsApiModel,
                       @MappingTarget result: GlobalActions) {
        // obdavexToken is already filled at this point, because @AfterMapping runs at the end of
        // the generated method.
        val wxt = result.obdavexToken
        val actionsContainer = model.obdavexTokenDiscount

        // The mapped discount is stored through obdavexToken's own setter, not assigned as a field.
        wxt.discount = mapWxtDiscount(actionsContainer)
    }

    abstract fun mapUiActions(model: UiActionsApiModel): UiActions

    /**
     * Both the virtual and the plastic card groups pass their order action through
     * mapOrderCardAction.
     */
    fun mapCardsActionsGroup(model: CardsActionsGroupApiModel): CardsActionsGroup =
            CardsActionsGroup(
                    orderCard = OrderCardActions(
                            virtual = mapOrderCardAction(model.virtualCardActions.orderAction),
                            plastic = mapOrderCardAction(model.plasticCardActions.orderAction))
            )
}
