/*
 * A no-op action, used as the address edit presenter's init action.
 */
package com.obdavex.presenters.verification.address.edit

internal object EmptyInitAction : () -> Unit {
    override fun invoke() {

    }
}
