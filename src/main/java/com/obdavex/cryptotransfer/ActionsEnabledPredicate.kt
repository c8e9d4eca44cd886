/*
 * Maps the global actions snapshot to whether Stellar federation address lookups are currently
 * allowed.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.actions.GlobalActions
import io.reactivex.functions.Function

internal object ActionsEnabledPredicate : Function<GlobalActions, Boolean> {

    override fun apply(it: GlobalActions) = it.federationAddress.isStellarAllowed
}
