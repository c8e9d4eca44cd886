/*
 * Merges two push hooks into one CompositePushHook, passing them in the given order.
 */
package com.obdavex.provider.module

import com.obdavex.realtime.PushHook
import com.obdavex.d.p.di.CompositePushHook

class PushHooksFactory {

    fun combinePushHooks(zendeskPushMessagesHook: PushHook, analyticsPushMessagesHook: PushHook): PushHook {
        return CompositePushHook(zendeskPushMessagesHook, analyticsPushMessagesHook)
    }

}
