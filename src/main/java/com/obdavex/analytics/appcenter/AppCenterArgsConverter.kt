/*
 * Reduces the argument list of an annotated call to a string map for AppCenter. The first User and
 * the first CampaignParams are removed from a copy of the list and thrown away. The rest is mapped
 * and flattened by EventParamsMapper, and each value is turned into its string form.
 */
package com.obdavex.analytics.appcenter

import com.obdavex.analytics.EventParamsMapper
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User

class AppCenterArgsConverter(private val argsToMapConverter: EventParamsMapper) {

    fun convert(params: List<Pair<String?, Any?>>): AppCenterEventArgs {
        val builder = AppCenterEventArgs.AppCenterEventArgsBuilder()
        val mutableParams = params.toMutableList()
        extractUser(builder, mutableParams)
        extractUtm(builder, mutableParams)
        applyParams(builder, mutableParams)
        return builder.build()
    }

    private fun extractUser(builder: AppCenterEventArgs.AppCenterEventArgsBuilder,
                            params: MutableList<Pair<String?, Any?>>) {

        for (pair in params) {
            // The builder is not touched here; the User is only removed so that it does not appear
            // as a property. The break right after the removal stops the loop before the iterator
            // advances.
            if (pair.second is User) {
                params.remove(pair)
                break
            }
        }
    }

    private fun extractUtm(builder: AppCenterEventArgs.AppCenterEventArgsBuilder,
                           params: MutableList<Pair<String?, Any?>>) {
        for (pair in params) {
            if (pair.second is CampaignParams) {
                params.remove(pair)
                break
            }
        }
    }

    private fun applyParams(builder: AppCenterEventArgs.AppCenterEventArgsBuilder,
                            params: MutableList<Pair<String?, Any?>>) {

        builder.setParams(toStringMap(argsToMapConverter.toMap(params)))
    }

    private fun toStringMap(map: Map<String, Any?>): Map<String, String> {
        // Values are turned into strings without truncation: a Double 1.5 becomes "1.5" and a null
        // becomes "null".
        return this.argsToMapConverter.flatten(map).mapValues { it.value.toString() }
    }
}
