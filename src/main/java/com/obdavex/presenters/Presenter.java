/*
 * Contract with a single query, isEnabled, that each implementation answers with a boolean.
 */
package com.obdavex.presenters;

public interface Presenter {

    boolean isEnabled();
}
