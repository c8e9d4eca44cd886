/*
 * Keeps a private Pusher channel, named via setChannel, and a shared "public" channel subscribed
 * while the session allows it, routing incoming events to RealtimeEventHandler instances keyed by
 * event name. onConnected subscribes both channels and then starts listening on the EventBus for
 * session, token and service-state events, which call onConnected or onDisconnected as the session
 * changes; onDisconnected unsubscribes and stops that listening. The PusherClient comes from a
 * cached Observable through withClient. A failed private authentication schedules one delayed
 * retry through ActionScheduler while the bus listeners are active.
 */
package com.obdavex.realtime;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.pusher.PusherClient;

import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.core.components.preferences.ServiceStateHolder;
import com.obdavex.d.p.bindings.RealtimeEventHandler;
import com.obdavex.di.cache.EventBus;
import com.obdavex.di.cache.EventJoin;
import com.obdavex.model.serviceState.ServiceState;
import com.obdavex.session.SessionManager;
import com.obdavex.utils.AppLogger;
import com.obdavex.utils.ErrorLogger;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PusherChannelManager {

  public static final String TAG = "K";

  private Observable<PusherClient> subscriptionObservable;
  private Map<String, RealtimeEventHandler> subscriptions = new HashMap<>();
  /**
   * Unbinding an earlier binding needs the identical listener object, which is why listeners are
   * looked up here by handler.
   */
  private Map<RealtimeEventHandler, SubscriptionEventListener> channelListeners = new HashMap<>();

  private String channelName;

  SessionManager connectionState;
  ChannelStateListener listener;
  private Disposable preferencesDisposable;
  private Disposable connectionDisposable;
  private Disposable stateDisposable;

  private boolean subscribed;

  /**
   * Kept as one field instance so that cancel in cancelPendingResubscribe can find and drop the
   * exact action posted by resubscribe.
   */
  private Function0<Unit> resubscribeAction = () -> {
    subscribeChannel();
    return Unit.INSTANCE;
  };

  private ActionScheduler scheduler2;
  private Scheduler observeScheduler;

  private EventBus eventBus;

  PusherChannelManager(final Lazy<PusherClient> clientProvider,
      final SessionManager connectionState, final Map<String, RealtimeEventHandler> subscriptions,
      final EventBus bus, final Scheduler observeScheduler,
      final Scheduler subscribeScheduler,
      ActionScheduler scheduler2) {
    this.connectionState = connectionState;
    this.eventBus = bus;
    this.observeScheduler = observeScheduler;
    this.scheduler2 = scheduler2;
    this.subscriptions.putAll(subscriptions);
    // Fetches the client on subscribeScheduler; cache replays that same client to every later
    // subscriber, and observeOn delivers it on observeScheduler.
    this.subscriptionObservable = Observable.fromCallable(clientProvider::get)
        .subscribeOn(subscribeScheduler).cache().observeOn(observeScheduler);
  }

  /**
   * An expired session counts as not subscribable, even with an active session and a token.
   */
  private boolean isSubscribable() {
    return connectionState.isSessionActive() && connectionState.hasToken() && !connectionState.isExpired();
  }

  /**
   * Cancelling first keeps at most one retry queued; for example, two auth failures in a row leave
   * a single retry posted with the 10_000L delay.
   */
  final void resubscribe() {
    cancelPendingResubscribe();
    if (subscribed) {
      scheduler2.postDelayed(10_000L, resubscribeAction);
    }
  }

  private void subscribeChannel() {
    cancelPendingResubscribe();
    if (!isSubscribable()) {
      return;
    }
    // Copied to a local before the asynchronous client call, so the lambda uses the name as it was
    // now even if setChannel changes it meanwhile.
    final String name = channelName;
    if (TextUtils.isEmpty(name)) {
      return;
    }
    withClient(client -> {
      // Reuses an existing subscription for this name; only when the client has none is a new one
      // created, with no event names given, since bindHandlers does the binding.
      PrivateChannel channel = client.getPrivateChannel(name);
      if (channel == null) {
        channel = client.subscribePrivate(name, new PrivateChannelSubscriptionListener(this), new String[0]);
      }
      bindHandlers(channel, false);
    });
  }


  private void subscribePublicChannel() {
    if (!isSubscribable()) {
      return;
    }
    withClient(client -> {
      Channel channel = client.getChannel("public");
      if (channel == null) {
        channel = client.subscribe("public", new PublicChannelListener(this));
      }
      bindHandlers(channel, true);
    });
  }

  private void subscribeToPreferences() {
    if (!subscribed) {
      subscribed = true;
      // Any session start, token update or close re-checks isSubscribable: if the session is still
      // valid, both channels are subscribed again; otherwise everything is torn down.
      connectionDisposable = eventBus.observe(EventJoin.Companion.of(
          SessionManager.SessionStartedEvent.class,
          SessionManager.TokenUpdatedEvent.class,
          SessionManager.SessionClosedEvent.class))
          .observeOn(observeScheduler)
          .subscribe(x -> {
            if (isSubscribable()) {
              onConnected();
            } else {
              onDisconnected();
            }
          }, ErrorLogger.INSTANCE.getErrorConsumer());
      preferencesDisposable = eventBus.observe(ServiceStateHolder.class)
          .observeOn(observeScheduler)
          .subscribe(serviceStateHolder -> {
            // A service-state change only reconnects when the state is NORMAL and the session is
            // still valid; other states leave subscriptions as they are.
            if (serviceStateHolder.getServiceState() == ServiceState.NORMAL && isSubscribable()) {
              onConnected();
            }
          }, ErrorLogger.INSTANCE.getErrorConsumer());
      stateDisposable = eventBus.observe(SessionManager.SessionResumedEvent.class)
          .observeOn(observeScheduler)
          .subscribe(x -> onDisconnected());
    }
  }

  private void cancelPendingResubscribe() {
    scheduler2.cancel(resubscribeAction);
  }

  private void unsubscribeAll() {
    if (subscribed) {
      stateDisposable.dispose();
      preferencesDisposable.dispose();
      connectionDisposable.dispose();
      subscribed = false;
    }
  }

  private void unsubscribePrivateChannel() {
    cancelPendingResubscribe();
    final String name = channelName;
    if (!TextUtils.isEmpty(name)) {
      withClient(client -> client.unsubscribe(name));
    }
  }

  private void unsubscribePublicChannel() {
    withClient(client -> client.unsubscribe("public"));
  }

  public void onConnected() {
    subscribePublicChannel();
    subscribeChannel();
    subscribeToPreferences();
  }

  /**
   * After this the manager stops reacting to bus events, so only an outside onConnected call
   * starts it again.
   */
  public void onDisconnected() {
    unsubscribePublicChannel();
    unsubscribePrivateChannel();
    unsubscribeAll();
  }

  public void setListener(final ChannelStateListener listener) {
    this.listener = listener;
  }

  /**
   * For example, setChannel("abc") stores "private-abc", the prefix Pusher requires for private
   * channels, and the new name is used at the next subscribeChannel call. A null or empty argument
   * first unsubscribes the current private channel and then clears the name.
   */
  public void setChannel(String channel) {
    if (!TextUtils.isEmpty(channel)) {
      channelName = "private-" + channel;
    } else {
      unsubscribePrivateChannel();
      channelName = null;
    }
  }

  /**
   * firstOrError takes the single cached client. The Disposable is not kept and no error consumer
   * is passed, so a failure goes to RxJava's global error handler.
   */
  @SuppressLint("CheckResult")
  private void withClient(Consumer<PusherClient> client) {
    subscriptionObservable.firstOrError().subscribe(client);
  }

  /**
   * Only handlers whose isEnabled matches shouldSubscribePublic are bound: true ones on the public
   * channel, false ones on the private one.
   */
  private void bindHandlers(Channel channel, boolean shouldSubscribePublic) {
    for (Map.Entry<String, RealtimeEventHandler> entry : subscriptions.entrySet()) {
      RealtimeEventHandler handler = entry.getValue();
      if (handler.isEnabled() == shouldSubscribePublic) {
        // one listener per handler is created once and reused on every resubscription
        SubscriptionEventListener eventListener = channelListeners.get(
            handler);
        if (eventListener == null) {
          eventListener = event -> {
            AppLogger.info(TAG, "pusher message received, ev = " + event.getEventName() + ", data = " + event.getData()
                + ", ch = " + event.getChannelName());
            handler.handle(event.getData());
          };
          if (!shouldSubscribePublic) {
            // The Pusher client accepts only PrivateChannelEventListener instances when binding on
            // a private channel, so private handlers are wrapped; the wrapper also adds the
            // auth-failure retry.
            eventListener = new PrivateChannelErrorListener(this, eventListener);
          }
          channelListeners.put(handler, eventListener);
        }
        String subscriptionEvent = entry.getKey();
        // Unbinding first means repeated subscribe calls leave exactly one binding of this
        // listener per event name.
        channel.unbind(subscriptionEvent, eventListener);
        channel.bind(subscriptionEvent, eventListener);
      }
    }
  }

  public interface ChannelStateListener {
    void onPublicSubscribed();

    void onPrivateSubscribed();
  }
}
