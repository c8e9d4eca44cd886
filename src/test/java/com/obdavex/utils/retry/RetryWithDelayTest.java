package com.obdavex.utils.retry;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * retryWithDelay as the service state refresh calls it (maxDelayMillis = 15000, the rest left at
 * their defaults): each failed attempt waits 15 s more than the one before, and a limited count
 * ends in the last error.
 */
public class RetryWithDelayTest {
    private final TestScheduler time = new TestScheduler();
    private final AtomicInteger subscriptions = new AtomicInteger();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Fails the first `failures` subscriptions, then emits "ok". */
    private Observable<String> source(int failures) {
        return Observable.defer(() -> subscriptions.incrementAndGet() <= failures
                ? Observable.<String>error(new IOException("offline"))
                : Observable.just("ok"));
    }

    @Test
    public void retriesWithGrowingDelayUntilTheSourceSucceeds() {
        TestObserver<String> result = RxExtensionsKtKt.retryWithDelay(source(2), -1, 60_000L, 15_000L, e -> true).test();

        time.advanceTimeBy(14_999, TimeUnit.MILLISECONDS);
        assertEquals(1, subscriptions.get());
        time.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriptions.get());
        time.advanceTimeBy(29_999, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriptions.get());
        time.advanceTimeBy(1, TimeUnit.MILLISECONDS);

        result.assertValue("ok").assertComplete();
    }

    @Test
    public void limitedRetriesEndInTheLastError() {
        TestObserver<String> result = RxExtensionsKtKt.retryWithDelay(source(5), 2, 60_000L, 15_000L, e -> true).test();

        time.advanceTimeBy(10, TimeUnit.MINUTES);

        assertEquals(3, subscriptions.get());
        result.assertError(IOException.class);
    }
}
