/*
 * Implements NotificationDao on top of an InnerDao delegate, expressing every query as a sort list
 * built from the companion's selector-backed fields. Version lookups keep the first item of a
 * version sort. Paging sorts by creation time and id, starts at an optional anchor id, applies an
 * optional transformer and caps the count.
 */
package com.obdavex.storage.notifications

import app.common.util.optional.Optional
import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.notifications.Notification
import com.obdavex.utils.ErrorLogger
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.concurrent.atomic.AtomicBoolean

class NotificationDaoImpl(delegateDao: InnerDao<Notification, String>) :
    DelegatingDao<Notification, String>(delegateDao), NotificationDao {


    override fun getMinVersion(): Observable<Optional<Long>> {
        return firstVersion(versionAsc)
    }

    override fun getById(id: String): Observable<Optional<Notification>> {
        return delegate.findById(id)
    }

    override fun loadNewer(afterId: String?, count: Int,
                           converter: ObservableTransformer<Notification, Notification>?):
            Observable<List<Notification>> {
        val isEmptyId = afterId == null

        // No afterId starts from the newest item; with one, ascending order starts the page at
        // that item and runs newer, e.g. count 3 gives the anchor and the next two newer items.
        val sort = if (isEmptyId) createdDesc else createdAsc

        return loadPage(sort, afterId, count, converter)
    }

    override fun loadOlder(afterId: String?, count: Int,
                           converter: ObservableTransformer<Notification, Notification>?):
            Observable<List<Notification>> {
        // Descending order: the page runs toward older items from afterId, included, or from the
        // newest item when afterId is null.
        val sort = createdDesc

        return loadPage(sort, afterId, count, converter)
    }

    override fun getMaxVersion(): Observable<Optional<Long>> {
        return firstVersion(versionDesc)
    }

    /**
     * Empty storage yields an empty Optional, since FirstVersionMapper then receives an empty
     * list.
     */
    private fun firstVersion(versionSort: List<InnerDao.Sort<Notification>>): Observable<Optional<Long>> {
        return delegate.all(versionSort, FirstItemTransformer)
            .map(FirstVersionMapper)
    }

    @Suppress("ReturnCount", "ThrowsCount")
    @Throws(DaoException::class)
    override fun save(notifications: List<Notification>) {
        try {
            delegate.saveAll(notifications)
        } catch (ex: StorageException) {
            throw DaoException(ex)
        } catch (ex: Throwable) {
            ErrorLogger.reportException(ex)
            throw ex
        }
    }

    private fun loadPage(sort: List<InnerDao.Sort<Notification>>, fromId: String?, count: Int,
                         filter: ObservableTransformer<Notification, Notification>?): Observable<List<Notification>> {
        return delegate.all(sort) { observable ->
            lateinit var itemFound: AtomicBoolean
            Observable.just(AtomicBoolean(false)).flatMap {
                itemFound = it

                // drop items until the one with fromId is reached; it and all later items pass
                observable
                    .filter {
                        var ret = true
                        // A null fromId lets every item through; if no id matches fromId, nothing
                        // passes and the page is empty.
                        if (fromId != null && !itemFound.get()) {
                            if (fromId == it.id) {
                                itemFound.set(true)
                            } else {
                                ret = false
                            }
                        }
                        ret
                    }
                    .let {
                        // The transformer runs before take, so only items it keeps count toward
                        // count.
                        filter?.let { filter -> it.compose(filter) } ?: it
                    }
                    .take(count.toLong())
            }
        }
    }

    companion object {

        internal val versionKey = InnerDao.Field("version", VersionSelector)

        private val createdAtKey = InnerDao.Field("createdAt", CreatedAtSelector)

        private val idKey = InnerDao.Field("id", IdSelector)

        private val versionAsc = listOf(InnerDao.Sort(versionKey, InnerDao.SortOrder.ASCENDING))
        private val versionDesc = listOf(InnerDao.Sort(versionKey, InnerDao.SortOrder.DESCENDING))

        /**
         * Id breaks ties in creation time, so notifications with equal timestamps still have a
         * fixed order.
         */
        private val createdDesc = listOf(InnerDao.Sort(createdAtKey, InnerDao.SortOrder.DESCENDING),
                InnerDao.Sort(idKey, InnerDao.SortOrder.DESCENDING))
        private val createdAsc = listOf(InnerDao.Sort(createdAtKey, InnerDao.SortOrder.ASCENDING),
                InnerDao.Sort(idKey, InnerDao.SortOrder.ASCENDING))
    }
}
