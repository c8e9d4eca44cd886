/*
 * Callback for nullable string preferences that ignores every value.
 */
package com.obdavex.core.components.preferences

internal object EmptyStringHandler : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        //do nothing
    }
}
