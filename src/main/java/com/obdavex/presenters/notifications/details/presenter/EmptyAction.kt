/*
 * A shared no-op action, used as the default action of ButtonData.
 */
package com.obdavex.presenters.notifications.details.presenter

object EmptyAction : () -> Unit
{
    override fun invoke() {}
}
