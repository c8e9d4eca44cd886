/*
 * Creates a ServiceStateHandler on each get call from nine providers: the cross-activity
 * subscription factory, a Scheduler, the SessionManager, the AuthSessionState, DeviceStateStorage,
 * the ServiceStateUseCase, a Synchronizer, an EventBus and an ExpiryStorageProvider. The
 * constructor and create only store the providers. All nine are resolved together inside get and
 * passed positionally, so the order of the fields, the constructor parameters and the get
 * arguments has to stay aligned with the handler's constructor. No handler is kept between calls.
 */
package com.obdavex.core.observers;

import com.obdavex.di.cache.EventBus;
import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;
import com.obdavex.core.dashboard.Synchronizer;
import com.obdavex.core.timetable.ExpiryStorageProvider;
import com.obdavex.core.components.preferences.DeviceStateStorage;
import com.obdavex.domain.serviceState.ServiceStateUseCase;
import com.obdavex.presenters.common.state.CrossActivitySubscriptionFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ServiceStateObserverFactory implements Factory<ServiceStateHandler> {
    private final Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AuthSessionState> authSessionStateProvider;

    private final Provider<DeviceStateStorage> deviceStateStorageProvider;

    private final Provider<ServiceStateUseCase> serviceStateUseCaseProvider;

    private final Provider<Synchronizer> synchronizerProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Its get returns the ExpiryStorageProvider object; the handler receives that object, not this
     * Provider wrapper.
     */
    private final Provider<ExpiryStorageProvider> expiryStorageProviderProvider;

    /**
     * Nothing is resolved during construction, so building the factory does not create the
     * session, storage or synchronization dependencies.
     */
    public ServiceStateObserverFactory(Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider, Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AuthSessionState> authSessionStateProvider, Provider<DeviceStateStorage> deviceStateStorageProvider, Provider<ServiceStateUseCase> serviceStateUseCaseProvider, Provider<Synchronizer> synchronizerProvider, Provider<EventBus> eventBusProvider, Provider<ExpiryStorageProvider> expiryStorageProviderProvider) {
        this.subscriptionFactoryProvider = subscriptionFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.authSessionStateProvider = authSessionStateProvider;
        this.deviceStateStorageProvider = deviceStateStorageProvider;
        this.serviceStateUseCaseProvider = serviceStateUseCaseProvider;
        this.synchronizerProvider = synchronizerProvider;
        this.eventBusProvider = eventBusProvider;
        this.expiryStorageProviderProvider = expiryStorageProviderProvider;
    }

    public static ServiceStateObserverFactory create(Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider, Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AuthSessionState> authSessionStateProvider, Provider<DeviceStateStorage> deviceStateStorageProvider, Provider<ServiceStateUseCase> serviceStateUseCaseProvider, Provider<Synchronizer> synchronizerProvider, Provider<EventBus> eventBusProvider, Provider<ExpiryStorageProvider> expiryStorageProviderProvider) {
        return new ServiceStateObserverFactory(subscriptionFactoryProvider, schedulerProvider, sessionManagerProvider, authSessionStateProvider, deviceStateStorageProvider, serviceStateUseCaseProvider, synchronizerProvider, eventBusProvider, expiryStorageProviderProvider);
    }

    @Override
    public ServiceStateHandler get() {
        // Every call queries all nine providers in field order and builds a new handler; if any
        // provider throws, no handler is created. Whether those dependencies are shared between
        // handlers is decided by the providers' own scoping.
        return new ServiceStateHandler(subscriptionFactoryProvider.get(), schedulerProvider.get(), sessionManagerProvider.get(), authSessionStateProvider.get(), deviceStateStorageProvider.get(), serviceStateUseCaseProvider.get(), synchronizerProvider.get(), eventBusProvider.get(), expiryStorageProviderProvider.get());
    }
}
