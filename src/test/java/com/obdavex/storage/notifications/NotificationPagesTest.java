package com.obdavex.storage.notifications;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.db.common.InnerDao;
import com.obdavex.di.cache.PublishEventBus;
import com.obdavex.model.notifications.FiatAccountTransaction;
import com.obdavex.model.notifications.FiatFundsNotification;
import com.obdavex.model.notifications.Notification;
import com.obdavex.model.notifications.NotificationClassType;
import com.obdavex.storage.room.AppDatabase;
import com.obdavex.storage.room.AppDatabaseProvider;
import com.obdavex.storage.room.RoomInnerDaoFactory;
import com.obdavex.storage.room.notifications.NotificationDaoProvider;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pages and sync versions the notification list reads, from the DAO AppComponent3 builds (Room under the
 * cache), once the cache holds the full list: newest or oldest first with equal times ordered by id, a page
 * starting at its anchor, and the lowest and highest versions.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPagesTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ExecutorService queries = Executors.newCachedThreadPool();
    private AppDatabase database;

    @After
    public void close() {
        if (database != null) database.close();
        worker.shutdownNow();
        queries.shutdownNow();
    }

    private <T> T offMain(Callable<T> job) throws Exception {
        return worker.submit(job).get();
    }

    private static Notification notification(String id, int minute, long version) {
        FiatFundsNotification notification = new FiatFundsNotification();
        notification.setId(id);
        notification.setNotificationType(NotificationClassType.FIAT_FUNDS_NOTIFICATION);
        notification.setCreatedAt(new DateTime(2024, 5, 1, 12, minute));
        notification.setVersion(version);
        notification.setTransaction(new FiatAccountTransaction());
        return notification;
    }

    private static List<String> ids(List<Notification> page) {
        List<String> ids = new ArrayList<>();
        for (Notification notification : page) ids.add(notification.getId());
        return ids;
    }

    @Test
    public void pagesFollowTheCreationTimeThenTheIdFromTheirAnchor() throws Exception {
        List<Object> read = offMain(() -> {
            database = new AppDatabaseProvider(ApplicationProvider.getApplicationContext(), Schedulers.from(queries),
                    queries, new FrameworkSQLiteOpenHelperFactory()).getDatabase();
            NotificationDaoProvider module = new NotificationDaoProvider();
            InnerDao<Notification, String> inner = module.createDao(
                    new RoomInnerDaoFactory(Schedulers.trampoline(), new PublishEventBus(), new NoUiHandler()),
                    database.notificationsDao(), module.getMapper());
            NotificationDao dao = new NotificationDaoFactory().createNotificationDao(inner);
            dao.save(Arrays.asList(notification("n-1", 1, 5), notification("n-3", 3, 9),
                    notification("n-4", 2, 1), notification("n-2", 3, 2)));
            // The database's query leaves the order to the cache (its ORDER BY binds the sort as a value): a page read
            // starts the load of the full list that fills the cache; here it is loaded directly, before the pages.
            inner.all(new ArrayList<>(), null).blockingFirst();
            return Arrays.asList(
                    ids(dao.loadNewer(null, 3, null).blockingFirst()),
                    ids(dao.loadOlder("n-2", 2, null).blockingFirst()),
                    ids(dao.loadNewer("n-4", 10, null).blockingFirst()),
                    ids(dao.loadOlder("gone", 10, null).blockingFirst()),
                    dao.getMaxVersion().blockingFirst().get(),
                    dao.getMinVersion().blockingFirst().get());
        });

        assertEquals(Arrays.asList("n-3", "n-2", "n-4"), read.get(0));
        assertEquals(Arrays.asList("n-2", "n-4"), read.get(1));
        assertEquals(Arrays.asList("n-4", "n-2", "n-3"), read.get(2));
        assertEquals(new ArrayList<String>(), read.get(3));
        assertEquals(9L, read.get(4));
        assertEquals(1L, read.get(5));
    }

    /** CachedDao posts only its debug checks here; none run in this build. */
    private static final class NoUiHandler implements ActionScheduler {
        @Override public void post(Function0<Unit> action) { }
        @Override public void postDelayed(long delay, Function0<Unit> action) { }
        @Override public void cancel(Function0<Unit> action) { }
        @Override public void clear() { }
    }
}
