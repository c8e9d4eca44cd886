/*
 * Request body for answering a memorable-word challenge: the challenge token plus the chosen
 * letters, serialized under memorable_word_check, with an empty list by default.
 */
package com.obdavex.services.device.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.authRecovery.api.model.MemorableWordLetterApiModel

data class MemorableWordCheckRequest(
    @field:JsonProperty("token")
    val token: String,
    @field:JsonProperty("memorable_word_check")
    var memorableWordLetters: List<MemorableWordLetterApiModel> = emptyList()
)
