/*
 * Shared action whose invoke does nothing, for slots requiring a () -> Unit.
 */
package com.obdavex.presenters.transfer.common

object NoOpAction : () -> Unit {
  override fun invoke() {}
}
