/*
 * Each case opens a new database, builds the DAOs it needs over one RoomInnerDaoFactory that
 * shares the test's event bus, writes domain objects through them on the worker and asserts on
 * what they read back. The countryDao, ratesDao and devicesDao helpers build a new DAO on each
 * call, so a second call gives a separate DAO whose reads are not served from the first one's
 * cache; two cases read that way to see what reached the database. The last case hands three such
 * DAOs to DaoCleaner and checks which records survive the eviction of the non-shared ones.
 */
package com.obdavex.storage.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.common.util.optional.Optional;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.d.errors.TotalBalanceDaoCache;
import com.obdavex.db.common.Dao;
import com.obdavex.db.common.DaoCache;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.di.cache.PublishEventBus;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.accounts.BonusAccount;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardStatus;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.accounts.CryptoAddress;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;
import com.obdavex.model.checkout.ExternalCard;
import com.obdavex.model.checkout.ExternalCardStatus;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.currency.Money;
import com.obdavex.model.device.VerifiedDevice;
import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.model.profile.ReferenceCurrency;
import com.obdavex.model.region.Country;
import com.obdavex.model.region.State;
import com.obdavex.model.ticker.Rate;
import com.obdavex.model.ticker.ServiceType;
import com.obdavex.model.totalBalance.TotalBalance;
import com.obdavex.model.ui.AccountUi;
import com.obdavex.storage.accounts.bonus.BonusAccountDao;
import com.obdavex.storage.accounts.crypto.CryptoAccountDao;
import com.obdavex.storage.accounts.fiat.FiatAccountDao;
import com.obdavex.storage.accounts.fiat.FiatAccountDaoFactory;
import com.obdavex.storage.accounts.ui.AccountUiDao;
import com.obdavex.storage.accounts.ui.AccountUiDaoFactory;
import com.obdavex.storage.countires.CountryDao;
import com.obdavex.storage.countires.CountryDaoFactory;
import com.obdavex.storage.device.VerifiedDevicesDao;
import com.obdavex.storage.device.VerifiedDevicesDaoFactory;
import com.obdavex.storage.externalCard.ExternalCardDao;
import com.obdavex.storage.externalCard.ExternalCardDaoFactory;
import com.obdavex.storage.profile.ProfileDao;
import com.obdavex.storage.profile.ProfileDaoFactory;
import com.obdavex.storage.rate.RatesDao;
import com.obdavex.storage.rate.RatesDaoFactory;
import com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDao;
import com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDaoFactory;
import com.obdavex.storage.room.accounts.AccountEntityMapperProvider;
import com.obdavex.storage.room.accounts.dao.CryptoAccountDaoProvider;
import com.obdavex.storage.room.accounts.flatfiat.FiatAccountDaoProvider;
import com.obdavex.storage.room.accounts.ui.AccountUiDaoModule;
import com.obdavex.storage.room.countries.CountryDaoProvider;
import com.obdavex.storage.room.device.VerifiedDevicesDaoModule;
import com.obdavex.storage.room.externalCard.ExternalCardDaoModule;
import com.obdavex.storage.room.parcel.RoomParcelDaoFactory;
import com.obdavex.storage.room.profile.ProfileDaoProvider;
import com.obdavex.storage.room.rate.RateRoomModule;
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyRoomModule;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stored records the jobs read (countries, rates, verified devices, fiat accounts with their cards, the
 * profile, accounts' UI settings, reference currencies, saved external cards, crypto and bonus accounts, the parcel
 * records), each DAO built as AppComponent3 builds it over the database AppDatabaseProvider opens: Room DAO, mapper,
 * change notification and cache. Room refuses the main thread, so each case runs on a worker.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredRecordsTest {

    /**
     * A single thread, so the writes and reads inside one offMain job run in order and never
     * overlap.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ExecutorService queries = Executors.newCachedThreadPool();
    /**
     * One instance per test object, given to daoFactory and, in the last case, to DaoCleaner.
     */
    private final PublishEventBus bus = new PublishEventBus();
    private AppDatabase database;
    /**
     * Built in openDatabase after the database, and used by every DAO a case creates.
     */
    private InnerDaoFactory daoFactory;

    @Before
    public void openDatabase() throws Exception {
        database = offMain(() -> new AppDatabaseProvider(ApplicationProvider.getApplicationContext(),
                Schedulers.from(queries), queries, new FrameworkSQLiteOpenHelperFactory()).getDatabase());
        // The trampoline scheduler runs DAO work on the calling thread, which inside offMain is
        // the worker.
        daoFactory = new RoomInnerDaoFactory(Schedulers.trampoline(), bus, new NoUiHandler());
    }

    @After
    public void close() {
        database.close();
        worker.shutdownNow();
        queries.shutdownNow();
    }

    /**
     * get blocks until the job ends and rethrows a failure in the job as an ExecutionException.
     */
    private <T> T offMain(Callable<T> job) throws Exception {
        return worker.submit(job).get();
    }

    /**
     * Each call builds a new DAO over the same Room DAO, separate from any DAO built before it.
     */
    private CountryDao countryDao() {
        CountryDaoProvider module = new CountryDaoProvider();
        return new CountryDaoFactory().create(module.createDao(daoFactory, database.countryDetailsDao(), module.createMapper()));
    }

    private RatesDao ratesDao() {
        RateRoomModule module = new RateRoomModule();
        return new RatesDaoFactory().createRatesDao(module.provideRateDao(daoFactory, database.ratesDao(), module.provideMapper()));
    }

    private VerifiedDevicesDao devicesDao() {
        VerifiedDevicesDaoModule module = new VerifiedDevicesDaoModule();
        return new VerifiedDevicesDaoFactory().create(module.createDao(daoFactory, database.devicesDao(), module.createMapper()));
    }

    private static State state(String code, String name, boolean supported) {
        State state = new State();
        state.setCode(code);
        state.setName(name);
        state.setSupported(supported);
        return state;
    }

    /**
     * With no states given, Arrays.asList yields an empty list, which is how GB is built below.
     */
    private static Country country(String alpha2, boolean stateRequired, State... states) {
        Country country = new Country();
        country.setAlpha2(alpha2);
        country.setStateRequired(stateRequired);
        country.setStates(Arrays.asList(states));
        return country;
    }

    /**
     * US and AU both have a state with code NY but a different name, so the read states must
     * belong to their own country and not merge by code; GB has none and must come back with an
     * empty list, not null, or isEmpty below would throw.
     */
    @Test
    public void eachCountryComesBackWithItsOwnStates() throws Exception {
        CountryDao dao = countryDao();

        List<Country> stored = offMain(() -> {
            dao.saveAll(Arrays.asList(
                    country("US", true, state("CA", "California", true), state("NY", "New York", false)),
                    country("AU", true, state("NY", "Nyngan", true)),
                    country("GB", false)));
            return dao.getAll().blockingFirst();
        });

        Map<String, Country> byCode = new HashMap<>();
        for (Country country : stored) byCode.put(country.getAlpha2(), country);
        // The key set shows that each of the three countries came back once.
        assertEquals(new HashSet<>(Arrays.asList("US", "AU", "GB")), byCode.keySet());
        assertTrue(byCode.get("US").isStateRequired());
        assertFalse(byCode.get("GB").isStateRequired());
        // Compared as sets, so the order in which US's two states are read does not matter.
        assertEquals(new HashSet<>(Arrays.asList(state("CA", "California", true), state("NY", "New York", false))),
                new HashSet<>(byCode.get("US").getStates()));
        assertEquals(Arrays.asList(state("NY", "Nyngan", true)), byCode.get("AU").getStates());
        assertTrue(byCode.get("GB").getStates().isEmpty());
    }

    /**
     * The bid is the ask less 0.0001, computed exactly: 41500.5 gives 41500.4999.
     */
    private static Rate rate(String id, String ask, ServiceType type) {
        Rate rate = new Rate();
        rate.setId(id);
        rate.setAsk(new BigDecimal(ask));
        rate.setBid(new BigDecimal(ask).subtract(new BigDecimal("0.0001")));
        rate.setLeft(Currency.BTC.INSTANCE);
        rate.setRight(Currency.EUR.INSTANCE);
        rate.setPair("BTCEUR");
        rate.setServiceType(type);
        return rate;
    }

    /**
     * r-1 and r-3 share the pair BTCEUR and the type EXCHANGE; after the second save only r-2 and
     * r-3 remain, so a rate is stored once per pair and service type and a newer save replaces the
     * older one under its own new id.
     */
    @Test
    public void aRateIsKeptPerPairAndServiceTypeWithItsOwnIdAndExactPrices() throws Exception {
        RatesDao dao = ratesDao();

        List<Object> read = offMain(() -> {
            dao.saveRates(Arrays.asList(rate("r-1", "41000.12345678901234567890", ServiceType.EXCHANGE),
                    rate("r-2", "41500.5", ServiceType.CHECKOUT)));
            dao.saveRates(Arrays.asList(rate("r-3", "42000.000000000000000001", ServiceType.EXCHANGE)));
            return Arrays.asList(dao.getLatestRate("BTCEUR", ServiceType.EXCHANGE).blockingFirst(),
                    dao.getLatestRate("BTCEUR", ServiceType.CHECKOUT).blockingFirst(),
                    dao.getRatesByServiceType(ServiceType.CHECKOUT).blockingFirst(),
                    dao.getRates().blockingFirst());
        });

        // The reads share one List of Object, so each is cast back to the type its query returns.
        Rate exchange = ((Optional<Rate>) read.get(0)).get();
        assertEquals("r-3", exchange.getId());
        // BigDecimal.equals also compares scale, so the 18 fractional digits must come back
        // exactly as saved, with no rounding.
        assertEquals(new BigDecimal("42000.000000000000000001"), exchange.getAsk());
        assertSame(Currency.BTC.INSTANCE, exchange.getLeft());
        assertSame(Currency.EUR.INSTANCE, exchange.getRight());
        assertEquals("r-2", ((Optional<Rate>) read.get(1)).get().getId());
        // Only the one CHECKOUT rate comes back from the query by service type.
        assertEquals(Arrays.asList("r-2"), rateIds((List<Rate>) read.get(2)));
        assertEquals(new HashSet<>(Arrays.asList("r-2", "r-3")), new HashSet<>(rateIds((List<Rate>) read.get(3))));
    }

    private static List<String> rateIds(List<Rate> rates) {
        List<String> ids = new ArrayList<>();
        for (Rate rate : rates) ids.add(rate.getId());
        return ids;
    }

    /**
     * Two devices saved, one deleted by id, and the one left must keep its name, current flag and
     * date.
     */
    @Test
    public void aDeletedDeviceGoesAndTheOthersKeepTheirDates() throws Exception {
        VerifiedDevicesDao dao = devicesDao();
        DateTime added = new DateTime(2024, 3, 1, 9, 30);

        List<VerifiedDevice> left = offMain(() -> {
            dao.saveAll(Arrays.asList(new VerifiedDevice("phone", "Pixel", true, added),
                    new VerifiedDevice("tablet", "Tab", false, added.plusDays(2))));
            dao.deleteDevice("tablet");
            // Read as the next start of the app reads them, past this DAO's cache.
            return devicesDao().getVerifiedDevices().blockingFirst();
        });

        assertEquals(1, left.size());
        assertEquals("phone", left.get(0).getDeviceId());
        assertEquals("Pixel", left.get(0).getDeviceName());
        assertTrue(left.get(0).isCurrent());
        // Compared as milliseconds because Joda's DateTime equality also compares the chronology,
        // which the read value need not share with the saved one.
        assertEquals(added.getMillis(), left.get(0).getDateAdded().getMillis());
    }

    /**
     * The account's balance and each card's balance are built from the same amount string, so an
     * amount read back identifies where it came from.
     */
    private static FiatAccount fiatAccount(String id, String amount, Card... cards) {
        FiatAccount account = new FiatAccount();
        account.setId(id);
        account.setCurrency(Currency.EUR.INSTANCE);
        account.setBalance(new Balance(new BigDecimal(amount), Currency.EUR.INSTANCE, new BigDecimal(amount), 2));
        account.setCards(Arrays.asList(cards));
        return account;
    }

    private static Card card(String id, String amount) {
        Card card = new Card();
        card.setId(id);
        card.setCurrency(Currency.EUR.INSTANCE);
        card.setStatus(CardStatus.ACTIVE);
        Balance balance = new Balance(new BigDecimal(amount), Currency.EUR.INSTANCE, new BigDecimal(amount), 2);
        // The card's balance carries the card's id as well as the card itself.
        balance.setCardId(id);
        card.setBalance(balance);
        return card;
    }

    /**
     * Two accounts with three cards between them; reading acc-1 must give its own two cards,
     * card-3 of acc-2 must not appear, and each card keeps its own balance.
     */
    @Test
    public void aFiatAccountComesBackWithItsOwnCardsAndEachOneItsBalance() throws Exception {
        FiatAccountDao dao = new FiatAccountDaoFactory().create(new FiatAccountDaoProvider().createInnerDao(
                daoFactory, database.accountsDao(), new AccountEntityMapperProvider().getMapper()));

        FiatAccount stored = offMain(() -> {
            dao.saveAll(Arrays.asList(fiatAccount("acc-1", "100.00", card("card-1", "40.00"), card("card-2", "5.00")),
                    fiatAccount("acc-2", "7.00", card("card-3", "1.00"))));
            return dao.getAccount("acc-1").blockingFirst().get();
        });

        assertEquals(new BigDecimal("100.00"), stored.getBalance().getAmount());
        // Keyed by card id, so the comparison does not depend on the order the cards are read in;
        // the values keep the scale of "40.00" and "5.00".
        Map<String, BigDecimal> cards = new HashMap<>();
        for (Card card : stored.getCards()) cards.put(card.getId(), card.getBalance().getAmount());
        Map<String, BigDecimal> expected = new HashMap<>();
        expected.put("card-1", new BigDecimal("40.00"));
        expected.put("card-2", new BigDecimal("5.00"));
        assertEquals(expected, cards);
    }

    /**
     * The phone number gets country code 39 while the location gets FR, and both must come back
     * unchanged side by side.
     */
    @Test
    public void theProfilesPhoneAndItsResidenceCountryAreKeptApart() throws Exception {
        ProfileDaoProvider module = new ProfileDaoProvider();
        ProfileDao dao = new ProfileDaoFactory().createProfileDao(module.createDao(daoFactory, database.profileDao(), module.getMapper()));
        CompleteProfile profile = new CompleteProfile();
        profile.setUsername("user-1");

        CompleteProfile stored = offMain(() -> {
            // The updates act on the profile saved first, so saveProfile comes first in the job.
            dao.saveProfile(profile);
            dao.updatePhone(39, "0612345678");
            dao.updatePhoneVerified(true);
            dao.updateLocation("FR", "Paris");
            dao.updateSettingsEnabled(true);
            // A new DAO over the same Room DAO, so the profile read back is the one in the
            // database, not the one held by the DAO that wrote it.
            return new ProfileDaoFactory().createProfileDao(module.createDao(daoFactory, database.profileDao(), module.getMapper()))
                    .getProfile().blockingFirst().get();
        });

        // E164 formatting of the read number: country code 39 followed by the national number as
        // it was given.
        assertEquals("+390612345678", PhoneNumberUtil.getInstance().format(stored.getPersonalInfo().getPhoneNumber(),
                PhoneNumberUtil.PhoneNumberFormat.E164));
        assertTrue(stored.getPersonalInfo().isPhoneVerified());
        assertEquals("FR", stored.getSettingsInfo().getCountryCode());
        // Set true through updateSettingsEnabled above and read back as the two-factor flag.
        assertTrue(stored.getSettingsInfo().isTwoFactorEnabled());
    }

    /**
     * The first account keeps its flag, order and frozen amount; acc-3 was never saved, so its
     * read gives an empty Optional instead of failing.
     */
    @Test
    public void anAccountsUiSettingsKeepTheirFlagOrderAndFrozenAmount() throws Exception {
        AccountUiDaoModule module = new AccountUiDaoModule();
        AccountUiDao dao = new AccountUiDaoFactory().create(module.createDao(daoFactory, database.accountsUiDao(), module.getMapper()));

        List<Optional<AccountUi>> read = offMain(() -> {
            dao.saveAll(Arrays.asList(new AccountUi("acc-1", true, 2, new BigDecimal("12.50")),
                    new AccountUi("acc-2", false, 0, BigDecimal.ZERO)));
            return Arrays.asList(dao.getAccount("acc-1").blockingFirst(), dao.getAccount("acc-3").blockingFirst());
        });

        assertEquals(new AccountUi("acc-1", true, 2, new BigDecimal("12.50")), read.get(0).get());
        assertFalse(read.get(1).isPresent());
    }

    /**
     * One currency has a symbol and one has null, and the set read back must equal the set saved,
     * regardless of order.
     */
    @Test
    public void referenceCurrenciesComeBackAsTheSetSavedWithOrWithoutASymbol() throws Exception {
        ReferenceCurrencyRoomModule module = new ReferenceCurrencyRoomModule();
        ReferenceCurrenciesDao dao = new ReferenceCurrenciesDaoFactory().createReferenceCurrenciesDao(
                module.provideReferenceCurrencyDao(daoFactory, database.referenceCurrenciesDao(), module.provideReferenceCurrencyMapper()));
        Set<ReferenceCurrency> saved = new HashSet<>(Arrays.asList(new ReferenceCurrency("\u20ac", "EUR", "Euro"),
                new ReferenceCurrency(null, "CHF", "Swiss franc")));

        Set<ReferenceCurrency> stored = offMain(() -> {
            dao.saveAll(saved);
            return dao.getAll().blockingFirst();
        });

        assertEquals(saved, stored);
    }

    @Test
    public void aSavedExternalCardKeepsItsBrandStatusAndActions() throws Exception {
        ExternalCardDaoModule module = new ExternalCardDaoModule();
        ExternalCardDao dao = new ExternalCardDaoFactory().create(
                module.createDao(database.externalCardsDao(), daoFactory, module.createMapper()));
        // Saved with status UNCONFIRMED and a confirm action refused for TOP_UP_REQUIRED, the pair
        // that isUnconfirmedAndTopUpRequired is asserted on below.
        ExternalCard card = new ExternalCard();
        card.setId("ext-1");
        card.setPaymentSystem(PaymentSystem.MASTERCARD);
        card.setPan("5555 **** **** 4444");
        card.setStatus(ExternalCardStatus.UNCONFIRMED);
        card.setCreatedAt(new DateTime(2024, 4, 2, 10, 0));
        card.getActions().setWithdraw(new Action(true, Reason.NONE));
        card.getActions().setConfirm(new Action(false, Reason.TOP_UP_REQUIRED));

        List<ExternalCard> stored = offMain(() -> {
            dao.saveAll(Arrays.asList(card));
            return dao.getAll().blockingFirst();
        });

        ExternalCard read = stored.get(0);
        assertEquals(PaymentSystem.MASTERCARD, read.getPaymentSystem());
        assertEquals("5555 **** **** 4444", read.getPan());
        assertTrue(read.isUnconfirmedAndTopUpRequired());
        assertTrue(read.getActions().getWithdraw().isAllowed());
        // Compared as milliseconds, as for the devices above.
        assertEquals(card.getCreatedAt().getMillis(), read.getCreatedAt().getMillis());
    }

    /**
     * The main address has all four fields and the alternative one has two null fields; both, the
     * actions and the balance must come back as saved.
     */
    @Test
    public void aCryptoAccountKeepsBothAddressesItsActionsAndItsBalance() throws Exception {
        CryptoAccountDao dao = new com.obdavex.storage.accounts.crypto.CryptoAccountDaoFactory().create(
                new CryptoAccountDaoProvider().createDao(daoFactory, database.accountsCurrencyDao(), new AccountEntityMapperProvider().getMapper()));
        CryptoAccount account = new CryptoAccount();
        account.setId("btc-1");
        account.setCurrency(Currency.BTC.INSTANCE);
        account.setAddress(new CryptoAddress("addr-main", "fed*main", "77", "Main"));
        account.setAltAddress(new CryptoAddress("addr-alt", null, null, "Alt"));
        account.getActions().setActivateAddress(new Action(false, Reason.COMING_SOON));
        account.getActions().setSend(new Action(true, Reason.NONE));
        // The balance is built without an account id, so the btc-1 asserted on the read balance is
        // set from the account on its way through the DAO.
        account.setBalance(new Balance(new BigDecimal("0.12345678"), Currency.BTC.INSTANCE, new BigDecimal("1.5"), 8));

        CryptoAccount stored = offMain(() -> {
            dao.save(account);
            return dao.getAccount("btc-1").blockingFirst().get();
        });

        assertSame(Currency.BTC.INSTANCE, stored.getCurrency());
        assertEquals(new CryptoAddress("addr-main", "fed*main", "77", "Main"), stored.getAddress());
        assertEquals(new CryptoAddress("addr-alt", null, null, "Alt"), stored.getAltAddress());
        assertEquals(new Action(false, Reason.COMING_SOON), stored.getActions().getActivateAddress());
        assertTrue(stored.getActions().getSend().isAllowed());
        assertEquals(new BigDecimal("0.12345678"), stored.getBalance().getAmount());
        // The amount and the total are different values, so the assert shows each is stored in its
        // own field.
        assertEquals(new BigDecimal("1.5"), stored.getBalance().getTotalAmount());
        assertEquals("btc-1", stored.getBalance().getAccountId());
    }

    @Test
    public void theBonusAccountIsReplacedAndClearedAsAWhole() throws Exception {
        // Fully qualified names, because two classes named BonusAccountDaoFactory are used: one
        // builds the inner DAO and the other wraps it.
        BonusAccountDao dao = new com.obdavex.storage.accounts.bonus.BonusAccountDaoFactory().create(
                new com.obdavex.storage.room.accounts.flatbonus.BonusAccountDaoFactory().createDao(
                        daoFactory, database.accountsSummaryDao(), new AccountEntityMapperProvider().getMapper()));
        BonusAccount bonus = new BonusAccount();
        bonus.setId("bonus-1");
        bonus.setCurrency(Currency.WXT.INSTANCE);
        bonus.getActions().setWithdrawal(new Action(false, Reason.UNVERIFIED_USER));
        bonus.setBalance(new Balance(new BigDecimal("25.5"), Currency.WXT.INSTANCE, new BigDecimal("25.5"), 2));

        // setAccount with an account replaces the stored one, and setAccount with null removes it,
        // so the second read must be empty.
        List<Optional<BonusAccount>> read = offMain(() -> {
            dao.setAccount(bonus);
            Optional<BonusAccount> stored = dao.getAccount().blockingFirst();
            dao.setAccount(null);
            return Arrays.asList(stored, dao.getAccount().blockingFirst());
        });

        BonusAccount stored = read.get(0).get();
        assertSame(Currency.WXT.INSTANCE, stored.getCurrency());
        assertEquals(new Action(false, Reason.UNVERIFIED_USER), stored.getActions().getWithdrawal());
        assertEquals(new BigDecimal("25.5"), stored.getBalance().getAmount());
        assertFalse(read.get(1).isPresent());
    }

    @Test
    public void eachParcelRecordIsReadAndReplacedUnderItsOwnName() throws Exception {
        // daoFor gives one DAO for each currency, each storing a single TotalBalance in the parcel
        // table.
        TotalBalanceDaoCache totals = new TotalBalanceDaoCache(new RoomParcelDaoFactory(daoFactory, database.transactionsDao()));

        List<Optional<TotalBalance>> read = offMain(() -> {
            totals.daoFor(Currency.EUR.INSTANCE).put(new TotalBalance(new Money(Currency.EUR.INSTANCE, new BigDecimal("10.50")), BigDecimal.ONE));
            totals.daoFor(Currency.USD.INSTANCE).put(new TotalBalance(new Money(Currency.USD.INSTANCE, new BigDecimal("12.00")), BigDecimal.ZERO));
            // A second put for EUR replaces the first, so 10.50 with ONE is gone and 11.25 with
            // TEN is read back.
            totals.daoFor(Currency.EUR.INSTANCE).put(new TotalBalance(new Money(Currency.EUR.INSTANCE, new BigDecimal("11.25")), BigDecimal.TEN));
            return Arrays.asList(totals.daoFor(Currency.EUR.INSTANCE).get().blockingFirst(),
                    totals.daoFor(Currency.USD.INSTANCE).get().blockingFirst(),
                    totals.daoFor(Currency.GBP.INSTANCE).get().blockingFirst());
        });

        assertEquals(new TotalBalance(new Money(Currency.EUR.INSTANCE, new BigDecimal("11.25")), BigDecimal.TEN), read.get(0).get());
        assertEquals(new TotalBalance(new Money(Currency.USD.INSTANCE, new BigDecimal("12.00")), BigDecimal.ZERO), read.get(1).get());
        assertFalse(read.get(2).isPresent());
    }

    /**
     * DaoCleaner gets the three DAOs and the same bus and database; evicting with the not-shared
     * filter must empty the devices and leave the one country and the one rate.
     */
    @Test
    public void closingASessionEmptiesTheUsersRecordsAndKeepsTheSharedOnes() throws Exception {
        CountryDao countries = countryDao();
        RatesDao rates = ratesDao();
        VerifiedDevicesDao devices = devicesDao();
        // Typed as a set of Dao, the common type DaoCleaner takes for all three.
        DaoCache storage = new DaoCleaner(database, bus, Schedulers.trampoline(),
                new HashSet<Dao>(Arrays.asList(countries, rates, devices)));

        List<Integer> sizes = offMain(() -> {
            countries.saveAll(Arrays.asList(country("GB", false)));
            rates.saveRates(Arrays.asList(rate("r-1", "41000", ServiceType.EXCHANGE)));
            devices.saveAll(Arrays.asList(new VerifiedDevice("phone", "Pixel", true, new DateTime(2024, 3, 1, 9, 30))));
            storage.evictMatching(DaoCache.Companion.getNotSharedFilter());
            // The reads go through the same DAO instances that were evicted, so they show what
            // those DAOs serve after eviction.
            return Arrays.asList(countries.getAll().blockingFirst().size(), rates.getRates().blockingFirst().size(),
                    devices.getVerifiedDevices().blockingFirst().size());
        });

        assertEquals(Arrays.asList(1, 1, 0), sizes);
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
