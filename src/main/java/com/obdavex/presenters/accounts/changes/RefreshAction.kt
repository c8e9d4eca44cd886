/*
 * A stateless function object that, when invoked with an InitialLoadingCallback, only reports
 * initial loading as complete.
 */
package com.obdavex.presenters.accounts.changes

internal object RefreshAction : (InitialLoadingCallback) -> Unit {

  fun refresh(callback: InitialLoadingCallback) {
    callback.onInitialLoadingComplete()
  }

  override fun invoke(callback: InitialLoadingCallback) {
    refresh(callback)
  }

}
