/*
 * Navigation contract. Each to* method returns an IntentBuilder whose type argument is the args
 * class that screen accepts, or NoArgs where it takes none. Callers chain withArgs, withConfig,
 * withActivityOptions or withExtras, then call startForResult or read its intent. Methods typed
 * IntentBuilder<out BaseArgs> hide the args type from the caller. Alongside the builders it
 * exposes navigation state and a way to start ready-made Intents.
 */
package com.obdavex.core.components.navigation

import android.content.Intent
import com.mobile.core.common.ActivityJumper
import com.mobile.core.common.BaseArgs
import com.mobile.core.common.IntentBuilder
import com.mobile.core.common.NoArgs
import com.obdavex.model.upload.NamedStream
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordArgs
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedArgs
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsArgs
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs
import com.obdavex.presenters.checkout.cards.presenter.LinkedCardsArgs
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorArgs
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationArgs
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.login.flow.LoginArgs
import com.obdavex.presenters.maintenance.di.presenter.MaintenanceArgs
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckFlowArgs
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsArgs
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationArgs
import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateArgs
import com.obdavex.presenters.splash.SplashRedirectArgs
import com.obdavex.presenters.transfer.`in`.TransferInArgs
import com.obdavex.presenters.transfer.out.BankTransferOutArgs
import com.obdavex.presenters.unlock.UnlockArgs
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupArgs
import com.obdavex.presenters.verification.address.edit.AddressSearchArgs
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgs
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoArgs
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs
import com.obdavex.presenters.webPages.WebPageIntentBuilder
import com.obdavex.presenters.webPages.WebPageParams

/**
 * Set of app activity starter methods
 */
interface Jumper : ActivityJumper {

    fun toAuthyApp(): IntentBuilder<NoArgs>

    fun toSignUp(): IntentBuilder<NoArgs>

    /**
     * Takes LoginArgs, while toSignUp and toLoginOrSignUp take none. Destination also has a
     * constant for each of these three.
     */
    fun toLogin(): IntentBuilder<LoginArgs>

    fun toLoginOrSignUp(): IntentBuilder<NoArgs>

    fun toForgotPassword(): IntentBuilder<ForgotPasswordArgs>

    /**
     * PasswordArgs is a separate type from toForgotPassword's ForgotPasswordArgs, so one args
     * value can't be passed to both.
     */
    fun toChangePassword(): IntentBuilder<PasswordArgs>

    fun toWaitingList(): IntentBuilder<WaitingListArgs>

    fun toEmailConfirmation(): IntentBuilder<NoArgs>

    fun toSystemNotifications(): IntentBuilder<NoArgs>

    fun toTransferIn(): IntentBuilder<TransferInArgs>

    fun toBankTransferOut(): IntentBuilder<BankTransferOutArgs>

    fun toAcceptTerms(): IntentBuilder<NoArgs>

    fun toRegionPicker(): IntentBuilder<NoArgs>

    fun toExchange(): IntentBuilder<ExchangeArgs>

    fun toCheckoutAmount(): IntentBuilder<TopUpWithExternalCardAmountInputArgs>

    fun toWithdraw(): IntentBuilder<WithdrawFlowArgs>

    fun toCryptoTransfer(): IntentBuilder<CryptoTransferArgs>

    fun toMemorableWordSetup(): IntentBuilder<NoArgs>

    /**
     * The check screen takes MemorableWordCheckFlowArgs, while toMemorableWordSetup takes no args.
     */
    fun toMemorableWordCheck(): IntentBuilder<MemorableWordCheckFlowArgs>

    fun toOrderCard(): IntentBuilder<OrderCardFlowArgs>

    fun toPhoneVerification(): IntentBuilder<PhoneVerificationArgs>

    fun toAllAccounts(): IntentBuilder<NoArgs>

    fun toManageAccounts(): IntentBuilder<NoArgs>

    fun toAccountDetails(): IntentBuilder<AccountArgs>

    fun toViewProfile(): IntentBuilder<NoArgs>

    fun toEditProfile(): IntentBuilder<NoArgs>

    fun toEditAddress(): IntentBuilder<AddressSearchArgs>

    fun toCountriesSelector(): IntentBuilder<CountriesSelectorArgs>

    fun toInfoView(): IntentBuilder<InfoViewArgs>

    fun toDiscountInfo(): IntentBuilder<NoArgs>

    fun toSettingsOrFingerprint(): IntentBuilder<NoArgs>

    fun toHelpCenter(): IntentBuilder<NoArgs>

    /**
     * The defaults of ContactSupportArgs are no SupportChannel and a default ZendeskParams, so the
     * builder has usable args even when withArgs is never called.
     */
    fun toContactSupport(): IntentBuilder<ContactSupportArgs>

    /**
     * Returns only IntentBuilder<out BaseArgs>. Because of the out projection, withArgs on the
     * result accepts nothing but null.
     */
    fun toSupportJump(): IntentBuilder<out BaseArgs>

    /**
     * The file is passed as a parameter rather than as args, so the builder stays NoArgs.
     */
    fun toFileUpload(file: NamedStream): IntentBuilder<NoArgs>

    fun toCheckoutLinkCardFlow(): IntentBuilder<NoArgs>

    fun toLinkedCardConfirmation(): IntentBuilder<LinkedCardConfirmationArgs>

    fun toSettings(): IntentBuilder<NoArgs>

    fun toSecuritySettings(): IntentBuilder<NoArgs>

    fun toTwoFactorEnable(): IntentBuilder<NoArgs>

    fun toTwoFactorDisable(): IntentBuilder<NoArgs>

    fun toCombinedUnlock(): IntentBuilder<UnlockArgs>

    fun toPinSetup(): IntentBuilder<PinSetupArgs>

    fun toNfcSettings(): IntentBuilder<NoArgs>

    fun toQrCodeReader(): IntentBuilder<NoArgs>

    fun toViewQrCode(): IntentBuilder<ViewQRCodeArgs>

    /**
     * Shares AccountArgs with toAccountDetails, so the same value fits either screen.
     */
    fun toBonusDetails(): IntentBuilder<AccountArgs>

    /**
     * Shares AllTransactionNotificationsArgs with toAllTransactions.
     */
    fun toAllBonuses(): IntentBuilder<AllTransactionNotificationsArgs>

    fun toDeviceConfirmation(): IntentBuilder<DeviceConfirmationArgs>

    fun toDeviceList(): IntentBuilder<NoArgs>

    fun toAllTransactions(): IntentBuilder<AllTransactionNotificationsArgs>

    fun toNotificationDetails(): IntentBuilder<NotificationDetailsArgs>

    fun toCardList(): IntentBuilder<NoArgs>

    fun toViewCardDetails(): IntentBuilder<CardDetailsArgs>

    fun toCardInfo(): IntentBuilder<CardInfoArgs>

    fun toCardPinFlow(): IntentBuilder<CardPinArgs>

    fun toLinkedCardList(): IntentBuilder<LinkedCardsArgs>

    fun toCardActivation(): IntentBuilder<CardActivationArgs>

    fun toNotReceived(): IntentBuilder<NotReceivedArgs>

    fun toDocumentPhotoPreview(): IntentBuilder<DocumentPhotoArgs>

    fun toCardScan(): IntentBuilder<NoArgs>

    fun toDefaultScreen(): IntentBuilder<ContactSupportArgs>

    fun toHome(): IntentBuilder<HomeArgs>

    fun toVerificationFlow(): IntentBuilder<VerificationFlowArgs>

    fun toPickCddParam(): IntentBuilder<PickCDDParamArgs>

    fun toRegionBlocked(): IntentBuilder<NoArgs>

    fun toCryptobackInfo(): IntentBuilder<NoArgs>

    fun toObdavexTokenInfo(): IntentBuilder<NoArgs>

    fun toFrozenTokensInfo(): IntentBuilder<NoArgs>

    fun toAccountBlocked(): IntentBuilder<NoArgs>

    fun toMaintenance(): IntentBuilder<MaintenanceArgs>

    fun toForceUpdate(): IntentBuilder<ForceUpdateArgs>

    /** True while the screen shown is the force-update one, where an update can't be put off. */
    fun isUpdateRequired(): Boolean

    /** True once the screen shown is no longer the force-update one. */
    fun isUpdateFinished(): Boolean

    fun toInAppPushJump(): IntentBuilder<NoArgs>

    fun toSplashRedirect(): IntentBuilder<SplashRedirectArgs>

    /**
     * The target is fixed by the parameter, and WebPageParams is the args type set with withArgs.
     */
    fun toWebPage(target: WebPageIntentBuilder.Target): IntentBuilder<WebPageParams>

    /**
     * Unlike toDeviceConfirmation, this one takes no args.
     */
    fun toDeviceConfirmationAnr(): IntentBuilder<NoArgs>

    /**
     * The text here, and the package name below, come in as parameters, so these builders need no
     * args.
     */
    fun toShare(text: CharSequence): IntentBuilder<NoArgs>

    fun toPackageLaunch(packageName: String): IntentBuilder<NoArgs>

    /**
     * subject and text default to null. These are the same three values that MailtoJumper and
     * EmailAppMissingAction take, and MailtoJumper leaves a null or empty subject or text out of
     * the mailto URI.
     */
    fun toWriteEmail(to: String, subject: CharSequence? = null, text: CharSequence? = null): IntentBuilder<NoArgs>

    fun toGoogleAuthenticator(): IntentBuilder<NoArgs>

    fun emailApp(): IntentBuilder<NoArgs>

    /**
     * Nullable, so callers must handle a missing id.
     */
    val pendingJumpId: Long?

    fun toReferralDetail(): IntentBuilder<NoArgs>

    /**
     * Starts an Intent built elsewhere, such as an IntentBuilder's intent property, instead of
     * going through a builder's startForResult.
     */
    fun startForResult(intent: Intent, requestCode: Int)

    /**
     * Read-only, like pendingJumpId and isRedirectPending. The interface gives no setter, so only
     * implementers change these values.
     */
    val isTaskRoot: Boolean

    /**
     * Chooses a target by Destination instead of a named method. Unlike toLogin or toHome, the
     * result is typed out BaseArgs, so the typed args are lost.
     */
    fun toScreen(destination: Destination): IntentBuilder<out BaseArgs>

    /**
     * Has the same signature as toScreen: it returns a builder, not a Boolean.
     */
    fun canResolve(destination: Destination): IntentBuilder<out BaseArgs>

    /**
     * vararg, so it may be called with zero, one or many intents, and the Boolean is its only
     * result.
     */
    fun launchIntents(vararg intents: Intent): Boolean

    val isRedirectPending: Boolean

    /**
     * Takes IntentBuilder<*>, so a builder of any args type can be checked, including the out
     * BaseArgs ones from toScreen.
     */
    fun isCurrentJump(builder: IntentBuilder<*>): Boolean

    /**
     * The targets accepted by toScreen and canResolve. HOME, LOGIN_OR_SIGN_UP, LOGIN and SIGN_UP
     * each have a to* method of the same name, while AUTO has none.
     */
    enum class Destination {
        HOME,
        LOGIN_OR_SIGN_UP,
        LOGIN,
        SIGN_UP,
        AUTO
    }
}
