package com.obdavex.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.obdavex.ScreenTagged;
import com.obdavex.cache.di.InMemoryDataCache;
import com.obdavex.cache.di.SubscriptionCacheImpl;
import com.obdavex.cache.di.ViewLifecycleManager;
import com.obdavex.countdown.HandlerScheduler;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The per-screen cache (kept data and live subscriptions) as AppComponent3 joins it: ViewLifecycleManager over the
 * main-looper HandlerScheduler, InMemoryDataCache and SubscriptionCacheImpl. A screen that went away keeps its cache
 * for a minute and loses it then, unless it comes back first; a screen that is destroyed loses it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewCacheExpiryTest {

    private final InMemoryDataCache data = new InMemoryDataCache();
    private final SubscriptionCacheImpl subscriptions = new SubscriptionCacheImpl();
    private final ViewLifecycleManager manager = new ViewLifecycleManager(
            new HandlerScheduler(new Handler(Looper.getMainLooper())), data, subscriptions);

    @Test
    public void aStoppedScreenKeepsItsCacheForAMinuteUnlessItComesBack() {
        ScreenTagged back = () -> "screen-back";
        ScreenTagged gone = () -> "screen-gone";
        PublishSubject<String> rates = PublishSubject.create();
        data.put("screen-back", "amount", "10.00");
        subscriptions.cacheObservable("screen-back", "rates", rates);
        data.put("screen-gone", "amount", "20.00");
        subscriptions.cacheObservable("screen-gone", "rates", rates);

        manager.onViewStopped(back);
        manager.onViewStopped(gone);
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals("20.00", data.get("screen-gone", "amount"));
        manager.onViewResumed(back);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals("10.00", data.get("screen-back", "amount"));
        assertTrue(subscriptions.hasSubscription("screen-back", "rates"));
        assertNull(data.get("screen-gone", "amount"));
        assertFalse(subscriptions.hasSubscription("screen-gone", "rates"));
    }

    @Test
    public void aDestroyedScreenLosesItsCacheAtOnceAndItsSourceIsReleased() {
        ScreenTagged screen = () -> "screen";
        PublishSubject<String> rates = PublishSubject.create();
        data.put("screen", "amount", "10.00");
        subscriptions.cacheObservable("screen", "rates", rates);

        manager.onViewStopped(screen);
        manager.onViewDestroyed(screen);

        assertNull(data.get("screen", "amount"));
        assertFalse(subscriptions.hasSubscription("screen", "rates"));
        assertFalse(rates.hasObservers());
    }
}
