/*
 * Kotlin extensions over RxJava 2 types covering delayed retries, gating one stream on another,
 * error conversion, and turning lists or nullable values into streams. The retry extensions build
 * an ObservableRetryHandler or FlowableRetryHandler, which performs the delay and counting, and
 * hand it to retryWhen. The error helpers use onErrorResumeNext. They either replace any error or
 * convert only errors of a given class and re-emit all others unchanged.
 */
package com.obdavex.utils.retry

import com.obdavex.utils.retry.RetryHandler.FlowableRetryHandler
import com.obdavex.utils.retry.RetryHandler.ObservableRetryHandler
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

fun <T> Observable<T>.retryWithDelay(
        maxRetries: Int = -1,
        retryDelayMillis: Long = 60 * 1000,
        maxDelayMillis: Long = 5 * 1000,
        retryPredicate: (Throwable) -> Boolean = { true }
): Observable<T> {
    // Parameters reach the handler in the order retries, max delay, retry delay, predicate.
    return retryWhen(
            ObservableRetryHandler(
                    maxRetries,
                    maxDelayMillis,
                    retryDelayMillis,
                    retryPredicate
            )
    )
}

fun <T> Observable<T>.onErrorRetryWithDelayAndItem(
        item: T,
        maxRetries: Int = -1,
        retryDelayMillis: Long = 60 * 1000,
        maxDelayMillis: Long = 5 * 1000,
        retryPredicate: (Throwable) -> Boolean = { true }
): Observable<T> {
    // Emits item once on subscription, then again before each error, so a retry is preceded by
    // item. Example: the source emits a and then fails; downstream sees item, a, item, and the
    // resubscribed source's values follow.
    return compose {
        it.onErrorResumeNext { error: Throwable -> Observable.error<T>(error).startWith(item) }
                .retryWithDelay(maxRetries, retryDelayMillis, maxDelayMillis, retryPredicate)
                .startWith(item)
    }
}

fun <T> Single<T>.retryWithDelay(
        maxRetries: Int = -1,
        retryDelayMillis: Long = 60 * 1000,
        maxDelayMillis: Long = 5 * 1000,
        retryPredicate: (Throwable) -> Boolean = { true }
): Single<T> {
    // Single.retryWhen works on a Flowable of errors, hence the Flowable handler.
    return retryWhen(
            FlowableRetryHandler(
                    maxRetries,
                    maxDelayMillis,
                    retryDelayMillis,
                    retryPredicate
            )
    )
}

fun <T> Observable<T>.waitForAny(other: Observable<*>): Observable<T> {
    // any emits once, either true on other's first item or false if other completes empty, so
    // values pass only after that. combineLatest keeps only this stream's latest value: if this
    // emits 1 and 2 before other emits, output starts with 2.
    return Observable.combineLatest(this, other.any { true }.toObservable(), BiFunction { value: T, _: Any -> value })
}

/**
 * Emits this Observable's latest value whenever it or `other` emits, once both have emitted; `other`'s values
 * are dropped (FirstArgSelector).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.combineWith(other: Observable<*>): Observable<T> {
    return Observable.combineLatest(this, other as Observable<Any>, FirstArgSelector as BiFunction<T, Any, T>)
}

fun Completable.mapError(map: (Throwable) -> Throwable): Completable {
    // Every error is replaced by map's result.
    return onErrorResumeNext { Completable.error(map(it)) }
}

/**
 * Returns a function that passes an error of type [exClass] to [convertFunc]
 * and any other error to [errorFunction].
 */
private fun <T : Throwable, R> convertError(exClass: Class<T>, convertFunc: (T) -> R, errorFunction: (Throwable) -> R): (Throwable) -> R =
        { error -> if (exClass.isInstance(error)) convertFunc(exClass.cast(error)) else errorFunction(error) }

/**
 * Maps error with *exClass* type and *convertFunc* to the Completable.
 */
fun <T : Throwable> Completable.mapExceptionAndResumeNext(
        exClass: Class<T>,
        convertFunc: (T) -> Completable
): Completable {
    // Errors of other classes are re-emitted unchanged through Completable::error.
    return onErrorResumeNext(
            convertError(exClass, convertFunc, Completable::error)
    )
}

/**
 * Maps error with *exClass* type and *convertFunc* to the Single.
 */
fun <T : Throwable, A> Single<A>.mapExceptionAndResumeNext(
        exClass: Class<T>,
        convertFunc: (T) -> Single<A>
): Single<A> {
    // As with the Completable overload, unmatched errors pass through unchanged.
    return onErrorResumeNext(
            convertError(exClass, convertFunc) { Single.error(it) }
    )
}

/**
 * Null becomes an empty Maybe that completes without a value.
 */
fun <A : Any> A?.toMaybe(): Maybe<A> = if (this != null) Maybe.just(this) else Maybe.empty()

/**
 * An empty list completes with no items.
 */
fun <A> Single<List<A>>.fromIterable(): Observable<A> = flatMapObservable { Observable.fromIterable(it) }

/**
 * An empty list fails with NoSuchElementException from firstOrError.
 */
fun <A> Single<List<A>>.firstItem(): Single<A> = fromIterable().firstOrError()

/**
 * Negates the emitted value; errors pass through.
 */
fun Single<Boolean>.not(): Single<Boolean> = map { !it }

/**
 * Fails with `mapper`'s result in place of each error.
 */
fun Completable.mapErrors(mapper: (Throwable) -> Throwable): Completable = onErrorResumeNext(CompletableErrorMapper(mapper))
