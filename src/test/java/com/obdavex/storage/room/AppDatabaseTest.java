/*
 * Each case gets a new database from AppDatabaseProvider over the framework open-helper factory,
 * writes domain objects through a mapping DAO, a cached DAO or the bare Room DAOs, and checks what
 * the reads return. The mapping DAOs come from TypeMappingDaoFactoryKt.create, given a MapStruct
 * mapper's two directions as the write and read functions and the trampoline scheduler, so their
 * reads emit on the worker thread that calls them. A case's shared state is the database and the
 * two executors: openDatabase must run before each case and close after it, and each database call
 * in a case goes through offMain.
 */
package com.obdavex.storage.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import app.common.util.optional.Optional;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.db.common.DaoChangedEvent;
import com.obdavex.db.common.InnerDao;
import com.obdavex.di.cache.PublishEventBus;
import com.obdavex.model.accounts.AccountStatus;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardStatus;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.model.accounts.FiatAccountType;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.profile.Address;
import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.storage.accounts.fiat.FiatAccountDao;
import com.obdavex.storage.accounts.fiat.FiatAccountDaoFactory;
import com.obdavex.storage.profile.ProfileDao;
import com.obdavex.storage.profile.ProfileDaoFactory;
import com.obdavex.storage.room.accounts.AccountEntityMapper;
import com.obdavex.storage.room.accounts.flatfiat.AccountAggregate;
import com.obdavex.storage.room.accounts.flatfiat.FiatAccountDaoProvider;
import com.obdavex.storage.room.accounts.ui.AccountUiEntity;
import com.obdavex.storage.room.balance.BalanceEntity;
import com.obdavex.storage.room.card.CardEntityMapper;
import com.obdavex.storage.room.device.VerifiedDeviceEntity;
import com.obdavex.storage.room.card.FlatCardWithBalance;
import com.obdavex.storage.room.profile.ProfileEntity;
import com.obdavex.storage.room.profile.ProfileEntityMapper;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapstruct.factory.Mappers;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's database as AppDatabaseProvider opens it, with rows written and read back through the
 * Room DAOs and the MapStruct mappers, joined as TypeMappingDao joins them. Room refuses the main
 * thread, so each case runs on a worker.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * A single thread runs the submitted jobs one at a time in submission order, so a save and the
     * read after it in one job never overlap.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Handed to the provider twice, once wrapped as an RxJava scheduler and once as a plain
     * executor; a cached pool adds threads as queries need them.
     */
    private final ExecutorService queries = Executors.newCachedThreadPool();
    /**
     * Replaced in openDatabase before each case, so no rows carry over from one case to the next.
     */
    private AppDatabase database;

    /**
     * getDatabase is called inside offMain, so the database is built and opened on the worker, not
     * on the test thread.
     */
    @Before
    public void openDatabase() throws Exception {
        database = offMain(() -> new AppDatabaseProvider(ApplicationProvider.getApplicationContext(),
                Schedulers.from(queries), queries, new FrameworkSQLiteOpenHelperFactory()).getDatabase());
    }

    /**
     * The database is closed before the executors are stopped; shutdownNow interrupts any job
     * still running instead of waiting for it.
     */
    @After
    public void close() {
        database.close();
        worker.shutdownNow();
        queries.shutdownNow();
    }

    /**
     * get blocks the test thread until the job ends and rethrows any failure in the job wrapped in
     * an ExecutionException, which the cases pass on through their throws clause.
     */
    private <T> T offMain(Callable<T> job) throws Exception {
        return worker.submit(job).get();
    }

    /**
     * A fiat account written as an AccountAggregate and read back through the same mapper must
     * keep its currency, type, status, number and action set.
     */
    @Test
    public void fiatAccountComesBackAsSaved() throws Exception {
        AccountEntityMapper mapper = Mappers.getMapper(AccountEntityMapper.class);
        // The type arguments are the domain type, its key type, the Room row type the mapper
        // produces and the writer over that row type.
        InnerDao<FiatAccount, String> dao = TypeMappingDaoFactoryKt.<FiatAccount, String, AccountAggregate, EntityWriter<AccountAggregate>>create(
                database.accountsDao(), mapper::toEntity, mapper::toFiatAccount, Schedulers.trampoline());
        FiatAccount account = new FiatAccount();
        account.setId("acc-1");
        account.setCurrency(Currency.EUR.INSTANCE);
        account.setFiatAccountType(FiatAccountType.PERSONAL);
        account.setStatus(AccountStatus.ACTIVE);
        account.setAccountNumber("12345678");
        // One allowed action and one refused action with a reason, so both kinds of Action have to
        // survive the mapping.
        account.getActions().setTopUpWithSepa(new Action(true, Reason.NONE));
        account.getActions().setClose(new Action(false, Reason.UNVERIFIED_USER));

        // The save and the read run in one job, so the read comes after the write on the same
        // thread.
        FiatAccount stored = offMain(() -> {
            dao.save(account);
            return dao.findById("acc-1").blockingFirst().get();
        });

        // assertSame, not assertEquals: the read must hand back the very currency instance that
        // was saved.
        assertSame(Currency.EUR.INSTANCE, stored.getCurrency());
        assertEquals(FiatAccountType.PERSONAL, stored.getFiatAccountType());
        assertEquals(AccountStatus.ACTIVE, stored.getStatus());
        assertEquals("12345678", stored.getAccountNumber());
        assertEquals(account.getActions(), stored.getActions());
    }

    /**
     * The card is saved with status ACTIVE, previous status BLOCKED and the pending flag set; the
     * reads check that each of these comes back.
     */
    @Test
    public void cardKeepsItsStatusAndPreviousStatus() throws Exception {
        CardEntityMapper mapper = Mappers.getMapper(CardEntityMapper.class);
        // The mapper has a map method for each direction, and each lambda's parameter type picks
        // which one is called.
        InnerDao<Card, String> dao = TypeMappingDaoFactoryKt.<Card, String, FlatCardWithBalance, EntityWriter<FlatCardWithBalance>>create(
                database.cardDetailsDao(), card -> mapper.map(card), entity -> mapper.map(entity), Schedulers.trampoline());
        Card card = new Card();
        card.setId("card-1");
        card.setStatus(CardStatus.ACTIVE);
        card.setPreviousStatus(CardStatus.BLOCKED);
        card.setStatusPending(true);
        card.getActions().setBlock(new Action(true, Reason.NONE));

        Card stored = offMain(() -> {
            dao.save(card);
            return dao.findById("card-1").blockingFirst().get();
        });

        assertEquals(CardStatus.ACTIVE, stored.getStatus());
        assertEquals(CardStatus.BLOCKED, stored.getPreviousStatus());
        // Checked on the read card, which was saved with the three status fields set above.
        assertTrue(stored.isUnblocking());
        assertTrue(stored.getActions().getBlock().isAllowed());
    }

    /**
     * The profile is saved whole, then two updates each change one part of it; the read must show
     * the nickname from the save next to the values from both updates.
     */
    @Test
    public void profileUpdateChangesOneFieldAndKeepsTheRest() throws Exception {
        ProfileEntityMapper mapper = Mappers.getMapper(ProfileEntityMapper.class);
        InnerDao<CompleteProfile, String> inner = TypeMappingDaoFactoryKt.<CompleteProfile, String, ProfileEntity, EntityWriter<ProfileEntity>>create(
                database.profileDao(), profile -> mapper.map(profile), entity -> mapper.map(entity), Schedulers.trampoline());
        ProfileDao dao = new ProfileDaoFactory().createProfileDao(inner);
        CompleteProfile profile = new CompleteProfile();
        profile.setUsername("user-1");
        profile.setNickname("Nick");

        // The updates act on the profile saved first, so saveProfile has to come before them in
        // this job.
        Optional<CompleteProfile> stored = offMain(() -> {
            dao.saveProfile(profile);
            dao.updateCurrency(Currency.EUR.INSTANCE);
            // Only the city is asserted; the other address fields are given as written here.
            dao.updateAddress(new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 1AA"));
            return dao.getProfile().blockingFirst();
        });

        assertTrue(stored.isPresent());
        assertEquals("Nick", stored.get().getNickname());
        assertSame(Currency.EUR.INSTANCE, stored.get().getSettingsInfo().getReferenceCurrencyCode());
        assertEquals("London", stored.get().getPersonalInfo().getResidenceAddress().getCity());
    }

    /**
     * A row written straight through the Room DAO, then clearAllTables, and a read by the same id
     * must give an empty Optional.
     */
    @Test
    public void clearingTheDatabaseEmptiesEveryTable() throws Exception {
        AccountEntityMapper mapper = Mappers.getMapper(AccountEntityMapper.class);
        FiatAccount account = new FiatAccount();
        account.setId("acc-2");

        boolean present = offMain(() -> {
            database.accountsDao().save(mapper.toEntity(account));
            database.clearAllTables();
            return database.accountsDao().findById("acc-2").blockingFirst().isPresent();
        });

        assertFalse(present);
    }

    /**
     * The cached DAO serves its list from memory: a row written past it stays unseen until a
     * change event for a table the accounts depend on makes it load again.
     */
    @Test
    public void cachedAccountsAreServedUntilADependencyChanges() throws Exception {
        AccountEntityMapper mapper = Mappers.getMapper(AccountEntityMapper.class);
        PublishEventBus bus = new PublishEventBus();
        FiatAccountDao dao = new FiatAccountDaoFactory().create(new FiatAccountDaoProvider().createInnerDao(
                new RoomInnerDaoFactory(Schedulers.trampoline(), bus, new NoUiHandler()), database.accountsDao(), mapper));
        FiatAccount first = new FiatAccount();
        first.setId("acc-a");
        FiatAccount second = new FiatAccount();
        second.setId("acc-b");

        Set<String> cached = offMain(() -> {
            dao.save(first);
            // This read fills the cache; without it the next read could come from the database and
            // already see acc-b.
            dao.getAccounts().blockingFirst();
            // Written past the cache, as another process of the app would.
            database.accountsDao().save(mapper.toEntity(second));
            // Still served from the cache, so only acc-a is expected here.
            return ids(dao.getAccounts().blockingFirst());
        });
        // The event names BalanceEntity, not the account row type, so the reload shows that a
        // change in a related table is enough to drop the cached accounts.
        bus.publish(new DaoChangedEvent(JvmClassMappingKt.getKotlinClass(BalanceEntity.class)));
        Set<String> reloaded = offMain(() -> ids(dao.getAccounts().blockingFirst()));

        assertEquals(setOf("acc-a"), cached);
        assertEquals(setOf("acc-a", "acc-b"), reloaded);
    }

    /**
     * Each Room DAO's getAllSorted takes the sort as a string; rows are inserted in the reverse of
     * the order each assert expects, so the expected order cannot come from insertion alone.
     */
    @Test
    public void rowsSortedByAColumnComeBackInThatOrder() throws Exception {
        AccountEntityMapper mapper = Mappers.getMapper(AccountEntityMapper.class);
        FiatAccount first = new FiatAccount();
        first.setId("acc-1");
        FiatAccount second = new FiatAccount();
        second.setId("acc-2");

        offMain(() -> {
            database.accountsDao().save(mapper.toEntity(first));
            database.accountsDao().save(mapper.toEntity(second));
            database.balancesDao().save(new BalanceEntity("acc-b", "", BigDecimal.ONE, BigDecimal.ONE, Currency.EUR.INSTANCE, 2));
            database.balancesDao().save(new BalanceEntity("acc-a", "", BigDecimal.TEN, BigDecimal.TEN, Currency.EUR.INSTANCE, 2));
            database.devicesDao().save(new VerifiedDeviceEntity("tablet", "Tab", false, null));
            database.devicesDao().save(new VerifiedDeviceEntity("phone", "Pixel", true, null));
            // The third argument is the order value: acc-1 gets 2 and acc-2 gets 1, so sorting it
            // ascending puts acc-2 first.
            database.accountsUiDao().save(new AccountUiEntity("acc-1", false, 2, null));
            database.accountsUiDao().save(new AccountUiEntity("acc-2", false, 1, null));
            // A Callable must return a value, so this write-only job returns null.
            return null;
        });

        List<AccountAggregate> accounts = offMain(() -> database.accountsDao().getAllSorted("id DESC").blockingFirst());
        assertEquals("acc-2", accounts.get(0).getId());
        assertEquals("acc-1", accounts.get(1).getId());
        List<BalanceEntity> balances = offMain(() -> database.balancesDao().getAllSorted("accountId ASC").blockingFirst());
        assertEquals("acc-a", balances.get(0).getAccountId());
        List<VerifiedDeviceEntity> devices = offMain(() -> database.devicesDao().getAllSorted("deviceId ASC").blockingFirst());
        assertEquals("phone", devices.get(0).getDeviceId());
        List<AccountUiEntity> uiStates = offMain(() -> database.accountsUiDao().getAllSorted("order ASC").blockingFirst());
        assertEquals("acc-2", uiStates.get(0).getId());
    }

    /**
     * A set, so the cases compare ids without depending on the order getAccounts returns them in;
     * a repeated id would count once.
     */
    private static Set<String> ids(List<FiatAccount> accounts) {
        Set<String> ids = new HashSet<>();
        for (FiatAccount account : accounts) ids.add(account.getId());
        return ids;
    }

    /**
     * Builds the expected set for comparison with ids.
     */
    private static Set<String> setOf(String... ids) {
        Set<String> set = new HashSet<>();
        java.util.Collections.addAll(set, ids);
        return set;
    }

    /** CachedDao posts only its debug checks here; none run in this build. */
    private static final class NoUiHandler implements ActionScheduler {
        /**
         * Each method does nothing, so any action posted here is dropped, neither run nor queued.
         */
        @Override public void post(Function0<Unit> action) { }
        @Override public void postDelayed(long delay, Function0<Unit> action) { }
        @Override public void cancel(Function0<Unit> action) { }
        @Override public void clear() { }
    }
}
