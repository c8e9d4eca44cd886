/*
 * Supplies a function reference that binds CardSecurityInfoPresenter.onModelUpdated to a given
 * presenter.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Arity 1 with the presenter as the bound receiver.
 */
private class ModelUpdateReference(presenter: CardSecurityInfoPresenter) : FunctionReference(1, presenter), Function1<CardSecurityInfoViewModel, Unit> {


    /**
     * Casts the stored receiver back to the presenter and forwards the model to it.
     */
    override fun invoke(model: CardSecurityInfoViewModel) = (receiver as CardSecurityInfoPresenter).onModelUpdated(model)

    /**
     * getOwner, getName and getSignature describe the referenced member to Kotlin reflection. The
     * JVM signature reads as taking a CardSecurityInfoViewModel and returning void.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CardSecurityInfoPresenter::class.java)
    }

    override fun getName(): String {
        return "onModelUpdated"
    }

    override fun getSignature(): String {
        return "onModelUpdated(Lcom/obdavex/presenters/common/accounts/CardSecurityInfoViewModel;)V"
    }

}
