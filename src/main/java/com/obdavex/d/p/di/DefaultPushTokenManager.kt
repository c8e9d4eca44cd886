/*
 * Keeps push hooks in step with the device's push token. Adding a hook waits for the first present
 * token, passes it to the hook and registers it with the server. It then starts one shared
 * subscription that tells the listener about every token emission. Removing a hook ends that
 * subscription, gives the hook the current token if there is one, then clears the token.
 */
package com.obdavex.d.p.di

import app.common.util.optional.Optional
import com.obdavex.core.components.preferences.PushTokenStore
import com.obdavex.realtime.PushHook
import com.obdavex.realtime.PushHookRegistry
import com.obdavex.services.realtimeEvents.api.RealtimeEventsApi
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DefaultPushTokenManager(
  internal val api: RealtimeEventsApi,
  internal val pushTokenUseCase: PushTokenUseCase,
  internal val networkScheduler: Scheduler,
  internal val pushPreferences: PushTokenStore
) :
  PushHookRegistry {

  internal var listener: PushHookRegistry.Listener? = null
  private var subscription: Disposable = CompositeDisposable()

  // Starts out disposed so that the first subscribeToTokenChanges() call subscribes.
  init {
    with(subscription) { dispose() }
  }

  @Synchronized
  override fun addHook(hook: PushHook) {
    pushTokenUseCase.observeToken()
      .filter(TokenPresentFilter)
      .firstOrError()
      .doOnSuccess(TokenSessionConsumer(hook))
      .flatMapCompletable(TokenRegistrationFunction(this))
      .subscribe()

    // This only subscribes when the earlier subscription is disposed, so repeated adds share one
    // subscription.
    subscribeToTokenChanges()
  }

  @Synchronized
  override fun removeHook(hook: PushHook) {
    unsubscribe()

    pushTokenUseCase.observeToken()
      .first(Optional.absent())
      .doOnSuccess(TokenHookConsumer(hook))
      .doFinally(ClearTokenAction(this))
      .ignoreElement()
      .subscribe()
  }

  private fun subscribeToTokenChanges() {
    if (subscription.isDisposed) {
      subscription =
        pushTokenUseCase.observeToken()
          .subscribe(TokenChangedNotifier(this))
    }
  }

  private fun unsubscribe() {
    subscription.dispose()
  }

  override fun addListener(listener: PushHookRegistry.Listener?) {
    this.listener = listener
  }
}
