/*
 * Returns the given DataCipher unchanged and holds no state.
 */
package com.obdavex.core.components.crypt

class DataCipherProvider {
    fun provideDataCipher(cipher: DataCipher) = cipher
}
