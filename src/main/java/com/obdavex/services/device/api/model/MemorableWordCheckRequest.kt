package com.obdavex.services.device.api.model

import c.g.a.a.w
import com.obdavex.services.authRecovery.api.model.MemorableWordLetterApiModel

/**
 * The letters go under "memorable_word_check", the same key that carries the indexes in the info
 * response.
 */
data class MemorableWordCheckRequest(
    @field:w("token")
    val token: String,
    @field:w("memorable_word_check")
    var memorableWordLetters: List<MemorableWordLetterApiModel> = emptyList()
)
