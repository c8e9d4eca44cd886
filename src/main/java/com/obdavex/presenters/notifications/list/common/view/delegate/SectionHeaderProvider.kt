/*
 * Supplies section keys: empty items get null, others a relative date string built from their
 * creation time and cached in headerCache by exact millisecond timestamp for the provider's
 * lifetime.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate

import adapters.library.SectionIndex
import androidx.collection.LongSparseArray
import app.shimmer.Maybe
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel

class SectionHeaderProvider internal constructor(private val dateFormatter: DateFormatter) : SectionIndex.KeyExtractor<Maybe<NotificationListItemViewModel>> {

    private val headerCache = LongSparseArray<Any>()

    override fun extractKey(item: Maybe<NotificationListItemViewModel>): Any? {
        return when (item) {
            is Maybe.None -> null
            is Maybe.Some -> item.value?.notification?.let {
                // A cache hit skips formatting; a miss formats once and stores the result under
                // the same millis key.
                headerCache.get(it.created.millis) ?: run {
                    dateFormatter.formatRelativeDate(it.created, 3).also { formattedDate ->
                        headerCache.put(it.created.millis, formattedDate)
                    }
                }
            }
        }
    }
}
