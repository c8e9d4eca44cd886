/*
 * Four constants, INFO, SUCCESS, WARN and ERROR, in that ordinal order.
 */
package com.obdavex.core.components.inAppPush;

public enum InAppPushLevel {
    INFO,
    SUCCESS,
    WARN,
    ERROR
}
