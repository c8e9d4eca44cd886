/*
 * Runs two realtime handlers directly on JSON strings, using the app's Jackson converter. The user
 * text handler publishes on a PublishEventBus watched by a TestObserver, so the test can count and
 * read what got through. The account ids handler calls a proxy AccountsManager that logs each
 * method name with its first argument.
 */
package com.obdavex.realtime;

import static org.junit.Assert.assertEquals;

import com.obdavex.accounts.AccountsManager;
import com.obdavex.core.components.network.JacksonJsonConverter;
import com.obdavex.core.components.network.JacksonMapperProvider;
import com.obdavex.d.p.bindings.AccountIdsHandler;
import com.obdavex.d.p.bindings.UserTextNotificationEvent;
import com.obdavex.d.p.bindings.UserTextNotificationHandler;
import com.obdavex.di.cache.PublishEventBus;
import com.obdavex.model.realtimeEvents.UserTextNotificationType;
import com.obdavex.services.realtimeEvents.api.model.RealtimeEventsMapperImpl;

import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The branches of the realtime handlers that read the event's data, as the app binds them: a user text's type
 * picks how it is shown (none is information, one the app doesn't know is unknown) and a malformed one is
 * dropped; the account ids event hides the one account it names and refreshes all for any other list.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeEventHandlersTest {
    private final JacksonMapperProvider jackson = new JacksonMapperProvider();
    /**
     * The converter uses the app's own object mapper and serialization module, so the JSON is read
     * the way the app reads it.
     */
    private final JacksonJsonConverter json = new JacksonJsonConverter(
            jackson.createObjectMapper(jackson.createSerializationModule()));

    @Test
    public void userTextTypeMapsToHowItIsShownAndMalformedTextIsDropped() {
        PublishEventBus bus = new PublishEventBus();
        // The observer subscribes before any handle call, so it sees every event the handler
        // publishes.
        TestObserver<UserTextNotificationEvent> events = bus.observe(UserTextNotificationEvent.class).test();
        UserTextNotificationHandler handler = new UserTextNotificationHandler(json, bus, new RealtimeEventsMapperImpl());

        handler.handle("{\"text\":\"Card sent\",\"type\":\"Warning\"}");
        handler.handle("{\"text\":\"Welcome\"}");
        handler.handle("{\"text\":\"Later\",\"type\":\"Promotion\"}");
        // Truncated JSON publishes nothing, which is why four messages give three events.
        handler.handle("{\"text\":");

        assertEquals(3, events.valueCount());
        assertEquals("Card sent", events.values().get(0).getText());
        assertEquals(UserTextNotificationType.WARNING, events.values().get(0).getType());
        assertEquals(UserTextNotificationType.INFO, events.values().get(1).getType());
        assertEquals(UserTextNotificationType.UNKNOWN, events.values().get(2).getType());
    }

    @Test
    public void oneAccountIdHidesThatAccountAndAnyOtherListRefreshesAll() {
        List<String> calls = new ArrayList<>();
        AccountsManager accounts = (AccountsManager) Proxy.newProxyInstance(AccountsManager.class.getClassLoader(),
                new Class<?>[]{AccountsManager.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    // Methods returning Completable get a completed one, so the handler's chain
                    // finishes; all other methods get null.
                    return method.getReturnType() == Completable.class ? Completable.complete() : null;
                });
        AccountIdsHandler handler = new AccountIdsHandler(json, accounts);

        handler.handle("{\"accounts_ids\":[\"acc-1\"]}");
        handler.handle("{\"accounts_ids\":[\"acc-1\",\"acc-2\"]}");
        // An empty object has no ids at all and still counts as another list, so it also refreshes
        // all accounts.
        handler.handle("{}");

        // hideAccount is logged with its id, while refreshAll has no arguments, so nothing follows
        // its name.
        assertEquals(List.of("hideAccount acc-1", "refreshAll", "refreshAll"), calls);
    }
}
