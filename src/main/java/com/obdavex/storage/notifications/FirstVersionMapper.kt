package com.obdavex.storage.notifications

import app.common.util.optional.b_2
import com.obdavex.model.notifications.Notification
import io.reactivex.functions.Function

/**
 * @hidden
 */
internal object FirstVersionMapper : Function<List<Notification>, b_2<Long>> {

    override fun apply(list: List<Notification>): b_2<Long> {
        val item = list.firstOrNull()
        // An empty list passes null to b_2.a; otherwise the first item's sequence is read through
        // versionKey.
        return b_2.a(item?.let { NotificationDaoImpl.versionKey.getter.invoke(item) })
    }

}
