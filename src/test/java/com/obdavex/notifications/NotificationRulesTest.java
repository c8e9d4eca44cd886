package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.common.util.optional.Optional;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.core.components.network.JacksonMapperProvider;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.di.cache.Event;
import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.model.accounts.AccountsMap;
import com.obdavex.model.notifications.BonusAccountTransaction;
import com.obdavex.model.notifications.CardFundsNotification;
import com.obdavex.model.notifications.ExchangeNotification;
import com.obdavex.model.notifications.FiatAccountTransaction;
import com.obdavex.model.notifications.FiatAccountTransactionType;
import com.obdavex.model.notifications.FiatFundsNotification;
import com.obdavex.model.notifications.Notification;
import com.obdavex.model.notifications.NotificationClassType;
import com.obdavex.model.notifications.OrderCardNotification;
import com.obdavex.presenters.notifications.BonusNotificationFilter;
import com.obdavex.presenters.notifications.CardNotificationFilter;
import com.obdavex.presenters.notifications.list.common.items.horizontal.OrderCardNotificationCardItemViewModel;
import com.obdavex.services.common.sync.DataLoader;
import com.obdavex.services.common.sync.Freshener;
import com.obdavex.services.common.sync.FreshenerFactory;
import com.obdavex.services.common.sync.RefreshInterval;
import com.obdavex.services.notifications.api.model.NotificationsMapper;
import com.obdavex.services.notifications.api.model.NotificationsResponseApiModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the notification lists and details rest on: the server's type name picks the kind (and with it the
 * details presenter), a kind the app doesn't know is left out of the lists, the sync's pages run to a short one, and a
 * card order's card shows its fee.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRulesTest {

    private final JacksonMapperProvider provider = new JacksonMapperProvider();
    private final ObjectMapper json = provider.createObjectMapper(provider.createSerializationModule());
    private final NotificationsMapper mapper = new NotificationsModule().provideMapper();

    /** Type names match whatever their case or alias; two kinds share the exchange class and differ by subtype. */
    @Test
    public void theTypeNamePicksTheKind() throws Exception {
        List<Notification> page = page(
                item("n1", "REFERRALBONUSNOTIFICATIONDTO", ",\"debit_amount\":0.001,\"person_type\":\"Referrer\""),
                item("n2", "FiatBtOutFundsNotificationDto", ""),
                item("n3", "WithdrawBonusesNotificationDto", ",\"credit_amount\":5"),
                item("n4", "ExchangeNotificationDto", ",\"credit_amount\":5"),
                item("n5", "SomeNewKindNotificationDto", ""));

        assertEquals(NotificationClassType.REFERRAL_BONUS_NOTIFICATION, page.get(0).getClassType());
        assertEquals(NotificationClassType.FIAT_FUNDS_NOTIFICATION, page.get(1).getClassType());
        assertEquals(ExchangeNotification.SubType.WITHDRAW_BONUSES, ((ExchangeNotification) page.get(2)).getSubType());
        assertEquals(ExchangeNotification.SubType.EXCHANGE, ((ExchangeNotification) page.get(3)).getSubType());
        // A kind the app doesn't know reads as UNKNOWN, which the store's lists leave out.
        assertEquals(NotificationClassType.UNKNOWN, page.get(4).getClassType());
        assertFalse(KnownNotificationFilter.INSTANCE.invoke(page.get(4)));
        assertTrue(KnownNotificationFilter.INSTANCE.invoke(page.get(0)));
    }

    /**
     * The sync asks for the next page from the oldest version of a full one and ends on a short page: four
     * notifications in pages of two take three requests (the last one empty), and each is saved once.
     */
    @Test
    public void pagesRunUntilAShortPage() {
        List<Notification> server = new ArrayList<>();
        for (long version = 4; version >= 1; version--) {
            FiatFundsNotification notification = new FiatFundsNotification();
            notification.setId("n" + version);
            notification.setVersion(version);
            server.add(notification);
        }
        List<String> asked = new ArrayList<>();
        List<Long> saved = new ArrayList<>();
        NotificationSyncFactoryImpl.SyncTask task = new NotificationSyncFactoryImpl(new RunNow(), new NoFreshener(),
                Schedulers.trampoline()).new SyncTask(
                (before, since, take, skip) -> {
                    asked.add(before + "/" + since + "/" + take + "/" + skip);
                    // As the server pages: newest first, versions below before, take after skip.
                    return Single.just(server.stream().filter(n -> before == null || n.getVersion() < before)
                            .skip(skip).limit(take).collect(Collectors.toList()));
                },
                list -> {
                    list.forEach(n -> saved.add(n.getVersion()));
                    return Unit.INSTANCE;
                },
                () -> Observable.just(Optional.<Long>absent()),
                () -> Observable.just(Optional.<Long>absent()));

        task.startSync(Long.MIN_VALUE, false, 2, 0).blockingAwait();

        assertEquals(java.util.Arrays.asList("null/null/2/0", "3/null/2/0", "1/null/2/0"), asked);
        assertEquals(java.util.Arrays.asList(4L, 3L, 2L, 1L), saved);
    }

    /** A card order's card shows the fee it took; the caption stands in for a fee of nothing. */
    @Test
    public void aCardOrdersCardShowsItsFee() {
        OrderCardNotification order = new OrderCardNotification();
        order.setDebitAmount(new BigDecimal("10"));
        CommonAmountFormatter formatter = (CommonAmountFormatter) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {CommonAmountFormatter.class}, (proxy, method, args) -> args[0].toString());

        assertEquals("10", new OrderCardNotificationCardItemViewModel(order, null, ApplicationProvider.getApplicationContext(),
                new AccountsMap(), formatter).getSourceAmountText().toString());
    }

    /** A load of the card from the card's account is among that card's transactions (the account's id, not the transaction's). */
    @Test
    public void aCardAccountLoadIsTheCardsTransaction() {
        FiatAccountTransaction load = new FiatAccountTransaction();
        load.setId("t1");
        load.setAccountId("a1");
        load.setType(FiatAccountTransactionType.CARD_ACCOUNT_LOAD);
        FiatFundsNotification notification = new FiatFundsNotification();
        notification.setTransaction(load);
        AccountsUseCase accounts = (AccountsUseCase) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AccountsUseCase.class}, (proxy, method, args) -> null);

        assertTrue(CardNotificationFilter.Companion.matchesWithAccounts(
                new CardNotificationFilter("c1", "a1", accounts), notification, java.util.Collections.emptyList()));
    }

    /** A card payment's cryptoback is among the bonuses of the account it was credited to (the account's id, not the transaction's). */
    @Test
    public void aCryptobackIsAmongItsAccountsBonuses() {
        BonusAccountTransaction cryptoback = new BonusAccountTransaction();
        cryptoback.setId("b1");
        cryptoback.setAccountId("a1");
        CardFundsNotification payment = new CardFundsNotification();
        payment.setBonusTransaction(cryptoback);

        assertTrue(BonusNotificationFilter.Companion.matchesFilter(new BonusNotificationFilter("a1"), payment));
    }

    private static String item(String id, String type, String fields) {
        return "{\"id\":\"" + id + "\",\"notification_type\":\"" + type
                + "\",\"created_at\":\"2024-05-02T10:00:00\",\"version\":1" + fields + "}";
    }

    /** A page as the API sends it, read and mapped as the app's repository does. */
    private List<Notification> page(String... items) throws Exception {
        NotificationsResponseApiModel response = json.readValue("{\"items\":[" + String.join(",", items) + "]}",
                NotificationsResponseApiModel.class);
        return new NotificationsResponseMapper(new NotificationsRepositoryImpl(
                new NotificationsModule().provideApi(new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1/").build()),
                mapper, Schedulers.trampoline())).apply(response);
    }

    private static final class RunNow implements ActionScheduler {
        @Override public void post(Function0<Unit> action) { action.invoke(); }
        @Override public void postDelayed(long delay, Function0<Unit> action) { action.invoke(); }
        @Override public void cancel(Function0<Unit> action) { }
        @Override public void clear() { }
    }

    private static final class NoFreshener implements FreshenerFactory {
        @Override
        public <T> Freshener createFreshener(String tag, RefreshInterval interval, boolean refreshOnInit,
                Function0<? extends Single<T>> loadTask, DataLoader<T> dataLoader, Function1<? super T, Unit> saveAction,
                Function0<? extends Event> completeEvent) {
            return null;
        }
    }
}
