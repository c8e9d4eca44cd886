/*
 * Wraps a MessageHolder in a new SnackbarPresenter on each call.
 */
package com.obdavex.core.components.inAppPush

internal object MessageWrapperFunction : Function1<MessageHolder, SnackbarPresenter> {
    override fun invoke(p1: MessageHolder): SnackbarPresenter {
        return SnackbarPresenter(p1)
    }
}
