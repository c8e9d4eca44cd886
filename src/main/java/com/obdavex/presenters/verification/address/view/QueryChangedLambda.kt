/*
 * Hands every search query change, null included, straight to the edit fragment's presenter.
 */
package com.obdavex.presenters.verification.address.view

internal class QueryChangedLambda(private val fragment: AddressEditFragment) : Function1<String?, Unit> {

    override fun invoke(query: String?) {
        fragment.presenter.onQueryChanged(query)
    }
}
