/*
 * Builds the ErrorParser binding. The constructor stores the ErrorParserFactory module and one
 * provider per parser type. get() resolves every provider on each call and passes the results to
 * the static provideFormatting, which forwards them to createParser and null-checks what comes
 * back. Most of these parser types are built by other factories in this package:
 * AmountFormatterFactory builds InsufficientFundsErrorHandler, PercentFormatterFactory builds
 * HttpErrorChain, and SymbolFormatterFactory builds DefaultErrorParser.
 */
package com.obdavex.errors.parsing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles an ErrorParser by handing sixteen specific parsers and handlers to the module's
 * createParser.
 */
public final class FormattingModuleProvidesFactory implements Factory<ErrorParser> {
    /**
     * The held module whose createParser does the assembly. This factory only fetches the
     * arguments and checks the result.
     */
    private final ErrorParserFactory module;
    /**
     * One field per parser argument, declared in createParser's parameter order. The constructor,
     * create, get and provideFormatting all follow that same order.
     */
    private final Provider<InsufficientFundsErrorHandler> insufficientFundsProvider;
    private final Provider<LimitsErrorParser> limitsProvider;
    private final Provider<HttpErrorChain> httpProvider;
    private final Provider<InvalidCryptoUriHandler> invalidCryptoUriProvider;
    private final Provider<IdentityCheckErrorChain> identityCheckProvider;
    private final Provider<FingerprintErrorChain> fingerprintProvider;
    private final Provider<ProfileVerificationErrorParser> profileVerificationProvider;
    private final Provider<NetworkUnavailableErrorParser> networkUnavailableProvider;
    private final Provider<NetworkIOErrorParser> networkIOProvider;
    private final Provider<BrowserErrorChain> browserProvider;
    private final Provider<InvalidListOfAccountsHandler> invalidListOfAccountsProvider;
    private final Provider<SelfErrorParser> selfProvider;
    private final Provider<ServiceStateErrorParser> serviceStateProvider;
    private final Provider<CriticalUpdatesErrorParser> criticalUpdatesProvider;
    private final Provider<RetryLaterErrorChain> retryLaterProvider;
    private final Provider<DefaultErrorParser> defaultProvider;

    /**
     * Takes the module first and then the providers by position. Each one is stored as given and
     * none is queried here, so a null provider only fails once get() runs.
     */
    public FormattingModuleProvidesFactory(ErrorParserFactory errorParserFactory, Provider<InsufficientFundsErrorHandler> provider, Provider<LimitsErrorParser> provider2, Provider<HttpErrorChain> provider3, Provider<InvalidCryptoUriHandler> provider4, Provider<IdentityCheckErrorChain> provider5, Provider<FingerprintErrorChain> provider6, Provider<ProfileVerificationErrorParser> provider7, Provider<NetworkUnavailableErrorParser> provider8, Provider<NetworkIOErrorParser> provider9, Provider<BrowserErrorChain> provider10, Provider<InvalidListOfAccountsHandler> provider11, Provider<SelfErrorParser> provider12, Provider<ServiceStateErrorParser> provider13, Provider<CriticalUpdatesErrorParser> provider14, Provider<RetryLaterErrorChain> provider15, Provider<DefaultErrorParser> provider16) {
        this.module = errorParserFactory;
        this.insufficientFundsProvider = provider;
        this.limitsProvider = provider2;
        this.httpProvider = provider3;
        this.invalidCryptoUriProvider = provider4;
        this.identityCheckProvider = provider5;
        this.fingerprintProvider = provider6;
        this.profileVerificationProvider = provider7;
        this.networkUnavailableProvider = provider8;
        this.networkIOProvider = provider9;
        this.browserProvider = provider10;
        this.invalidListOfAccountsProvider = provider11;
        this.selfProvider = provider12;
        this.serviceStateProvider = provider13;
        this.criticalUpdatesProvider = provider14;
        this.retryLaterProvider = provider15;
        this.defaultProvider = provider16;
    }

    public static FormattingModuleProvidesFactory create(ErrorParserFactory errorParserFactory, Provider<InsufficientFundsErrorHandler> provider, Provider<LimitsErrorParser> provider2, Provider<HttpErrorChain> provider3, Provider<InvalidCryptoUriHandler> provider4, Provider<IdentityCheckErrorChain> provider5, Provider<FingerprintErrorChain> provider6, Provider<ProfileVerificationErrorParser> provider7, Provider<NetworkUnavailableErrorParser> provider8, Provider<NetworkIOErrorParser> provider9, Provider<BrowserErrorChain> provider10, Provider<InvalidListOfAccountsHandler> provider11, Provider<SelfErrorParser> provider12, Provider<ServiceStateErrorParser> provider13, Provider<CriticalUpdatesErrorParser> provider14, Provider<RetryLaterErrorChain> provider15, Provider<DefaultErrorParser> provider16) {
        return new FormattingModuleProvidesFactory(errorParserFactory, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Usable with instances the caller has already resolved. The arguments reach createParser in
     * the order received, ending with DefaultErrorParser. A null result raises a
     * NullPointerException with this message instead of reaching the caller.
     */
    public static ErrorParser provideFormatting(ErrorParserFactory errorParserFactory, InsufficientFundsErrorHandler insufficientFundsErrorHandler, LimitsErrorParser limitsErrorParser, HttpErrorChain httpErrorChain, InvalidCryptoUriHandler invalidCryptoUriHandler, IdentityCheckErrorChain identityCheckErrorChain, FingerprintErrorChain fingerprintErrorChain, ProfileVerificationErrorParser profileVerificationErrorParser, NetworkUnavailableErrorParser networkUnavailableErrorParser, NetworkIOErrorParser networkIOErrorParser, BrowserErrorChain browserErrorChain, InvalidListOfAccountsHandler invalidListOfAccountsHandler, SelfErrorParser selfErrorParser, ServiceStateErrorParser serviceStateErrorParser, CriticalUpdatesErrorParser criticalUpdatesErrorParser, RetryLaterErrorChain retryLaterErrorChain, DefaultErrorParser defaultErrorParser) {
        return (ErrorParser) Preconditions.checkNotNull(errorParserFactory.createParser(insufficientFundsErrorHandler, limitsErrorParser, httpErrorChain, invalidCryptoUriHandler, identityCheckErrorChain, fingerprintErrorChain, profileVerificationErrorParser, networkUnavailableErrorParser, networkIOErrorParser, browserErrorChain, invalidListOfAccountsHandler, selfErrorParser, serviceStateErrorParser, criticalUpdatesErrorParser, retryLaterErrorChain, defaultErrorParser), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ErrorParser get() {
        // Every call resolves all providers, from left to right in createParser's parameter order,
        // before provideFormatting runs. If one provider throws, the ones after it are not
        // queried. When a provider is backed by a factory that builds with new, such as
        // ResourceTextFactory or FormatterFactory, each ErrorParser built here gets its own fresh
        // parser objects.
        return provideFormatting(this.module, this.insufficientFundsProvider.get(), this.limitsProvider.get(), this.httpProvider.get(), this.invalidCryptoUriProvider.get(), this.identityCheckProvider.get(), this.fingerprintProvider.get(), this.profileVerificationProvider.get(), this.networkUnavailableProvider.get(), this.networkIOProvider.get(), this.browserProvider.get(), this.invalidListOfAccountsProvider.get(), this.selfProvider.get(), this.serviceStateProvider.get(), this.criticalUpdatesProvider.get(), this.retryLaterProvider.get(), this.defaultProvider.get());
    }
}
