/*
 * Holds the string params for one AppCenter event. The builder starts from an empty map, so
 * build() without setParams gives an event with no params.
 */
package com.obdavex.analytics.appcenter

data class AppCenterEventArgs(val params: Map<String, String>) {

    class AppCenterEventArgsBuilder {
        private var params: Map<String, String> = emptyMap()

        fun setParams(value: Map<String, String>): AppCenterEventArgsBuilder {
            params = value
            return this
        }

        fun build(): AppCenterEventArgs {
            return AppCenterEventArgs(params)
        }
    }
}
