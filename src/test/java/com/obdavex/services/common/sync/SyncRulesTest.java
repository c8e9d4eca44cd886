/*
 * Exercises the refresh pieces directly with loads that the test finishes by hand: each load is a
 * MaybeSubject, and the trampoline scheduler runs work on the calling thread, so each assertion
 * sees the completion just before it. The tests cover sharing of concurrent loads, loading only
 * when due or forced, the coalescing of forced refreshes made during a running one, and a refresh
 * that ends even when saving throws.
 */
package com.obdavex.services.common.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obdavex.core.cache.SystemTimeSource;
import com.obdavex.core.timetable.InMemoryExpiryStore;
import com.obdavex.countdown.ActionScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.MaybeSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The sync engine's rules, on the freshener that FreshenerBuilder assembles (loader, time-table schedule,
 * refreshing core, queue), each with loads the test finishes by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncRulesTest {
    private final Scheduler scheduler = Schedulers.trampoline();
    /**
     * Each started load appends one subject, so its size counts the loads.
     */
    private final List<MaybeSubject<String>> loads = new ArrayList<>();
    private final List<String> saved = new ArrayList<>();

    /** Each load the loader starts is a new pending Maybe that the test completes. */
    private SyncLoader<String> loader() {
        return new SyncLoader<>(scheduler, () -> {
            MaybeSubject<String> load = MaybeSubject.create();
            loads.add(load);
            return load;
        });
    }

    private RefreshingFreshener<String> refreshing(DataLoader<String> loader) {
        // One-minute interval on the real clock; the unforced refreshes below are expected to be
        // skipped because they come well within that minute.
        RefreshSchedule schedule = new TimeTableRefreshSchedule("rates",
                new InMemoryExpiryStore(new SystemTimeSource()), RefreshInterval.MINUTE.getTimeMs());
        return new RefreshingFreshener<>(schedule, loader, saved::add, () -> { }, scheduler, "rates");
    }

    @Test
    public void aSecondLoadWhileOneRunsSharesIt() {
        SyncLoader<String> loader = loader();
        TestObserver<String> first = loader.load().test();
        TestObserver<String> second = loader.load().test();

        // The single subject's value reaches both observers.
        loads.get(0).onSuccess("rates-1");

        assertEquals(1, loads.size());
        first.assertValue("rates-1");
        second.assertValue("rates-1");
    }

    @Test
    public void dataIsLoadedOnlyWhenDueOrForced() {
        RefreshingFreshener<String> freshener = refreshing(loader());

        freshener.refreshData(false).test();
        loads.get(0).onSuccess("rates-1");
        // Comes right after the first load completed, so it is not due and starts no load.
        freshener.refreshData(false).test();
        assertEquals(1, loads.size());

        freshener.refreshData(true).test();
        loads.get(1).onSuccess("rates-2");

        assertEquals(2, loads.size());
        assertEquals(List.of("rates-1", "rates-2"), saved);
    }

    @Test
    public void forcedRefreshesDuringARefreshRunOnceAfterIt() {
        List<Function0<Unit>> posted = new ArrayList<>();
        // The stub only collects posted actions; the test runs them by draining the list, so the
        // follow-up refresh happens at a known point.
        QueuedFreshener queued = new QueuedFreshener(refreshing(loader()), new ActionScheduler() {
            public void post(Function0<Unit> action) { posted.add(action); }
            public void postDelayed(long delay, Function0<Unit> action) { posted.add(action); }
            public void cancel(Function0<Unit> action) { posted.remove(action); }
            public void clear() { posted.clear(); }
        }, "rates");

        queued.refreshData(false);
        // Both forced calls arrive while the first load is pending, so neither starts a load of
        // its own.
        queued.refreshData(true);
        queued.refreshData(true);
        assertEquals(1, loads.size());

        loads.get(0).onSuccess("rates-1");
        while (!posted.isEmpty()) posted.remove(0).invoke();

        // The two forced requests produced exactly one further load.
        assertEquals(2, loads.size());
        loads.get(1).onSuccess("rates-2");
        while (!posted.isEmpty()) posted.remove(0).invoke();
        // Nothing is left queued after the second run.
        assertEquals(2, loads.size());
    }

    @Test
    public void aFailingSaveStillEndsTheRefresh() {
        AtomicInteger completed = new AtomicInteger();
        RefreshSchedule schedule = new TimeTableRefreshSchedule("rates",
                new InMemoryExpiryStore(new SystemTimeSource()), RefreshInterval.MINUTE.getTimeMs());
        RefreshingFreshener<String> freshener = new RefreshingFreshener<>(schedule, loader(),
                data -> { throw new IllegalStateException("disk full"); }, completed::incrementAndGet, scheduler, "rates");

        TestObserver<Void> refresh = freshener.refreshData(false).test();
        loads.get(0).onSuccess("rates-1");

        // The refresh completes rather than erroring, the completion callback runs once and the
        // schedule is no longer pending.
        refresh.assertComplete();
        assertEquals(1, completed.get());
        assertFalse(schedule.isPending());
    }
}
