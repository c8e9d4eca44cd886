/*
 * Turns a list of named event arguments into AmplitudeEventArgs. convert copies the list and takes
 * out the first User, setting user and also userId when the id is non-empty. It then takes out the
 * first CampaignParams as flattened JSON. All remaining pairs go to the EventParamsMapper, and its
 * map is flattened and prepared for JSON. convertValue wraps one source as a single unnamed pair,
 * or passes an empty list for null.
 */
package com.obdavex.analytics.amplitude

import com.obdavex.analytics.EventParamsMapper
import com.obdavex.analytics.NestedMapSource
import com.obdavex.analytics.model.User
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.prepareForJson
import org.json.JSONObject

class AmplitudeArgsConverter constructor(private val argsToMapConverter: EventParamsMapper) {

    fun convertValue(value: NestedMapSource<*>?) = convert(value?.let { listOf(null to it) } ?: emptyList())

    fun convert(params: List<Pair<String?, *>>): AmplitudeEventArgs {
        val builder = AmplitudeEventArgs.Builder()

        // The copy is what putUser and putUtm shrink, so the caller's list is never changed.
        val paramsList = params.toMutableList()

        putUser(builder, paramsList)
        putUtm(builder, paramsList)
        putParams(builder, paramsList)

        return builder.build()
    }

    private fun putUser(builder: AmplitudeEventArgs.Builder, paramsList: MutableList<Pair<String?, *>>) {
        for (pair in paramsList) {
            val value = pair.second

            if (value is User) {
                builder.setUser(value)
                if (!value.id.isNullOrEmpty()) {
                    builder.setUserId(value.id!!)
                }
                // Breaking right after remove stops iteration over the changed list; any later
                // User pairs stay in the list and reach putParams.
                paramsList.remove(pair)
                break
            }
        }
    }

    private fun putUtm(builder: AmplitudeEventArgs.Builder, paramsList: MutableList<Pair<String?, *>>) {
        for (pair in paramsList) {
            val value = pair.second
            if (value is CampaignParams) {
                builder.setUtm(value.toJson())
                paramsList.remove(pair)
                break
            }
        }
    }

    private fun putParams(builder: AmplitudeEventArgs.Builder, paramsList: MutableList<Pair<String?, *>>) {
        // Always set, so params is non-null even when no pairs remain; for example, a list holding
        // only a User and a CampaignParams gives params built from an empty list.
        builder.setParams(argsToMapConverter.toMap(paramsList).toJson())
    }

    private fun CampaignParams.toJson() =
        params.toJson()

    private fun Map<String, Any?>.toJson(): JSONObject {
        val map = argsToMapConverter.flatten(this)
        map.prepareForJson()
        return JSONObject(map)
    }
}
