/*
 * Scope of a delivered push message; HookConsumer always uses APPLICATION.
 */
package com.obdavex.realtime

enum class PushScope {
    APPLICATION,
    USER_SESSION
}
