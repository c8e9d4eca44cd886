/*
 * Shared callback that accepts a possibly null query and discards it.
 */
package com.obdavex.presenters.verification.address.view

internal object NoOpStringLambda : Function1<String?, Unit> {

    override fun invoke(query: String?) = Unit
}
