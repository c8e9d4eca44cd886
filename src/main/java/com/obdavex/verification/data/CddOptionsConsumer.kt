/*
 * Runs validate() on each CDDChecklistOptions it accepts; any exception it throws reaches the
 * subscriber.
 */
package com.obdavex.verification.data

import com.obdavex.model.verification.CDDChecklistOptions
import io.reactivex.functions.Consumer

internal object CddOptionsConsumer: Consumer<CDDChecklistOptions> {

    override fun accept(options: CDDChecklistOptions) {
        options.validate()
    }
}
