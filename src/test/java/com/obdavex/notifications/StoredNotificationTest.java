/*
 * Saves a FiatFundsNotification through the app's Room database and notification DAO, then reads
 * it back by id. The test passes only if the read object is still a FiatFundsNotification and its
 * transaction kept its account and amount. The database is built, written and read inside one task
 * on a worker executor. The queries pool serves as the database's executor and scheduler, and
 * every pool is released after each test.
 */
package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.db.common.InnerDao;
import com.obdavex.di.cache.PublishEventBus;
import com.obdavex.model.notifications.DebitCreditType;
import com.obdavex.model.notifications.FiatAccountTransaction;
import com.obdavex.model.notifications.FiatFundsNotification;
import com.obdavex.model.notifications.Notification;
import com.obdavex.model.notifications.NotificationClassType;
import com.obdavex.storage.room.AppDatabase;
import com.obdavex.storage.room.AppDatabaseProvider;
import com.obdavex.storage.room.RoomInnerDaoFactory;
import com.obdavex.storage.room.notifications.NotificationDaoProvider;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A notification the app stores reads back as the kind it was, with its transaction: the details screen looks it
 * up by id in the database (the stored bytes carry the class they were written from).
 */
@RunWith(RobolectricTestRunner.class)
public class StoredNotificationTest {

    /**
     * One thread for all the database work, so it never runs on the test's own thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Given to the database provider both as its query executor and, wrapped, as its Rx scheduler.
     */
    private final ExecutorService queries = Executors.newCachedThreadPool();
    /**
     * Assigned inside the worker task and closed after each test.
     */
    private AppDatabase database;

    @After
    public void close() {
        // The database closes before its executors stop, so no query is left without a thread.
        database.close();
        worker.shutdownNow();
        queries.shutdownNow();
    }

    @Test
    public void aFiatTopUpReadsBackByItsId() throws Exception {
        FiatAccountTransaction transaction = new FiatAccountTransaction();
        transaction.setId("trx-1");
        transaction.setAccountId("acc-eur");
        transaction.setAmount(new BigDecimal("12"));
        transaction.setDebitCredit(DebitCreditType.CREDIT);
        FiatFundsNotification saved = new FiatFundsNotification();
        saved.setId("n-1");
        saved.setNotificationType(NotificationClassType.FIAT_FUNDS_NOTIFICATION);
        saved.setTransaction(transaction);

        // Room refuses queries on the main thread, which under Robolectric is the thread the test
        // runs on.
        Notification read = worker.submit(() -> {
            database = new AppDatabaseProvider(ApplicationProvider.getApplicationContext(), Schedulers.from(queries),
                    queries, new FrameworkSQLiteOpenHelperFactory()).getDatabase();
            NotificationDaoProvider provider = new NotificationDaoProvider();
            // The DAO pairs Room's notifications DAO with the provider's mapper. That mapper turns
            // the notification to and from its stored row, which is the step under test.
            InnerDao<Notification, String> dao = provider.createDao(
                    new RoomInnerDaoFactory(Schedulers.trampoline(), new PublishEventBus(), new NoUiHandler()),
                    database.notificationsDao(), provider.getMapper());
            // The notification is saved first, so the lookup by "n-1" below has a row to find.
            dao.save(saved);
            // blockingFirst takes the first value the lookup emits, and get() unwraps the
            // optional, so a missing row fails here.
            return dao.findById("n-1").blockingFirst().get();
        }).get();

        // On failure the message shows what came back.
        assertTrue(read.toString(), read instanceof FiatFundsNotification);
        FiatAccountTransaction readTransaction = ((FiatFundsNotification) read).getTransaction();
        assertEquals("acc-eur", readTransaction.getAccountId());
        // compareTo ignores scale, so 12 and 12.00 count as equal; equals would treat them as
        // different.
        assertEquals(0, new BigDecimal("12").compareTo(readTransaction.getAmount()));
    }

    /**
     * Drops every action it is given, so nothing the DAO factory posts to the UI runs; the test
     * only needs the blocking read.
     */
    private static final class NoUiHandler implements ActionScheduler {
        @Override public void post(Function0<Unit> action) { }
        @Override public void postDelayed(long delay, Function0<Unit> action) { }
        @Override public void cancel(Function0<Unit> action) { }
        @Override public void clear() { }
    }
}
