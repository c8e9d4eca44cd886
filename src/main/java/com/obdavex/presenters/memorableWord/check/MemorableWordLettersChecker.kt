/*
 * Sends chosen letters for checking as a Completable and reports whether an error was handled.
 */
package com.obdavex.presenters.memorableWord.check

import com.obdavex.model.memorableWord.MemorableWordLetter
import io.reactivex.Completable

interface MemorableWordLettersChecker {

    fun checkLetters(letters: List<MemorableWordLetter>): Completable

    fun handleError(error: Throwable): Boolean
}
