/*
 * Splits a list of named arguments into AppsFlyerEventArgs. The first User becomes the user map
 * and id, and the first CampaignParams becomes the utm map. Everything left is turned into a map
 * and flattened into params. convertSingle wraps one source so it takes the same path.
 */
package com.obdavex.analytics.appsflyer

import com.obdavex.analytics.EventParamsMapper
import com.obdavex.analytics.NestedMapSource
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User
import com.obdavex.analytics.prepareForJson

class AppsFlyerArgsConverter(private val argsToMapConverter: EventParamsMapper) {

    fun convertSingle(source: NestedMapSource<*> ?): AppsFlyerEventArgs {
        return convert(when (source){
            // With a null source all three maps come out empty and userId stays null.
            null ->  listOf()
            else -> ArrayList(listOf(null to source))
        })
    }

    fun convert(params: List<Pair<String?,Any?>>): AppsFlyerEventArgs {
        val builder = AppsFlyerEventArgs.Builder()

        val list = params.toMutableList()

        // Order matters: the User and CampaignParams entries are removed first, so extractParams sees only
        // the rest.
        extractUser(builder, list)
        extractUtm(builder, list)
        extractParams(builder, list)

        return builder.build()
    }

    private fun extractUser(builder: AppsFlyerEventArgs.Builder, list: MutableList<Pair<String?, Any?>>) {
        list.forEach {
            if (it.second is User) {
                val anyUser = (it.second as User)
                builder.setUser(argsToMapConverter.flatten(anyUser.params))
                val userId = anyUser.id
                // A null or empty id leaves the builder's userId null.
                if(!userId.isNullOrEmpty()) builder.setUserId(userId)
                // The return right after remove stops the forEach, so iteration never continues
                // over the changed list. Without it, the next step would throw
                // ConcurrentModificationException.
                list.remove(it)
                return
            }
        }
    }

    private fun extractUtm(builder: AppsFlyerEventArgs.Builder, list: MutableList<Pair<String?, Any?>>) {
        // Only the first CampaignParams is taken, with the same early return after removing it.
        list.forEach {
            if (it.second is CampaignParams) {
                val anyUtm = (it.second as CampaignParams)
                builder.setUtm(argsToMapConverter.flatten(anyUtm.params))
                list.remove(it)
                // For example, [("a", user), ("b", campaign), ("c", 5)] leaves only ("c", 5) for
                // extractParams.
                return
            }
        }
    }

    private fun extractParams(builder: AppsFlyerEventArgs.Builder, list: List<Pair<String?, Any?>>) {
        val params = argsToMapConverter.toMap(list)
        val result = argsToMapConverter.flatten(params)
        result.prepareForJson()
        builder.setParams(result)
    }
}
