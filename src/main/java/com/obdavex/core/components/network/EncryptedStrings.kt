/*
 * Yields two fixed values by passing stored encoded literals through the given cipher's hash,
 * turning any CryptionException into an unchecked RuntimeException so callers need not handle it.
 */
package com.obdavex.core.components.network

import com.obdavex.core.components.crypt.CryptionException
import com.obdavex.core.components.crypt.DataCipher

class EncryptedStrings {

  fun decryptFirstConstant(dataCipher: DataCipher): String = try {
    dataCipher.hash("BFoHQV5QBT0UThFyElc=")
  } catch (e: CryptionException) {
    throw RuntimeException(e)
  }

  fun decryptSecondConstant(dataCipher: DataCipher): String = try {
    dataCipher.hash("InhIZ0AMO1AiR1NcFjxZF10eS0hiQRsbCkNecQwjFGY=")
  } catch (e: CryptionException) {
    throw RuntimeException(e)
  }

  companion object {

  }
}
