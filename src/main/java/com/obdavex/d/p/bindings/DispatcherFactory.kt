/*
 * Exposes each of twelve handler types as a PushDispatcher through overloads of asDispatcher, each
 * returning its argument unchanged, so no wrapper object is made. The compiler picks the overload
 * from the argument's static type. The class holds no state, so calls may come in any order.
 */
package com.obdavex.d.p.bindings

class DispatcherFactory {

    /**
     * This compiles only because each parameter type is a subtype of PushDispatcher, and the same
     * holds for every overload below.
     */
    fun asDispatcher(dispatcher: ServiceRefreshHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: CheckoutRefreshHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: TransactionsRefreshHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: ProfileRefreshHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: UserTextNotificationHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: AccountIdHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: AccountSelectionHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: AccountIdsHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: AccountsRefreshHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: SyncHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: CardIdHandler): PushDispatcher {
        return dispatcher
    }

    fun asDispatcher(dispatcher: DiscountRefreshHandler): PushDispatcher {
        return dispatcher
    }
}
