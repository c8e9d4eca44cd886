/*
 * Stateless mapper that extracts the hint string from a MemorableWordHint response.
 */
package com.obdavex.domain.auth

import com.obdavex.model.memorableWord.MemorableWordHint
import io.reactivex.functions.Function

internal object MemorableWordHintMapper : Function<MemorableWordHint, String> {
    override fun apply(it: MemorableWordHint): String {
        return it.hint
    }
}
