/*
 * A storage record for a reference currency that is keyed by its code.
 */
package com.obdavex.storage.room.referenceCurrencies

import com.obdavex.utils.Identifiable

class ReferenceCurrencyEntity(
    var code: String = "",

    var symbol: String? = null,

    var name: String = ""
) : Identifiable<String> {

    /**
     * Read-only and always equal to code, so reassigning code also changes the id.
     */
    override val id: String
        get() = code

    /**
     * Compares symbol and name as well, so two entities with one code but different names are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ReferenceCurrencyEntity) return false

        if (code != other.code) return false
        if (symbol != other.symbol) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, with a null symbol adding 0.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReferenceCurrencyEntity(code=$code, symbol=$symbol, name=$name)"
    }
}
