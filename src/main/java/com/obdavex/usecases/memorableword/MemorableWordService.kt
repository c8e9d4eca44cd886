/*
 * Contract for fetching a memorable-word challenge and verifying the letters entered for it
 * against a token.
 */
package com.obdavex.usecases.memorableword

import com.obdavex.model.memorableWord.MemorableWordCheck
import com.obdavex.model.memorableWord.MemorableWordLetter
import io.reactivex.Completable
import io.reactivex.Single

interface MemorableWordService {

    fun getMemorableWordCheck(): Single<MemorableWordCheck>
    fun checkMemorableWord(token: String, memorableWordLetters: List<MemorableWordLetter>): Completable
}
