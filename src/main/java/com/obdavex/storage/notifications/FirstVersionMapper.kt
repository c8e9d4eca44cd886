package com.obdavex.storage.notifications

import app.common.util.optional.Optional
import com.obdavex.model.notifications.Notification
import io.reactivex.functions.Function

/**
 * @hidden
 */
internal object FirstVersionMapper : Function<List<Notification>, Optional<Long>> {

    override fun apply(list: List<Notification>): Optional<Long> {
        val item = list.firstOrNull()
        // An empty list passes null to Optional.a; otherwise the first item's sequence is read through
        // versionKey.
        return Optional.fromNullable(item?.let { NotificationDaoImpl.versionKey.get.invoke(item) })
    }

}
