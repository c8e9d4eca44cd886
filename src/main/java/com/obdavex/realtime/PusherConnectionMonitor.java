/*
 * Connects or disconnects the Pusher client while monitoring is on, depending on whether an
 * activity is present. setMonitoring(true) starts a stream that ticks immediately, every 20
 * seconds and on each foregroundState emission. Each tick connects a disconnected client when an
 * activity is present, or otherwise disconnects a connected one. Connection state changes reach
 * the ConnectionListener through PusherConnectionStateListener, which reconnect registers with the
 * client.
 */
package com.obdavex.realtime;

import android.annotation.SuppressLint;

import app.pusher.PusherClient;

import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.obdavex.di.activityresult.ActivityTracker;
import com.obdavex.utils.ErrorLogger;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PusherConnectionMonitor {

  public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
  }

  private final ActivityTracker activityTracker;
  private Disposable pingDisposable = Disposables.empty();
  ConnectionListener listener;
  private ConnectionEventListener connectionStateListener = new PusherConnectionStateListener(this);
  /**
   * Set only by setMonitoring; scheduleReconnect checks it so that a tick arriving after
   * monitoring stops does nothing.
   */
  private boolean connected;
  private final Observable<PusherClient> clientObservable;

  PusherConnectionMonitor(Lazy<PusherClient> clientProvider,
      ActivityTracker activityTracker, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    this.activityTracker = activityTracker;
    // Without cache, each withClient call reruns the callable, but a Lazy such as the DoubleCheck
    // one from PusherConnectionMonitorFactory yields the same client every time.
    this.clientObservable = Observable.fromCallable(clientProvider::get)
        .subscribeOn(subscribeScheduler)
        .observeOn(observeScheduler);
  }


  private void scheduleReconnect() {
    if (!connected) {
      return;
    }
    if (activityTracker.activityObservable().isPresent()) {
      reconnect();
    } else {
      startMonitoring();
    }
  }

  public void startMonitoring() {
    withClient(pusherClient -> {
      if(!isDisconnected(pusherClient)) {
        pusherClient.disconnect();
      }
    });
  }

  public void setConnectionListener(final ConnectionListener listener) {
    this.listener = listener;
  }

  public void setMonitoring(final boolean connected) {
    if (this.connected == connected) {
      return;
    }
    this.connected = connected;
    if (connected) {
      // startWith(0) runs one check at once; for example, enabling at time zero checks at 0, 20
      // and 40 seconds, plus whenever foregroundState emits.
      pingDisposable = Observable.merge(Observable.interval(20, TimeUnit.SECONDS),activityTracker.foregroundState().map(i->1)) .startWith(0)
          .subscribe(nop -> scheduleReconnect(), ErrorLogger.INSTANCE.getErrorConsumer());
    } else {
      pingDisposable.dispose();
    }
  }

  private boolean isDisconnected(PusherClient pusherClient) {
    ConnectionState state = pusherClient.getConnection().getState();
    // DISCONNECTING counts as disconnected, so reconnect will call connect and startMonitoring
    // will not disconnect again while the client is still disconnecting.
    return state == ConnectionState.DISCONNECTED || state == ConnectionState.DISCONNECTING;
  }

  public void reconnect() {
    withClient(pusherClient -> {
      if(isDisconnected(pusherClient)) {
        pusherClient.connect(connectionStateListener);
      }
    });
  }

  @SuppressLint("CheckResult")
  private void withClient(Consumer<PusherClient> client) {
    clientObservable.firstOrError().subscribe(client);
  }
}
