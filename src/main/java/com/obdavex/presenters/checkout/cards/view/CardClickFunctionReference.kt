package com.obdavex.presenters.checkout.cards.view

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.checkout.cards.LinkedCardListPresenterContract
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound callable reference to the presenter's onCardClicked; arity 1 matches the single
 * ExternalCard argument.
 */
internal class CardClickFunctionReference(presenter: LinkedCardListPresenterContract) : FunctionReference(1, presenter), (ExternalCard) -> Unit {

    override val name: String get() = "onCardClicked"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(LinkedCardListPresenterContract::class.java)

    override fun getSignature() = "onCardClicked(Lcom/obdavex/model/checkout/ExternalCard;)V"

    /**
     * The receiver cast holds because the constructor only accepts that presenter type.
     */
    override fun invoke(p1: ExternalCard) {
        (receiver as LinkedCardListPresenterContract).onCardClicked(p1)
    }
}
