/*
 * A checked exception with no message, cause or fields of its own.
 */
package com.obdavex.services.unlock.exceptions;

import java.io.Serializable;

public class FingerprintAlreadySetException extends Exception implements Serializable {
}
