/*
 * Memorable-word challenge from the server: a token, the letter positions to ask for, decoded from
 * a dash-joined string by MemorableWordIndexesDeserializer, and a hint that defaults to empty.
 */
package com.obdavex.services.device.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.obdavex.services.device.api.MemorableWordIndexesDeserializer

data class MemorableWordInfoApiModel(
    @field:JsonProperty("token")
    val token: String,
    @field:JsonDeserialize(using = MemorableWordIndexesDeserializer::class)
    @field:JsonProperty("memorable_word_check")
    val memorableWordLetterIndexList: List<Int>,
    @field:JsonProperty("hint")
    val hint: String = ""
) {
    /**
     * A challenge with no letter positions throws IllegalStateException here, so such a model can
     * never be built, whether it comes from JSON or from code.
     */
    init {
        if (memorableWordLetterIndexList.isEmpty()) throw IllegalStateException("memorable word letter indexes should have at least one")
    }
}
