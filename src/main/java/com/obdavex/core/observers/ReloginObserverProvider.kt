/*
 * Returns the given ReloginObserver unchanged, typed as a BaseFragment.
 */
package com.obdavex.core.observers

import com.obdavex.BaseFragment

class ReloginObserverProvider {

    fun provideObserver(
        fragment: ReloginObserver
    ): BaseFragment {
        return fragment
    }
}
