/*
 * A Presenter whose isEnabled answer is fixed at false for every caller.
 */
package com.obdavex.presenters;

public class DefaultPresenter implements Presenter {

    @Override
    public boolean isEnabled() {
        return false;
    }
}
