/*
 * A checked exception with no members; Exception already makes it serializable.
 */
package com.obdavex.services.unlock.fingerprint.errors;

public class FingerprintInvalidatedException extends Exception {
}
