/*
 * Returns the given ErrorHandlingPlugin unchanged, exposed only as a TransformerPlugin.
 */
package com.obdavex.core.components.network.plugins.error

import com.obdavex.core.components.network.retrofit.TransformerPlugin

class ErrorPluginProvider {

    fun provideErrorPlugin(impl: ErrorHandlingPlugin): TransformerPlugin {
        return impl
    }
}
