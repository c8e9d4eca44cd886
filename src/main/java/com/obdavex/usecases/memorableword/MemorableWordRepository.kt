/*
 * Contract for saving a memorable word together with its hint.
 */
package com.obdavex.usecases.memorableword

import io.reactivex.Completable

interface MemorableWordRepository {
    fun setMemorableWord(memorableWord: String, hint: String): Completable
}
