/*
 * A mutable storage record for a rate: quote values and currency sides as nullable strings, plus a
 * service type and an id required by Identifiable. RateEntityMapper sets id from toLabel and keeps
 * the model's own id in tempId. Equality, hashing and the text form cover all eight properties.
 */
package com.obdavex.storage.room.rate

import com.obdavex.model.ticker.ServiceType
import com.obdavex.utils.Identifiable

class RateEntity(
    override var id: String = "",

    var pair: String? = null,

    var tempId: String? = null,

    var ask: String? = null,

    var bid: String? = null,

    var left: String? = null,

    var right: String? = null,

    var serviceType: ServiceType = ServiceType.UNKNOWN
) : Identifiable<String> {

    companion object {
        /**
         * Joins the pair and the service type's code with one space, e.g. pair "ETH-BTC" and a
         * type with code k give "ETH-BTC k".
         */
        fun toLabel(pair: String, serviceType: ServiceType) = "$pair ${serviceType.code}"
    }

    /**
     * Entities with the same id but different quote values are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RateEntity) return false

        if (id != other.id) return false
        if (pair != other.pair) return false
        if (tempId != other.tempId) return false
        if (ask != other.ask) return false
        if (bid != other.bid) return false
        if (left != other.left) return false
        if (right != other.right) return false
        if (serviceType != other.serviceType) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same fields equals compares, where nulls add 0, so
     * equal entities hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (pair?.hashCode() ?: 0)
        result = 31 * result + (tempId?.hashCode() ?: 0)
        result = 31 * result + (ask?.hashCode() ?: 0)
        result = 31 * result + (bid?.hashCode() ?: 0)
        result = 31 * result + (left?.hashCode() ?: 0)
        result = 31 * result + (right?.hashCode() ?: 0)
        result = 31 * result + serviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "RateEntity(id=$id, pair=$pair, tempId=$tempId, ask=$ask, bid=$bid, left=$left, right=$right, serviceType=$serviceType)"
    }
}
