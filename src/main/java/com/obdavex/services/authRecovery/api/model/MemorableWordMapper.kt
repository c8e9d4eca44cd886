/*
 * MapStruct interface whose implementation is generated at build time. It converts between the
 * recovery API models and the app's memorable-word domain types, in both directions.
 */
package com.obdavex.services.authRecovery.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.memorableWord.MemorableWordCheck
import com.obdavex.model.memorableWord.MemorableWordHint
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.services.device.api.model.MemorableWordInfoApiModel

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface MemorableWordMapper {

    fun toMemorableWordCheck(source: MemorableWordInfoApiModel): MemorableWordCheck
    /**
     * This is the only conversion here from a domain type to an API type; it produces the letters
     * that ResetRequestApiModel sends.
     */
    fun toMemorableWordLetterApiModel(source: MemorableWordLetter): MemorableWordLetterApiModel
    fun toMemorableWordHint(source: MemorableWordHintResponseApiModel): MemorableWordHint
}
