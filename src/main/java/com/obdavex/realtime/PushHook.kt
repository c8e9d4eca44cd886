/*
 * Push handler that takes a message, with or without its scope.
 */
package com.obdavex.realtime

import com.obdavex.d.p.di.PushHandler

interface PushHook : PushHandler {

    fun deliverMessage(message: String)

    fun deliverMessage(message: String, scope: PushScope)
}
