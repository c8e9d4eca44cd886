/*
 * Treats any focus event on the search field as a cue for the presenter to show loading.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View

internal class SearchFieldFocusHandler(private val fragment: AddressSearchFragment) : (View) -> Unit {
  override fun invoke(p1: View) {
    onClick(p1)
  }

  fun onClick(v: View) {
    fragment.presenter.showLoading()
  }
}
