/*
 * Creates the notification Freshener: createSync registers a SyncTask with
 * RefreshInterval.FIVE_MINUTES. The task's SyncLoader runs awaitVersions, which takes the first
 * value of maxVersion and starts a page sync from it, then takes the first value of minVersion and
 * hands it to LoadSinceVersion. Each page sync calls the Function4 page source, runs
 * NotificationsConsumer on success and subscribes a NotificationsObserver that is given the
 * CompletableSubject startSync returns. A reentrant lock keeps startSync and cancel from
 * overlapping.
 */
package com.obdavex.notifications

import app.common.util.optional.Optional
import com.obdavex.countdown.ActionScheduler
import com.obdavex.model.notifications.Notification
import com.obdavex.services.common.sync.DataLoader
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import com.obdavex.services.common.sync.SyncLoader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.Maybe
import io.reactivex.subjects.CompletableSubject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class NotificationSyncFactoryImpl(
	private val uiHandler: ActionScheduler,
	private val freshenerFactory: FreshenerFactory,
	private val scheduler: Scheduler
) : NotificationSyncFactory {

	override fun createSync(nextPageSource: Function4<Long?, Long?, Int, Int, Single<List<Notification>>>,
							minVersion: Function0<Observable<Optional<Long>>>,
							maxVersion: Function0<Observable<Optional<Long>>>,
							save: Function1<List<Notification>, Unit>,
							logEvents: Boolean): Freshener {
		// SyncTask's arguments are not in createSync's order: save comes second, and minVersion
		// comes before maxVersion.
		return freshenerFactory.createFreshener(
			"notifications-sync",
			RefreshInterval.FIVE_MINUTES,
			logEvents,
			null,
			SyncTask(nextPageSource, save, minVersion, maxVersion),
			null,
			null
		)
	}

	internal inner class SyncTask(private val nextPageSource: Function4<Long?, Long?, Int, Int, Single<List<Notification>>>,
								  internal val saveNextPageAction: Function1<List<Notification>, Unit>,
								  private val minVersion: Function0<Observable<Optional<Long>>>,
								  private val maxVersion: Function0<Observable<Optional<Long>>>
	) : DataLoader<Void> {

		/**
		 * Built with SyncCompletionProvider, so the loader's work is awaitVersions turned into a
		 * Maybe, and load and cancel go through it.
		 */
		private val delegate = SyncLoader<Void>(scheduler, SyncCompletionProvider(this)::invoke)
		/**
		 * Holds only the most recent page subscription, because each syncPage call overwrites it,
		 * so cancel disposes only that one.
		 */
		private var disposable: Disposable? = null
		/**
		 * Backed by a WeakHashMap, so an action stays only while something else still references
		 * it; cancel passes each one to uiHandler.cancel and then clears the set.
		 */
		internal val cancelActions: MutableSet<() -> Unit> = Collections.newSetFromMap(WeakHashMap())
		internal val lock = ReentrantLock()

		override fun cancel() {
			lock.withLock {
				delegate.cancel()
				disposable?.dispose()

				cancelActions.forEach {
					uiHandler.cancel(it)
				}
				cancelActions.clear()
			}
		}

		override fun load(): Maybe<Void> {
			return delegate.load()
		}

		/**
		 * Start refreshing data and wait for the refresh complete
		 */
		fun awaitVersions(): Completable {
			// concatArray subscribes to the min-version step only after the max-version sync
			// completes; first(Optional.absent()) turns an empty version stream into an absent
			// value instead of an error.
			return Completable.concatArray(
				maxVersion.invoke().first(Optional.absent()).flatMapCompletable(VersionSyncFunction(this)),
				minVersion.invoke().first(Optional.absent()).flatMapCompletable(LoadSinceVersion(this))
			).doOnComplete(LoadCompletedLogger)
		}

		fun startSync(versionFrom: Long, versionFromNewest: Boolean, limit: Int, offset: Int): Completable {
			lock.withLock {
				// Nothing here completes this subject; that is left to the NotificationsObserver
				// it is given in syncPage.
				val completable = CompletableSubject.create();
				syncPage(uiHandler, completable, versionFrom, versionFromNewest, limit, offset)
				return completable
			}
		}

		fun syncPage(uiHandler: ActionScheduler, completable: CompletableSubject, versionFrom: Long, versionFromNewest: Boolean, pageSize: Int, offset: Int) {
			// Long.MIN_VALUE stands for "no stored version"
			val versionFromNullable = if (versionFrom == Long.MIN_VALUE) null else versionFrom
			// With versionFromNewest set, the version goes in as versionTo, and otherwise as
			// versionFrom; the other bound is null. For example, (120, true, 50, 0) fetches (null,
			// 120, 50, 0).
			val page = fetchNextPage(
				if (!versionFromNewest) versionFromNullable else null,
				if (versionFromNewest) versionFromNullable else null,
				pageSize,
				offset
			)
			val observer = NotificationsObserver(this, pageSize, uiHandler, completable, versionFromNewest, offset)
			page.subscribe(observer)
			// The cast requires NotificationsObserver to be a Disposable; keeping it lets cancel
			// stop this page.
			this.disposable = observer as Disposable
		}

		internal fun minVersionOf(notifications: Collection<Notification>): Long? {
			// Returns null for an empty collection. Versions [7, 3, 9] give 3, and ties keep the
			// first.
			return notifications.fold(null) { acc: Long?, t: Notification ->
				if (acc == null || t.version < acc) {
					t.version
				} else {
					acc
				}
			}
		}

		internal fun maxVersionOf(notifications: Collection<Notification>): Long? {
			// Returns null for an empty collection. Versions [7, 3, 9] give 9.
			return notifications.fold(null) { acc: Long?, t: Notification ->
				if (acc == null || t.version > acc) {
					t.version
				} else {
					acc
				}
			}
		}

		/**
		 * NotificationsConsumer runs on each successful page before the observer subscribed in
		 * syncPage receives it.
		 */
		private fun fetchNextPage(versionFrom: Long?, versionTo: Long?, pageSize: Int, offset: Int): Single<List<Notification>> {
			return nextPageSource.invoke(versionFrom, versionTo, pageSize, offset)
				.doOnSuccess(NotificationsConsumer(this))
		}
	}

	companion object {
		internal val tag = NotificationSyncFactoryImpl::class.java.simpleName
	}
}
