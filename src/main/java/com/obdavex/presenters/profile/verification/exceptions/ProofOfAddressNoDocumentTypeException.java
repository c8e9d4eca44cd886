/*
 * Checked exception with no message or fields; callers can tell it apart only by its type.
 */
package com.obdavex.presenters.profile.verification.exceptions;

import java.io.Serializable;

public class ProofOfAddressNoDocumentTypeException extends Exception implements Serializable {
}
