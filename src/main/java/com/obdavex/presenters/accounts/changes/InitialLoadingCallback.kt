package com.obdavex.presenters.accounts.changes

/**
 * This callback is called when initial loading is complete.
 * */
interface InitialLoadingCallback {

    /**
     * May be called more than once, since the presenter calls it after every completed load that
     * leaves content.
     */
    fun onInitialLoadingComplete()
}
