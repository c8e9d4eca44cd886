package com.obdavex.device.di

import com.obdavex.model.device.VerifiedDevice
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

internal class DeviceFreshenerFactory(private val factory: FreshenerFactory) : DeviceFreshenerCreator {

    companion object {
        /**
         * Tag handed to the shared factory to identify the verified-devices freshener.
         */
        const val TAG = "verified_devices"
    }

    override fun createFreshener(source: () -> Single<List<VerifiedDevice>>,
                                 saveAction: (List<VerifiedDevice>) -> Unit,
                                 monitorFeedback: Boolean): Freshener {
        // The refresh interval is fixed at five minutes. monitorFeedback (the DAO's shared flag) is
        // handed on as the factory's one flag, as every freshener creator does.
        return factory.createFreshener(
            tag = TAG,
            refreshInterval = RefreshInterval.FIVE_MINUTES,
            refreshOnInit = monitorFeedback,
            loadTask = source,
            saveAction = saveAction
        )
    }

}
