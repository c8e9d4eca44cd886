/*
 * Returns the two transformer plugins as a list, with the exception-parsing plugin placed before
 * the service-state plugin whatever the argument order.
 */
package com.obdavex.core.components.network.plugins

import com.obdavex.core.components.network.retrofit.TransformerPlugin

import kotlin.jvm.JvmSuppressWildcards

open class PluginList {

    @JvmSuppressWildcards
    fun getPlugins(
        serviceStatePlugin: TransformerPlugin,
        throwParsedObdavexExceptionsPlugin: TransformerPlugin
    ): List<TransformerPlugin> {
        return listOf(throwParsedObdavexExceptionsPlugin, serviceStatePlugin)
    }
}
