/*
 * Supplies Dagger with a new WarningsObserver on each get call. It keeps six providers: the
 * cross-activity subscription factory, a Scheduler, proof-of-address warnings, source-of-funds
 * warnings, the verification info stream and the verification-required source. Each provider is
 * resolved only inside get, so every observer receives whatever those providers return at that
 * moment. The static create method only calls the constructor.
 */
package com.obdavex.core.observers;

import com.obdavex.account.factory.ProofOfAddressWarnings;
import com.obdavex.account.factory.SourceOfFundsWarnings;
import com.obdavex.account.factory.VerificationInfoStream;
import com.obdavex.onboarding.VerificationRequiredSource;
import com.obdavex.presenters.common.state.CrossActivitySubscriptionFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ObserverDependenciesFactory implements Factory<WarningsObserver> {
    private final Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<ProofOfAddressWarnings> poaWarningsProvider;

    private final Provider<SourceOfFundsWarnings> sofWarningsProvider;

    private final Provider<VerificationInfoStream> verificationInfoStreamProvider;

    private final Provider<VerificationRequiredSource> verificationRequiredSourceProvider;

    /**
     * Stores the providers without calling them, so building the factory never triggers creation
     * of the dependencies.
     */
    public ObserverDependenciesFactory(Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider, Provider<Scheduler> schedulerProvider, Provider<ProofOfAddressWarnings> poaWarningsProvider, Provider<SourceOfFundsWarnings> sofWarningsProvider, Provider<VerificationInfoStream> verificationInfoStreamProvider, Provider<VerificationRequiredSource> verificationRequiredSourceProvider) {
        this.subscriptionFactoryProvider = subscriptionFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.poaWarningsProvider = poaWarningsProvider;
        this.sofWarningsProvider = sofWarningsProvider;
        this.verificationInfoStreamProvider = verificationInfoStreamProvider;
        this.verificationRequiredSourceProvider = verificationRequiredSourceProvider;
    }

    public static ObserverDependenciesFactory create(Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider, Provider<Scheduler> schedulerProvider, Provider<ProofOfAddressWarnings> poaWarningsProvider, Provider<SourceOfFundsWarnings> sofWarningsProvider, Provider<VerificationInfoStream> verificationInfoStreamProvider, Provider<VerificationRequiredSource> verificationRequiredSourceProvider) {
        return new ObserverDependenciesFactory(subscriptionFactoryProvider, schedulerProvider, poaWarningsProvider, sofWarningsProvider, verificationInfoStreamProvider, verificationRequiredSourceProvider);
    }

    @Override
    public WarningsObserver get() {
        // All six providers are queried again on each call, in field order, and the values are
        // passed positionally to the WarningsObserver constructor. Whether the dependencies are
        // fresh or shared between observers depends on how those providers are scoped.
        return new WarningsObserver(subscriptionFactoryProvider.get(), schedulerProvider.get(), poaWarningsProvider.get(), sofWarningsProvider.get(), verificationInfoStreamProvider.get(), verificationRequiredSourceProvider.get());
    }
}
