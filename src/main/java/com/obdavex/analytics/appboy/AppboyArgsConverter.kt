/*
 * Turns the raw (name, value) argument list of an annotated call into AppBoyEventArgs. convert
 * copies the list, then takes out the first User and then the first CampaignParams. Each one is
 * removed from the copy, so it never becomes an event property. The remaining pairs are mapped and
 * flattened by EventParamsMapper. Each key and value is then shaped for Braze by the naming rule.
 */
package com.obdavex.analytics.appboy

import com.appboy.models.outgoing.AppboyProperties
import com.obdavex.analytics.EventParamsMapper
import com.obdavex.analytics.model.User
import com.obdavex.analytics.model.CampaignParams
import org.joda.time.DateTime
import java.util.Date

class AppboyArgsConverter(
    private val namingRule: AppboyNamingRule) {

    private val argsToMapConverter = EventParamsMapper()

    fun convert(params: List<Pair<String?, Any?>>): AppBoyEventArgs {
        val builder = AppBoyEventArgs.AppboyEventArgsBuilder()
        // The removals below work on this copy and never touch the caller's list.
        val mutableParams = params.toMutableList()
        extractUser(builder, mutableParams)
        extractUtm(builder, mutableParams)
        applyParams(builder, mutableParams)
        return builder.build()
    }

    private fun extractUser(builder: AppBoyEventArgs.AppboyEventArgsBuilder,
                               params: MutableList<Pair<String?, Any?>>) {

        for (pair in params) {
            val argValue = pair.second
            if (argValue is User) {
                builder.user(argValue)
                val userId = argValue.id
                if (!userId.isNullOrEmpty()) {
                    builder.userId(userId!!)
                }
                // Only the first User is taken, and any later ones stay as ordinary params. The
                // break right after the removal ends the loop before the iterator advances, which
                // could otherwise raise ConcurrentModificationException.
                params.remove(pair)
                break
            }
        }
    }

    private fun extractUtm(builder: AppBoyEventArgs.AppboyEventArgsBuilder,
                           params: MutableList<Pair<String?, Any?>>) {
        for (pair in params) {
            val argValue = pair.second
            if (argValue is CampaignParams) {
                builder.utm(argValue)
                params.remove(pair)
                break
            }
        }
    }

    private fun applyParams(builder: AppBoyEventArgs.AppboyEventArgsBuilder,
                            params: MutableList<Pair<String?, Any?>>) {

        builder.params(convertProperties(argsToMapConverter.toMap(params)))
    }

    private fun convertProperties(map: Map<String, Any?>): AppboyProperties {
        return toAppboyProperties(this.argsToMapConverter.flatten(map))
    }

    private fun toAppboyProperties(map: Map<String, Any?>): AppboyProperties {
        val properties = AppboyProperties()
        map.forEach {
            val name = namingRule.formatPropertyName(it.key)
            // Numbers become doubles, so an Int 3 is sent as 3.0. A Joda DateTime becomes a Date,
            // and a Date or a Boolean is passed unchanged. Anything else goes through toString and
            // is cut to 255 characters; a null value becomes the text "null".
            when (val value = it.value) {
                is Number -> properties.addProperty(name, value.toDouble())
                is DateTime -> properties.addProperty(name, value.toDate())
                is Date -> properties.addProperty(name, value)
                is Boolean -> properties.addProperty(name, value)
                else -> properties.addProperty(name, namingRule.truncateValue(value.toString()))
            }
        }
        return properties
    }
}
