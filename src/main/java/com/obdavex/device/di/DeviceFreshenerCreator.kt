/*
 * Builds the freshener that loads verified devices from source and passes them to saveAction, so
 * the repository needs no concrete factory.
 */
package com.obdavex.device.di

import com.obdavex.model.device.VerifiedDevice
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Single

internal interface DeviceFreshenerCreator {

    fun createFreshener(
        source: () -> Single<List<VerifiedDevice>>,
        saveAction: (List<VerifiedDevice>) -> Unit,
        monitorFeedback: Boolean
    ): Freshener

}
