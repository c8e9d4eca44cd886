/*
 * Accepts text only when it does not contain the memorable word, ignoring case.
 */
package com.obdavex.domain.validation.factory

internal class MemorableWordFilter(private val memorableWord: String) : (CharSequence) -> Boolean {

    override fun invoke(text: CharSequence) = !text.contains(memorableWord, true)

}
