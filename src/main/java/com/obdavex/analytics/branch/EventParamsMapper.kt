/*
 * Turns raw annotation parameters into BranchEventArgs. It works on a copy of the list, takes out
 * the first User, drops the first CampaignParams, and hands the rest to the shared mapper for map
 * conversion and flattening.
 */
package com.obdavex.analytics.branch

import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User
import com.obdavex.analytics.prepareForJson

class EventParamsMapper(
    private val argsToMapConverter: com.obdavex.analytics.EventParamsMapper
) {

    internal fun toEventArgs(params: List<Pair<String?, Any?>>): BranchEventArgs {
        val builder = BranchEventArgs.Builder()
        // Copied so that the removals below leave the caller's list untouched.
        val paramsToConvert = params.toMutableList()
        extractUser(builder, paramsToConvert)
        removeCampaign(paramsToConvert)
        fillParams(builder, paramsToConvert)
        return builder.build()
    }

    private fun extractUser(
        builder: BranchEventArgs.Builder,
        paramsToConvert: MutableList<Pair<String?, Any?>>
    ) {
        // Only the first User is taken; any later User stays in the list and is converted like an
        // ordinary parameter.
        paramsToConvert.firstOrNull { it.second is User }?.let {
            builder.withUser(it.second as User)
            paramsToConvert.remove(it)
        }
    }

    private fun removeCampaign(paramsToConvert: MutableList<Pair<String?, Any?>>) {
        paramsToConvert.firstOrNull { it.second is CampaignParams }?.let {
            paramsToConvert.remove(it)
        }
    }

    private fun fillParams(
        builder: BranchEventArgs.Builder,
        paramsToConvert: MutableList<Pair<String?, Any?>>
    ) {
        val map = argsToMapConverter.toMap(paramsToConvert)

        val flattenMap = argsToMapConverter.flatten(map)

        // The return value is discarded, so only changes made to flattenMap itself reach the
        // builder.
        flattenMap.prepareForJson()

        builder.withParams(flattenMap)
    }
}
