/*
 * Read-write slot for the push token last sent to the server.
 */
package com.obdavex.core.components.preferences

interface PushTokenStore {
    var lastSentPushTokenToServer: String?
}
