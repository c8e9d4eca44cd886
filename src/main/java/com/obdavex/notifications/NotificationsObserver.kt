/*
 * Handles one loaded page and decides whether a paged sync goes on. A page at least pageSize long
 * schedules the next page load on the ActionScheduler. A shorter page completes the shared
 * CompletableSubject, and load errors go to that same subject, so its subscriber sees the end of
 * the whole paged run. Each scheduled step is also added to the sync task's cancelActions.
 */
package com.obdavex.notifications

import com.obdavex.countdown.ActionScheduler
import com.obdavex.model.notifications.Notification
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.CompletableSubject
import kotlin.concurrent.withLock

class NotificationsObserver internal constructor(
    private val syncHelper: NotificationSyncFactoryImpl.SyncTask,
    private val pageSize: Int,
    private val queue: ActionScheduler,
    private val subject: CompletableSubject,
    private val descending: Boolean,
    private val offset: Int
) : DisposableSingleObserver<List<Notification>>() {

    override fun onSuccess(notifications: List<Notification>) {
        when {
            notifications.size >= pageSize -> {
                // A page reaching here holds at least pageSize items, so both version bounds are
                // asserted present.
                val maxVersion = syncHelper.maxVersionOf(notifications)!!
                val minVersion = syncHelper.minVersionOf(notifications)!!
                // A full page of one version continues by offset; otherwise restart from the boundary version.
                val loadNextPage = when {
                    maxVersion == minVersion -> {
                        {
                            // For example, pageSize 50 at offset 50 with every item at version 5
                            // requests version 5 again at offset 100.
                            syncHelper.syncPage(
                                queue, subject, minVersion, descending, pageSize, offset + pageSize)
                        }
                    } else -> {
                        {
                            val startVersion = when {
                                descending -> maxVersion
                                else -> minVersion
                            }
                            syncHelper.syncPage(
                                queue, subject, startVersion, descending, pageSize, 0)
                        }
                    }
                }
                // The action is recorded and posted under the task's lock, so code holding that
                // lock sees both steps or neither.
                syncHelper.lock.withLock {
                    syncHelper.cancelActions += loadNextPage
                    queue.post(loadNextPage)
                }
            }
            else -> subject.onComplete()
        }
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }
}
