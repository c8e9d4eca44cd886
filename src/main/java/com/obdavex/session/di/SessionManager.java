/*
 * Declares an empty marker interface, the type SessionModule returns its started helper as.
 */
package com.obdavex.session.di;

public interface SessionManager {
}
