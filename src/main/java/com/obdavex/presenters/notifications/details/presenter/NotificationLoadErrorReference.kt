package com.obdavex.presenters.notifications.details.presenter

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to the presenter's onNotificationLoadError, so it can be passed where a
 * (Throwable) -> Boolean is expected. Its Boolean result is passed back unchanged.
 */
internal class NotificationLoadErrorReference(presenter: NotificationDetailsHelperPresenter) : FunctionReference(1, presenter), Function1<Throwable, Boolean> {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NotificationDetailsHelperPresenter::class.java)
    }

    override fun getSignature(): String {
        return "onNotificationLoadError(Ljava/lang/Throwable;)Z"
    }

    override fun getName(): String {
        return "onNotificationLoadError"
    }

    override fun invoke(p1: Throwable): Boolean {
        // Receiver is the presenter given to the constructor, so the cast holds.
        return (receiver as NotificationDetailsHelperPresenter).onNotificationLoadError(p1)
    }
}
