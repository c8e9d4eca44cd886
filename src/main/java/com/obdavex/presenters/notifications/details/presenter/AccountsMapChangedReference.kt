package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.model.accounts.AccountsMap
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to onAccountsMapChanged. It accepts a null AccountsMap and forwards it unchanged
 * to the presenter.
 */
internal class AccountsMapChangedReference(presenter: NotificationDetailsHelperPresenter) : FunctionReference(1, presenter), Function1<AccountsMap?, Unit> {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NotificationDetailsHelperPresenter::class.java)
    }

    override fun getSignature(): String {
        return "onAccountsMapChanged(Lcom/obdavex/model/accounts/AccountsMap;)V"
    }

    override fun getName(): String {
        return "onAccountsMapChanged"
    }

    /**
     * Receiver is always the constructor's presenter, so this cast cannot fail.
     */
    override fun invoke(p1: AccountsMap?) {
        (receiver as NotificationDetailsHelperPresenter).onAccountsMapChanged(p1)
    }
}
