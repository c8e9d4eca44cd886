/*
 * Checked exception with no data; it has only the implicit no-argument constructor.
 */
package com.obdavex.services.profile;

import java.io.Serializable;

public class VerificationInProgressException extends Exception implements Serializable {
}
