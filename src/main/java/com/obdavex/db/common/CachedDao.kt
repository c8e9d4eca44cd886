/*
 * Keeps an in-memory map of entities by id next to a wrapped DAO. Reads come from memory when the
 * map is known to be complete, and otherwise from the wrapped DAO. Writes update the map under a
 * write lock, bump a version counter, run against the wrapped DAO and then emit on a change
 * subject. Read streams listen to that subject, so every change makes them decide again between
 * cache and DAO. A hash of each stored entity is recorded so that entities changed in place after
 * being handed out are detected and make the cache invalid.
 */
package com.obdavex.db.common

import android.annotation.SuppressLint
import android.os.SystemClock
import app.util.getLogTag
import app.common.util.optional.Optional
import com.obdavex.di.cache.EventBus
import com.obdavex.countdown.ActionScheduler
import com.obdavex.utils.AppLogger
import com.obdavex.utils.Identifiable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.math.max
import kotlin.reflect.KClass

/**
 * Wrapping DAO that keeps loaded entities in memory.
 *
 * Queries are served from the cache while it holds the complete, unmodified set of entities, otherwise they go to
 * the wrapped DAO. Changes of the entity class or of its dependencies reported on the bus invalidate the cache.
 *
 * @param ENTITY Entity class
 */
internal class CachedDao<TYPE, ID : Any, ENTITY : Identifiable<ID>>(
    internal val entityClass: KClass<ENTITY>,
    private val scheduler: Scheduler,
    rxBus: EventBus,
    private val dependencies: Array<KClass<out Any>>,
    private val uiHandler: ActionScheduler,
    innerDao: InnerDao<TYPE, ID>
) : InnerDao<TYPE, ID> {

    internal val delegate: InnerDao<TYPE, ID> = innerDao

    /**
     * Cache mutations run under the write lock through callTimed, and cache lookups run under the
     * read lock through withCacheCall.
     */
    internal val lock: ReadWriteLock = ReentrantReadWriteLock()

    private val cache = HashMap<ID, TYPE>()

    /**
     * Holds the hashCode each entity had when it was stored, keyed by id; a later mismatch means
     * the object was changed in place.
     */
    internal val hashes = HashMap<ID, Int>()

    /**
     * Counts writes currently running on the delegate; while it is above zero, DaoChangedEvents
     * for this entity class do not invalidate the cache.
     */
    private val pendingOps = AtomicInteger(0)

    /**
     * Incremented by each write. A delegate result is fed into the cache only if no write happened
     * between subscribing and receiving it: subscribe at 3, a save makes it 4, and the late result
     * is then not stored.
     */
    internal val cacheVersion = AtomicLong(0)

    internal val changesSubject: Subject<Unit> = PublishSubject.create()

    /**
     * Change signals are delivered on the scheduler, and each read stream makes its
     * cache-or-delegate choice again on every signal.
     */
    private val changesStream = changesSubject.observeOn(scheduler)

    /**
     * Because && binds tighter than ||, dependency events always pass, while events for
     * entityClass pass only when pendingOps is zero. Passing DaoChangedEvents mark the cache
     * invalid; DaoCache.ChangeEvent only triggers re-reads.
     */
    internal val rxBusSubscription = Observable.merge(
        rxBus.observe(DaoChangedEvent::class.java)
            .filter { it.entityClass == entityClass && pendingOps.get() == 0 || it.entityClass in dependencies }
            .doOnNext { callTimed { cacheValid = false } }
            .map { Unit },
        rxBus.observe(DaoCache.ChangeEvent::class.java)
            .map { Unit }
    ).subscribe {
        changesSubject.onNext(it)
    }

    /**
     * Set to true only after an untransformed all() result has replaced the whole map, and all()
     * answers from memory only while it is true.
     */
    internal var cacheValid = false

    @Volatile
    private var loadSubscription: Disposable? = null

    override fun getId(item: TYPE): ID = delegate.getId(item)

    override fun save(item: TYPE) = runWithLock({
        // Runs before the map is overwritten, because afterwards putHash would record the mutated
        // object's hash and the check would pass.
        checkMutated(listOf(item))
        val id = getId(item)
        cache[id] = putHash(id, item)
        cacheVersion.incrementAndGet()
    }, { delegate.save(item) })

    override fun saveAll(items: Collection<TYPE>) = runWithLock({
        checkMutated(items)
        items.forEach {
            val id = getId(it)
            cache[id] = putHash(id, it)
        }
        cacheVersion.incrementAndGet()
    }, { delegate.saveAll(items) })

    override fun deleteById(id: ID) = runWithLock({
        cache.remove(id)
        hashes.remove(id)
        cacheVersion.incrementAndGet()
    }, { delegate.deleteById(id) })

    override fun clear() {
        runWithLock({
            cache.clear()
            hashes.clear()
            cacheVersion.incrementAndGet()
        }, { delegate.clear() })
    }

    override fun deleteAll(items: Collection<TYPE>) {
        runWithLock({
            items.forEach {
                val id = getId(it)
                cache.remove(id)
                hashes.remove(id)
            }
            cacheVersion.incrementAndGet()
        }, { delegate.deleteAll(items) })
    }

    /**
     * loadCached always returns null, so these lookups always reach the delegate, and the
     * predicate stores nothing.
     */
    override fun findById(id: ID): Observable<Optional<TYPE>> =
        doWithCache(delegate.findById(id), { cacheValid }, { null })

    override fun first(): Observable<Optional<TYPE>> =
        doWithCache(delegate.first(), { cacheValid }, { null })

    @SuppressLint("CheckResult")
    override fun all(sort: List<InnerDao.Sort<TYPE>>, transformer: ((Observable<TYPE>) -> Observable<TYPE>)?): Observable<List<TYPE>> =
        doWithCache(delegate.all(sort, transformer), fun(l: List<TYPE>): Boolean {
            // Only an untransformed list is the full entity set, so only then is the map replaced
            // and marked complete. A transformed result is merged in without changing validity.
            if(transformer == null) {
                cache.clear()
                hashes.clear()
            }
            l.forEach {
                val id = getId(it)
                cache[id] = putHash(id, it)
            }
            if(transformer == null) cacheValid = true
            return cacheValid
        }, lambda@{
            if(!cacheValid) return@lambda null
            // If any entry's hash no longer matches, checkHash clears validity and the whole
            // cached answer is dropped in favour of the delegate.
            val values = cache.entries.map { checkHash(it.key, it.value) ?: return@lambda null }.toMutableList()
            sortEntries(values, sort).let {
                // The transformer is applied synchronously so the cached path emits the same
                // filtered list shape as the delegate path.
                if(transformer != null) Observable.fromIterable(it).compose(transformer).toList().blockingGet()
                else it
            }
        }).doOnNext {
            // a transformed result does not fill the cache, so the full list is loaded separately
            if(transformer != null) loadAll()
        }

    // region Implementation

    // region Cache

    private fun loadAll() {
        // Skips the load when the cache is already complete or an earlier load is still running.
        if(!withCacheCall { !cacheValid && loadSubscription?.isDisposed != false }) return
        // take(1) lets one full untransformed list pass through all()'s predicate into the map,
        // and takeUntil abandons the load if any change arrives first.
        loadSubscription = all()
            .take(1)
            .takeUntil(changesSubject)
            .subscribeOn(scheduler)
            .doOnDispose { }
            .subscribe({ }, { })
    }

    // endregion

    // region Locks

    private fun runWithLock(funs: () -> Unit, funl: () -> Unit) {
        // Memory is updated first, then the write is counted and run on the delegate, and readers
        // are signalled last. If the delegate throws, the cache is marked invalid, the error is
        // rethrown and no change signal is sent.
        callTimed { funs() }
        pendingOps.incrementAndGet()
        try {
            funl()
        } catch(ex: Throwable) {
            callTimed { cacheValid = false }
            throw ex
        } finally {
            pendingOps.decrementAndGet()
        }
        changesSubject.onNext(Unit)
    }

    private fun <T> withCacheCall(fn: () -> T) = timedCall { lock.readLock().withLock(fn) }

    internal fun <T> callTimed(fn: () -> T) = timedCall { lock.writeLock().withLock(fn) }

    private fun <T> doWithCache(delegateStream: Observable<T>, predicate: (T) -> Boolean, loadCached: () -> T?)
            : Observable<T> {
        // Takes a per-subscription snapshot of the DAO-wide version; it shadows the field, which
        // is reached through this.
        val cacheVersion = AtomicLong(0)
        return delegateStream
            .doOnSubscribe { cacheVersion.set(this.cacheVersion.get()) }
            .trackStats()
            .doOnNext { callTimed { if(cacheVersion.get() == this.cacheVersion.get()) predicate(it) } }
            .let { delegateStream ->
                changesStream.startWith(Unit).switchMap {
                    val cached = withCacheCall(loadCached)
                    if(cached != null) {
                        Observable.just(cached).logStatsOnNext()
                    } else {
                        delegateStream
                    }
                }
            }
    }

    /**
     * With DEBUG off this only runs fn; otherwise the elapsed time is added to readTimeMs and the
     * stats are logged.
     */
    private fun <T> timedCall(fn: () -> T) = if(DEBUG.not()) fn() else {
        val start = elapsedRealtime()
        try {
            fn()
        }
        finally {
            readTimeMs += elapsedRealtime() - start
            logStats()
        }
    }

    private fun elapsedRealtime() = SystemClock.elapsedRealtime()

    // endregion

    // region Entity checksums

    private fun checkMutated(items: Collection<TYPE>) {
        // An item counts as mutated only if that very instance is held in the cache and its
        // current hashCode differs from the recorded one; equal but distinct instances never
        // match.
        val mutated = items.any { e -> cache.values.any { it === e && it.hashCode() != hashes[getId(e)] } }
        if(mutated && DEBUG) {
            try {
                // The exception is thrown and caught to capture a stack trace, then rethrown
                // inside a task posted to uiHandler, so the write itself continues.
                throw IllegalStateException("""Attempt to insert/update mutated items from cache. Use copy on entities returned from CachedDao. $items""")
            } catch(ex: Throwable) {
                uiHandler.post { throw ex }
            }
        }
    }

    internal fun checkHash(id: ID, entity: TYPE?): TYPE? {
        // A null entity is compared as hash 0, the same value putHash records for null.
        val hashCode = if(entity == null) 0 else entity.hashCode()
        val actual = hashes[id]
        // A missing recorded hash also fails the check.
        if(actual == null || hashCode != actual) {
            if(DEBUG) {
                try {
                    throw IllegalStateException("Integrity check for $entity failed")
                } catch(ex: Throwable) {
                    uiHandler.post { throw ex }
                }
            }

            cacheValid = false
            return null
        }

        return entity
    }

    private fun putHash(id: ID, item: TYPE): TYPE {
        val hashCode = item?.hashCode() ?: 0
        hashes[id] = hashCode
        return item
    }

    // endregion

    // region Stats & time profile

    private fun <T> Observable<T>.logStatsOnNext() : Observable<T> = doOnNext { hits += 1; logStats() }

    private fun <T> Observable<T>.trackStats(): Observable<T> = doOnNext { misses += 1; logStats() }

    internal fun logStats() {
        if(DEBUG.not()) return
        val total = hits + misses
        // Logs on every 100th counted access; for example, 37 hits out of 100 prints 37%. Using
        // max(1, hits) avoids dividing by zero.
        if(total > 0 && total % 100 == 0)
            AppLogger.debug(this.getLogTag(),
                "cache stats for ${entityClass.java.simpleName}: hits ${hits * 100 / total}%, read $readTimeMs" +
                        "ms/$hits=${readTimeMs / max(1, hits)}ms per op"
            )
    }

    // internal/debug only
    private var hits = 0
    private var misses = 0
    private var readTimeMs = 0L

    // endregion

    // region Ops

    private fun sortEntries(entries: List<TYPE>, sort: List<InnerDao.Sort<TYPE>>): List<TYPE> {
        // With no sort keys, the entries are returned in the map's iteration order.
        if(sort.isEmpty()) return entries
        return entries.sortedWith(sort.map { sort: InnerDao.Sort<TYPE> ->
            Comparator<TYPE> { o1, o2 ->
                val f1 = sort.field.get(o1)
                val f2 = sort.field.get(o2)
                (if (f1 is Comparable<*> && f2 is Comparable<*>)
                        (@Suppress("UNCHECKED_CAST")f1 as Comparable<Any>).compareTo(f2)
                    else 0) * if (sort.order == InnerDao.SortOrder.ASCENDING) 1 else -1
            }
        }.reduce { c1, c2 -> Comparator<TYPE> { o1, o2 -> c1.compare(o1, o2)
                .let { if (it == 0) c2.compare(o1, o2) else it } } }) }

    // endregion

    companion object {
        /**
         * Always false, so stats, timing and the posted exceptions are skipped, though a failed
         * hash check still invalidates the cache.
         */
        private const val DEBUG = false
    }

    // endregion
}
