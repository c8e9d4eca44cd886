/*
 * Checked exception with no fields or message of its own.
 */
package com.obdavex.core.errors;

import java.io.Serializable;

public class UnknownErrorException extends Exception implements Serializable {
}
