/*
 * Declares the application's dependency surface as one interface of read-only properties, each
 * returning a single service, use case, repository or source, so any holder of an AppComponent can
 * reach them by name. The interface holds no logic; how each instance is built, and whether
 * repeated reads return the same object, is left entirely to the implementer. Many similarly named
 * types live in different packages and are distinct, as the comments below point out. Among them,
 * globalActionsUseCase and tokenActionsUseCase expose the action streams from
 * com.obdavex.di.actions.
 */
package com.obdavex.di3

import com.obdavex.core.components.crypto.CryptoUri
import com.obdavex.features.FeatureFlags
import com.obdavex.reset.ResetFacade
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.di.actions.TokenActionsUseCase
import com.obdavex.address.lookup.AddressDetailsProvider
import com.obdavex.address.lookup.AddressMerger
import com.obdavex.address.lookup.AddressSearchService
import com.obdavex.address.lookup.StateLookup
import com.obdavex.card.linking.CardCodeConfirmer
import com.obdavex.card.linking.CardSecureLinker
import com.obdavex.card.linking.CardsPresenceSource
import com.obdavex.card.linking.ExternalCardsUseCase
import com.obdavex.cryptotransfer.AmountSource
import com.obdavex.cryptotransfer.AmountWithFeeCalculator
import com.obdavex.cryptotransfer.BalanceSource
import com.obdavex.cryptotransfer.CryptoAddressResolver
import com.obdavex.cryptotransfer.TransferExecutor
import com.obdavex.cryptotransfer.WalletAddressValidator
import com.obdavex.deeplink.DeepLinkFilter
import com.obdavex.discount.user.UserDiscountSource
import com.obdavex.documentupload.DocumentUploadSettingsSource
import com.obdavex.usecases.memorableword.MemorableWordRepository
import com.obdavex.usecases.memorableword.MemorableWordService
import com.obdavex.onboarding.CountryPickerRepository
import com.obdavex.onboarding.CountryRepository
import com.obdavex.onboarding.EditCountryAllowedSource
import com.obdavex.onboarding.VerificationRequiredSource
import com.obdavex.onboarding.WaitingListQueueSource
import com.obdavex.profile.domain.AddressStream
import com.obdavex.profile.domain.AddressUpdater
import com.obdavex.profile.domain.CompleteProfileSource
import com.obdavex.profile.domain.CurrencyRepository
import com.obdavex.profile.domain.NicknameService
import com.obdavex.profile.domain.PersonalInfoUpdater
import com.obdavex.profile.domain.ProfileEditActionsSource
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.profile.domain.ResidenceRegionSource
import com.obdavex.profile.domain.StreamUploader
import com.obdavex.di.providers.PoiDocsService
import com.obdavex.realtime.PushHook
import com.obdavex.preferences.factory.SelfUpdateRepository
import com.obdavex.profile.terms.TermsAgreement
import com.obdavex.profile.terms.WxtTermsAgreement
import com.obdavex.checkout.topup.CardLimitsSource
import com.obdavex.checkout.topup.LimitsSource
import com.obdavex.checkout.topup.TopUpPaymentUseCase
import com.obdavex.twofactor.TwoFactorDeactivation
import com.obdavex.twofactor.TwoFactorPreferences
import com.obdavex.twofactor.TwoFactorRepository
import com.obdavex.unlock.FingerprintSettings
import com.obdavex.unlock.FingerprintUnlock
import com.obdavex.unlock.LockStatusProvider
import com.obdavex.unlock.PinSetup
import com.obdavex.unlock.PinUnlockHandler
import com.obdavex.account.factory.CddChecklistUseCase
import com.obdavex.account.factory.DocumentUploadUseCase
import com.obdavex.account.factory.EddEmailResender
import com.obdavex.account.factory.PhoneVerificationUseCase
import com.obdavex.account.factory.ProfileFieldUpdater
import com.obdavex.account.factory.ProofOfAddressWarnings
import com.obdavex.account.factory.SofDocumentsResender
import com.obdavex.account.factory.SourceOfFundsWarnings
import com.obdavex.account.factory.VerificationInfoStream
import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.di.factories.WaitingListRepository
import com.obdavex.app.di.zendesk.ZendeskManager
import com.obdavex.domain.accounts.AccountActionsSource
import com.obdavex.domain.accounts.AccountsMapSource
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.accounts.TopUpRateProvider
import com.obdavex.domain.accounts.bonus.BonusAccountUseCase
import com.obdavex.domain.accounts.bonus.BonusWithdrawal
import com.obdavex.domain.accounts.fiat.FiatAccountsUseCase
import com.obdavex.domain.accounts.sync.AccountsSyncer
import com.obdavex.domain.accounts.view.CryptoAccountActivation
import com.obdavex.domain.accounts.view.CryptoAccountsUseCase
import com.obdavex.domain.auth.ActivationLinkUseCase
import com.obdavex.domain.auth.AuthRecoveryUseCase
import com.obdavex.domain.auth.PasswordChangeUseCase
import com.obdavex.domain.auth.SessionEventSource
import com.obdavex.domain.auth.SignUpUseCase
import com.obdavex.domain.balance.BalanceUseCase
import com.obdavex.domain.balance.TotalBalanceSyncContract
import com.obdavex.domain.balance.TotalBalanceUseCase
import com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCase
import com.obdavex.domain.bankTransferOut.IbanChecker
import com.obdavex.domain.bankTransferOut.MaxAmountUseCase
import com.obdavex.domain.bankTransferOut.TransferAmountCalculator
import com.obdavex.domain.bankTransferOut.TransferProcessor
import com.obdavex.domain.card.CardActionsProvider
import com.obdavex.domain.card.CardActivator
import com.obdavex.domain.card.CardBalanceProvider
import com.obdavex.domain.card.CardBlocker
import com.obdavex.domain.card.CardDataService
import com.obdavex.domain.card.CardFinder
import com.obdavex.domain.card.CardFundingService
import com.obdavex.domain.card.CardPossibilitiesProvider
import com.obdavex.domain.card.CardSecurityInfoProvider
import com.obdavex.domain.card.CardStatusUseCase
import com.obdavex.domain.card.CardsUseCase
import com.obdavex.domain.card.ExchangeRateSource
import com.obdavex.domain.card.OrderCardInteractor
import com.obdavex.domain.deeplink.DeeplinkUseCase
import com.obdavex.domain.device.DeleteDeviceUseCase
import com.obdavex.domain.device.DeviceListUseCase
import com.obdavex.domain.exchange.AccountsFilter
import com.obdavex.domain.exchange.ExchangeAmountsUseCase
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker
import com.obdavex.domain.exchange.ExchangeBalanceSource
import com.obdavex.domain.exchange.ExchangeConfirmUseCase
import com.obdavex.domain.exchange.ExchangeUseCase
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.domain.rate.ReferenceRatesUseCase
import com.obdavex.domain.rate.RefreshIntervalSource
import com.obdavex.domain.referral.ReferrerInfoProvider
import com.obdavex.domain.referral.ReferrerUseCase
import com.obdavex.domain.serviceState.ForceUpdateUseCase
import com.obdavex.domain.serviceState.MaintenanceUseCase
import com.obdavex.domain.serviceState.ServiceStateUseCase
import com.obdavex.domain.smartLogin.SmartLoginService
import com.obdavex.domain.ui.AccountUiValidator
import com.obdavex.domain.validation.factory.ValidatorFactory

/**
 * Every member is an abstract val, so every implementer must supply a getter for each one, and
 * Java code sees each as a getX method. Adding a member breaks every existing implementer until it
 * provides one, and removing one breaks its callers. Member order carries no meaning.
 */
interface AppComponent {
	/**
	 * accountActionsSource, accountsUseCase, accountsMapSource and topUpRateProvider share
	 * com.obdavex.domain.accounts; its bonus, fiat, sync and view subpackages supply the bonus,
	 * fiat, syncer and crypto account members.
	 */
	val accountActionsSource: AccountActionsSource
	/**
	 * ExchangeBalanceSource comes from com.obdavex.domain.exchange and is a separate type from
	 * balanceSource in cryptotransfer and from balanceUseCase and totalBalanceUseCase in
	 * domain.balance; none of them can stand in for another.
	 */
	val exchangeBalanceSource: ExchangeBalanceSource
	/**
	 * ExternalCardsUseCase belongs to com.obdavex.card.linking together with cardSecureLinker,
	 * cardCodeConfirmer and cardsPresenceSource, while the other card members come from
	 * com.obdavex.domain.card.
	 */
	val externalCardsUseCase: ExternalCardsUseCase
	val referrerUseCase: ReferrerUseCase
	val cryptoAccountsUseCase: CryptoAccountsUseCase
	val personalInfoUpdater: PersonalInfoUpdater
	val cardPossibilitiesProvider: CardPossibilitiesProvider
	val deleteDeviceUseCase: DeleteDeviceUseCase
	val smartLoginService: SmartLoginService
	val exchangeAmountsUseCase: ExchangeAmountsUseCase
	val bonusAccountUseCase: BonusAccountUseCase
	val exchangeRateSource: ExchangeRateSource
	val profileFieldUpdater: ProfileFieldUpdater
	val verificationUseCase: VerificationUseCase
	val cddChecklistUseCase: CddChecklistUseCase
	val orderCardInteractor: OrderCardInteractor
	/**
	 * twoFactorPreferences, twoFactorRepository and twoFactorDeactivation are three distinct types
	 * from com.obdavex.twofactor.
	 */
	val twoFactorPreferences: TwoFactorPreferences
	val documentUploadSettingsSource: DocumentUploadSettingsSource
	val pushHook: PushHook
	val cardFundingService: CardFundingService
	/**
	 * stateLookup, addressMerger, addressSearchService and addressDetailsProvider come from
	 * com.obdavex.address.lookup, whereas addressStream and addressUpdater come from
	 * com.obdavex.profile.domain.
	 */
	val stateLookup: StateLookup
	val cardsUseCase: CardsUseCase
	val accountsUseCase: AccountsUseCase
	val nicknameService: NicknameService
	val eddEmailResender: EddEmailResender
	val addressMerger: AddressMerger
	/**
	 * CardLimitsSource and LimitsSource both come from com.obdavex.checkout.topup and are separate
	 * types.
	 */
	val cardLimitsSource: CardLimitsSource
	val accountsSyncer: AccountsSyncer
	val maxAmountUseCase: MaxAmountUseCase
	val totalBalanceUseCase: TotalBalanceUseCase
	val accountsMapSource: AccountsMapSource
	val proofOfAddressWarnings: ProofOfAddressWarnings
	val topUpRateProvider: TopUpRateProvider
	val activationLinkUseCase: ActivationLinkUseCase
	val ibanChecker: IbanChecker
	val completeProfileSource: CompleteProfileSource
	val amountWithFeeCalculator: AmountWithFeeCalculator
	val resetFacade: ResetFacade
	val currencyRepository: CurrencyRepository
	val cardDataService: CardDataService
	val limitsSource: LimitsSource
	val countryRepository: CountryRepository
	val authRecoveryUseCase: AuthRecoveryUseCase
	val cardSecureLinker: CardSecureLinker
	val profileEditActionsSource: ProfileEditActionsSource
	val deeplinkUseCase: DeeplinkUseCase
	/**
	 * ZendeskManager is imported from com.obdavex.app.di.zendesk.
	 */
	val zendeskManager: ZendeskManager
	val networkServices: Map<kotlin.String, @JvmSuppressWildcards CryptoUri>
	val validatorFactory: ValidatorFactory
	val serviceStateUseCase: ServiceStateUseCase
	val accountUiValidator: AccountUiValidator
	val referrerInfoProvider: ReferrerInfoProvider
	val twoFactorDeactivation: TwoFactorDeactivation
	val accountsFilter: AccountsFilter
	val cardSecurityInfoProvider: CardSecurityInfoProvider
	val profileUseCase: ProfileUseCase
	/**
	 * CryptoAddressResolver, walletAddressValidator, amountWithFeeCalculator, amountSource,
	 * balanceSource and transferExecutor all come from com.obdavex.cryptotransfer.
	 */
	val cryptoAddressResolver: CryptoAddressResolver
	val cardActionsProvider: CardActionsProvider
	/**
	 * The property name differs from its type, BankTransferOutRequestRequisitesUseCase from
	 * com.obdavex.domain.bankTransferOut, so search by the type when tracing it.
	 */
	val bankTransferRequisitesUseCase: BankTransferOutRequestRequisitesUseCase
	val waitingListQueueSource: WaitingListQueueSource
	val transferAmountCalculator: TransferAmountCalculator
	val addressUpdater: AddressUpdater
	val sourceOfFundsWarnings: SourceOfFundsWarnings
	val bonusWithdrawal: BonusWithdrawal
	val deviceListUseCase: DeviceListUseCase
	val verificationInfoStream: VerificationInfoStream
	/**
	 * The token (WXT) terms, a separate type from termsAgreement below. They are not
	 * interchangeable.
	 */
	val tokenTermsAgreement: WxtTermsAgreement
	val walletAddressValidator: WalletAddressValidator
	/**
	 * TransferProcessor and transferAmountCalculator come from com.obdavex.domain.bankTransferOut,
	 * not from cryptotransfer, despite their similarity to transferExecutor.
	 */
	val transferProcessor: TransferProcessor
	val twoFactorRepository: TwoFactorRepository
	/**
	 * SelfUpdateRepository is imported from com.obdavex.preferences.factory.
	 */
	val selfUpdateRepository: SelfUpdateRepository
	/**
	 * memorableWordRepository and memorableWordService are two distinct types from
	 * com.obdavex.usecases.memorableword.
	 */
	val memorableWordRepository: MemorableWordRepository
	val streamUploader: StreamUploader
	val cardActivator: CardActivator
	val featureFlags: FeatureFlags
	val exchangeUseCase: ExchangeUseCase
	val addressDetailsProvider: AddressDetailsProvider
	val termsAgreement: TermsAgreement
	val signUpUseCase: SignUpUseCase
	val cardCodeConfirmer: CardCodeConfirmer
	val fingerprintSettings: FingerprintSettings
	val countryPickerRepository: CountryPickerRepository
	val phoneVerificationUseCase: PhoneVerificationUseCase
	val memorableWordService: MemorableWordService
	val cardStatusUseCase: CardStatusUseCase
	val cardBlocker: CardBlocker
	/**
	 * The GlobalActionsUseCaseImpl in com.obdavex.di.actions completes syncActions even when the
	 * sync fails, so code reading this member cannot rely on an error to learn of a failed sync if
	 * that class backs it.
	 */
	val globalActionsUseCase: GlobalActionsUseCase
	val exchangeAvailabilityChecker: ExchangeAvailabilityChecker
	val amountSource: AmountSource
	/**
	 * lockStatusProvider, pinSetup, pinUnlockHandler, fingerprintSettings and fingerprintUnlock
	 * all come from com.obdavex.unlock.
	 */
	val lockStatusProvider: LockStatusProvider
	/**
	 * maintenanceUseCase, forceUpdateUseCase and serviceStateUseCase share
	 * com.obdavex.domain.serviceState.
	 */
	val maintenanceUseCase: MaintenanceUseCase
	val editCountryAllowedSource: EditCountryAllowedSource
	val balanceUseCase: BalanceUseCase
	val addressSearchService: AddressSearchService
	val passwordChangeUseCase: PasswordChangeUseCase
	/**
	 * TopUpPaymentUseCase is in com.obdavex.checkout.topup, while topUpRateProvider lives in
	 * com.obdavex.domain.accounts.
	 */
	val topUpPaymentUseCase: TopUpPaymentUseCase
	val cardFinder: CardFinder
	val pinSetup: PinSetup
	val totalBalanceSyncContract: TotalBalanceSyncContract
	val refreshIntervalSource: RefreshIntervalSource
	val addressStream: AddressStream
	val balanceSource: BalanceSource
	/**
	 * DeepLinkFilter comes from com.obdavex.deeplink and is a separate type from deeplinkUseCase
	 * in com.obdavex.domain.deeplink.
	 */
	val deepLinkFilter: DeepLinkFilter
	val cardsPresenceSource: CardsPresenceSource
	val exchangeConfirmUseCase: ExchangeConfirmUseCase
	/**
	 * PoiDocsService is imported from com.obdavex.di.providers, apart from documentUploadUseCase
	 * in account.factory and documentUploadSettingsSource in documentupload.
	 */
	val poiDocsService: PoiDocsService
	val pinUnlockHandler: PinUnlockHandler
	val referenceRatesUseCase: ReferenceRatesUseCase
	val sofDocumentsResender: SofDocumentsResender
	val cryptoAccountActivation: CryptoAccountActivation
	val verificationRequiredSource: VerificationRequiredSource
	val forceUpdateUseCase: ForceUpdateUseCase
	val transferExecutor: TransferExecutor
	/**
	 * WaitingListRepository comes from com.obdavex.di.factories and is distinct from
	 * waitingListQueueSource in com.obdavex.onboarding.
	 */
	val waitingListRepository: WaitingListRepository
	val cardBalanceProvider: CardBalanceProvider
	val sessionEventSource: SessionEventSource
	val fiatAccountsUseCase: FiatAccountsUseCase
	val documentUploadUseCase: DocumentUploadUseCase
	/**
	 * TokenActionsUseCaseImpl takes a GlobalActionsUseCase in its constructor, so an implementer
	 * building it has to supply one, for example the object behind globalActionsUseCase.
	 */
	val tokenActionsUseCase: TokenActionsUseCase
	val residenceRegionSource: ResidenceRegionSource
	val fingerprintUnlock: FingerprintUnlock
	val exchangeWithRateUseCase: ExchangeWithRateUseCase
	/**
	 * UserDiscountSource is imported from com.obdavex.discount.user.
	 */
	val userDiscountSource: UserDiscountSource
}
