/*
 * Package-private interface that adds nothing to KeyStoreCipher's two inherited methods.
 */
package com.obdavex.core.components.crypt;

interface CipherSource extends KeyStoreCipher {
}
