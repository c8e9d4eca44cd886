package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.model.notifications.Notification
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to onNotificationLoaded. It takes a non-null Notification and returns nothing.
 */
internal class NotificationLoadedReference(presenter: NotificationDetailsInitPresenter) : FunctionReference(1, presenter), Function1<Notification, Unit> {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NotificationDetailsInitPresenter::class.java)
    }

    override fun getSignature(): String {
        return "onNotificationLoaded(Lcom/obdavex/model/notifications/Notification;)V"
    }

    override fun getName(): String {
        return "onNotificationLoaded"
    }

    /**
     * Receiver is always the constructor's presenter, so this cast holds.
     */
    override fun invoke(p1: Notification) {
        (receiver as NotificationDetailsInitPresenter).onNotificationLoaded(p1)
    }
}
