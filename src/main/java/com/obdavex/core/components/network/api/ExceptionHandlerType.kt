/*
 * Categories for how a network call's error was handled, each with its analytics label.
 */
package com.obdavex.core.components.network.api

enum class ExceptionHandlerType(val analyticsName: String) {
    HANDLED_BE("HANDLED_BE"),
    UNHANDLED_BE("UNHANDLED_BE"),
    IO("IO"),
    NONE("NONE");
}
