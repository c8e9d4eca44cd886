package com.obdavex.services.device.api.model

import c.g.a.a.w
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.obdavex.services.device.api.MemorableWordIndexesDeserializer

data class MemorableWordInfoApiModel(
    @field:w("token")
    val token: String,
    @field:JsonDeserialize(using = MemorableWordIndexesDeserializer::class)
    @field:w("memorable_word_check")
    val memorableWordLetterIndexList: List<Int>,
    @field:w("hint")
    val hint: String = ""
) {
    /**
     * Rejects an empty index list at construction, so every instance asks for at least one letter.
     * Only hint has a default.
     */
    init {
        if (memorableWordLetterIndexList.isEmpty()) throw IllegalStateException("memorable word letter indexes should have at least one")
    }
}
