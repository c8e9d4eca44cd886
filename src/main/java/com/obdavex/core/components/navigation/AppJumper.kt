/*
 * AppJumper turns each named destination into a Jump: an intent builder aimed at an app activity,
 * a system settings action, another installed app, or a share, email or web helper. It is built
 * for either a Context or a Fragment and keeps that host together with a Dependencies bundle. Most
 * screens go through to(), which passes the host to HostedClassJump; a few use ClassIntentBuilder
 * directly. canResolve and toScreen choose the first screen from the session state. The owner must
 * call onCreate, which runs the base setup and then may finish the current screen or restart from
 * the splash screen.
 */
package com.obdavex.core.components.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.mobile.core.common.ScreenConfig
import com.mobile.core.common.BaseActivityJumper
import com.mobile.core.common.BaseArgs
import com.mobile.core.common.ClassIntentBuilder
import com.mobile.core.common.IntentBuilder as Jump
import com.mobile.core.common.NoArgs as VoidArgs
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPushCore
import com.obdavex.model.upload.NamedStream
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity
import com.obdavex.presenters.accounts.allList.view.AllAccountsActivity
import com.obdavex.presenters.accounts.manage.view.ManageAccountsActivity
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordArgs
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs
import com.obdavex.presenters.authRecovery.view.ChangePasswordActivity
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity
import com.obdavex.presenters.bonus.details.view.BonusDetailsActivity
import com.obdavex.presenters.bonus.details.view.ReferralDetailActivity
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs
import com.obdavex.presenters.cardActivation.activate.view.CardActivationActivity
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListActivity
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedArgs
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedActivity
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsArgs
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsActivity
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs
import com.obdavex.presenters.cards.pin.view.CardPinFlowActivity
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs
import com.obdavex.presenters.cards.withdraw.view.WithdrawActivity
import com.obdavex.presenters.checkout.add.view.CheckoutLinkCardFlowActivity
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity
import com.obdavex.presenters.checkout.cards.presenter.LinkedCardsArgs
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivity
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorArgs
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorActivity
import com.obdavex.presenters.countryPicker.view.RegionPickerActivity
import com.obdavex.presenters.cryptoTransfer.CryptoTransferActivity
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs
import com.obdavex.presenters.cryptobackInfo.view.CryptobackInfoActivity
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationArgs
import com.obdavex.presenters.device.confirmation.view.DeviceConfirmationActivity
import com.obdavex.presenters.device.list.view.DeviceListActivity
import com.obdavex.presenters.discount.view.DiscountInfoActivity
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationActivity
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.exchange.view.ExchangeActivity
import com.obdavex.presenters.frozenTokens.view.FrozenTokensInfoActivity
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.home.HomeActivity
import com.obdavex.presenters.info.infoView.InfoViewActivity
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.login.flow.LoginArgs
import com.obdavex.presenters.login.view.LoginActivity
import com.obdavex.presenters.maintenance.di.presenter.MaintenanceArgs
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckFlowArgs
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckActivity
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupActivity
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsArgs
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsActivity
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.notifications.list.transaction.all.view.AllBonusesActivity
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationArgs
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationActivity
import com.obdavex.presenters.profile.view.EditProfileActivity
import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs
import com.obdavex.presenters.qrCode.display.view.ViewQRCodeActivity
import com.obdavex.presenters.qrCode.reader.QrCodeReaderActivity
import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateArgs
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateActivity
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity
import com.obdavex.presenters.settings.general.view.SettingsActivity
import com.obdavex.presenters.settings.security.view.SecuritySettingsActivity
import com.obdavex.presenters.signUp.view.SignUpActivity
import com.obdavex.presenters.splash.presenter.ShortcutArgs
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.presenters.terms.view.AcceptTermsActivity
import com.obdavex.presenters.transfer.`in`.TransferInActivity
import com.obdavex.presenters.transfer.`in`.TransferInArgs
import com.obdavex.presenters.transfer.out.BankTransferOutActivity
import com.obdavex.presenters.transfer.out.BankTransferOutArgs
import com.obdavex.presenters.twoFactor.disable.view.TwoFactorDisableActivity
import com.obdavex.presenters.twoFactor.enable.TwoFactorEnableActivity
import com.obdavex.presenters.unlock.UnlockArgs
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupArgs
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity
import com.obdavex.presenters.user.accountBlocked.AccountBlockedActivity
import com.obdavex.presenters.verification.address.edit.AddressSearchArgs
import com.obdavex.presenters.verification.address.view.EditAddressFlowActivity
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgs
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamActivity
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoArgs
import com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.verification.view.VerificationFlowActivity
import com.obdavex.presenters.viewProfile.view.ViewProfileActivity
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs
import com.obdavex.presenters.waitingList.view.WaitingListActivity
import com.obdavex.presenters.webPages.WebPageIntentBuilder
import com.obdavex.presenters.welcome.WelcomeActivity
import com.obdavex.presenters.obdavexToken.view.ObdavexTokenInfoActivity
import com.obdavex.session.SessionManager
import com.obdavex.core.cache.TimeSource
import com.obdavex.utils.IntentFlagChecker
import com.obdavex.utils.SdkVersion
import io.card.payment.CardIOActivity

/**
 * A navigation hub that implements Jumper on top of BaseActivityJumper, whose starter is shared by
 * every jump built here.
 */
class AppJumper : BaseActivityJumper, Jumper {

    // Activity or fragment the jumper was created for
    private val host: Any
    /**
     * Holds the session, time source, push core and support factories; the private getters below
     * read from it.
     */
    private val dependencies: Dependencies

    /**
     * Stores the context as host, so startForResult can only start something when this context is
     * an Activity.
     */
    constructor(context: Context, dependencies: Dependencies) : super(context) {
        host = context
        this.dependencies = dependencies
    }

    /**
     * Stores the fragment as host, so results from startForResult come back to the fragment and
     * not to its activity.
     */
    constructor(fragment: Fragment, dependencies: Dependencies) : super(fragment) {
        host = fragment
        this.dependencies = dependencies
    }

    /**
     * These getters read Dependencies on every access; its properties are vals, so each value
     * stays fixed for the life of the jumper.
     */
    private val userSession get() = dependencies.userSession
    internal val inAppPushCore get() = dependencies.inAppPushCore
    private val obdavexTime get() = dependencies.obdavexTime
    private val contactSupportJump get() = dependencies.contactSupportJumpFactory
    private val helpCenterJump get() = dependencies.helpCenterJumpFactory

    private val loginActivityClass: Class<LoginActivity> get() = LoginActivity::class.java

    /**
     * Set by launchIntents to the wall-clock time in milliseconds when none of the given intents
     * can be handled; otherwise it stays null, and nothing in this class clears it.
     */
    override var pendingJumpId: Long? = null

    /**
     * Used by routeLaunchIntent to relaunch the app from the splash screen in a fresh task.
     */
    fun toSplash() = to<ShortcutArgs>(SplashActivity::class.java)
    /**
     * Used by canResolve for the HOME destination; it is built without the host.
     */
    override fun toHome() = ClassIntentBuilder<HomeArgs>(starter, HomeActivity::class.java)
    /**
     * Both authenticator-app jumps use this with a fixed package name.
     */
    fun toExternalApp(packageName: String) = ExternalAppJump(starter, packageName)


    override fun toLogin() = to<LoginArgs>(loginActivityClass)

    override fun toSignUp() = to<VoidArgs>(SignUpActivity::class.java)
    /**
     * The shared entry screen for the SIGN_UP, LOGIN and LOGIN_OR_SIGN_UP destinations; canResolve
     * puts the real target's intent into its config.
     */
    override fun toLoginOrSignUp() = ClassIntentBuilder<VoidArgs>(starter, WelcomeActivity::class.java)
    override fun toForgotPassword() = to<ForgotPasswordArgs>(ForgotPasswordActivity::class.java)
    override fun toPinSetup() = to<PinSetupArgs>(PinSetupActivity::class.java)
    override fun toCombinedUnlock() = to<UnlockArgs>(CombinedUnlockActivity::class.java)
    override fun toPhoneVerification() = to<PhoneVerificationArgs>(PhoneVerificationActivity::class.java)
    override fun toEmailConfirmation() = to<VoidArgs>(EmailConfirmationActivity::class.java)
    override fun toFrozenTokensInfo() = to<VoidArgs>(FrozenTokensInfoActivity::class.java)
    override fun toObdavexTokenInfo() = to<VoidArgs>(ObdavexTokenInfoActivity::class.java)
    override fun toDiscountInfo() = to<VoidArgs>(DiscountInfoActivity::class.java)
    override fun toCryptobackInfo() = to<VoidArgs>(CryptobackInfoActivity::class.java)
    /**
     * Built with ClassIntentBuilder directly rather than to(), so the host is not passed to this jump. The
     * same applies to the other ClassIntentBuilder screens.
     */
    override fun toMemorableWordSetup() = ClassIntentBuilder<VoidArgs>(starter, MemorableWordSetupActivity::class.java)
    override fun toDeviceList() = to<VoidArgs>(DeviceListActivity::class.java)
    override fun toDeviceConfirmation() = to<DeviceConfirmationArgs>(DeviceConfirmationActivity::class.java)
    /**
     * Opens the same activity as toDeviceConfirmation but is typed with no arguments.
     */
    override fun toDeviceConfirmationAnr() = to<VoidArgs>(DeviceConfirmationActivity::class.java)
    override fun toSecuritySettings() = to<VoidArgs>(SecuritySettingsActivity::class.java)
    override fun toTwoFactorEnable() = to<VoidArgs>(TwoFactorEnableActivity::class.java)
    override fun toTwoFactorDisable() = to<VoidArgs>(TwoFactorDisableActivity::class.java)
    override fun toSettings() = to<VoidArgs>(SettingsActivity::class.java)
    /**
     * Chooses fingerprint enrollment when the device offers it, and general settings otherwise.
     */
    override fun toSettingsOrFingerprint(): Jump<VoidArgs> {
        val defaultSettings = ActionJumper(starter, Settings.ACTION_SETTINGS)

        // Example: on API 28 or later with an activity that handles the enroll action, the enroll
        // jump is returned; on older versions, or when nothing resolves it, the general settings
        // jump is returned.
        return if (SdkVersion.isAtLeastPie()) {
            val fingerprintEnroll = ActionJumper(starter, Settings.ACTION_FINGERPRINT_ENROLL)
            // Calls the private overload below, which asks the package manager whether any
            // activity matches the action.
            if (canResolve(fingerprintEnroll)) fingerprintEnroll else defaultSettings
        } else defaultSettings
    }

    override fun toAuthyApp() = toExternalApp("com.authy.authy")
    override fun toGoogleAuthenticator() = toExternalApp("com.google.android.apps.authenticator2")
    /**
     * makeMainSelectorActivity builds an ACTION_MAIN intent with a selector for
     * CATEGORY_APP_EMAIL, so it opens the email app's main screen and does not start a new
     * message.
     */
    override fun emailApp() = IntentsJump(starter, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL))
    override fun toShare(text: CharSequence) = ShareJump(starter, text)
    override fun toReferralDetail(): Jump<VoidArgs> = to(ReferralDetailActivity::class.java)
    override fun toEditProfile() = to<VoidArgs>(EditProfileActivity::class.java)
    override fun toRegionBlocked() = ClassIntentBuilder<VoidArgs>(starter, RegionBlockedActivity::class.java)
    override fun toViewProfile() = to<VoidArgs>(ViewProfileActivity::class.java)
    override fun toChangePassword() = to<PasswordArgs>(ChangePasswordActivity::class.java)
    override fun toAcceptTerms() = ClassIntentBuilder<VoidArgs>(starter, AcceptTermsActivity::class.java)
    override fun toNfcSettings() = ActionJumper(starter, Settings.ACTION_NFC_SETTINGS)
    override fun toExchange() = to<ExchangeArgs>(ExchangeActivity::class.java)
    override fun toCardActivation() = to<CardActivationArgs>(CardActivationActivity::class.java)
    override fun toAccountBlocked() = ClassIntentBuilder<VoidArgs>(starter, AccountBlockedActivity::class.java)
    override fun toMemorableWordCheck() = ClassIntentBuilder<MemorableWordCheckFlowArgs>(starter, MemorableWordCheckActivity::class.java)
    override fun toVerificationFlow() = to<VerificationFlowArgs>(VerificationFlowActivity::class.java)
    /**
     * Builds an IntentsJump that has no intents of its own just to ask whether any of the given
     * intents can be handled; only launchIntents uses it.
     */
    private fun canHandleIntents(vararg intents: Intent) = IntentsJump(starter).canHandle(*intents)

    override fun toQrCodeReader() = to<VoidArgs>(QrCodeReaderActivity::class.java)
    override fun toViewQrCode() = to<ViewQRCodeArgs>(ViewQRCodeActivity::class.java)
    override fun toLinkedCardList() = to<LinkedCardsArgs>(LinkedCardListActivity::class.java)
    override fun toLinkedCardConfirmation() = to<LinkedCardConfirmationArgs>(
        LinkedCardConfirmationFlowActivity::class.java
    )

    override fun toManageAccounts() = to<VoidArgs>(ManageAccountsActivity::class.java)
    override fun toAllAccounts() = to<VoidArgs>(AllAccountsActivity::class.java)
    override fun toAllBonuses() = to<AllTransactionNotificationsArgs>(
        AllBonusesActivity::class.java
    )

    override fun toSystemNotifications() = to<VoidArgs>(SystemNotificationsActivity::class.java)
    override fun toAllTransactions() = to<AllTransactionNotificationsArgs>(
        AllTransactionsActivity::class.java
    )

    override fun toOrderCard() = to<OrderCardFlowArgs>(OrderCardFlowActivity::class.java)
    override fun toAccountDetails() = ClassIntentBuilder<AccountArgs>(starter, AccountDetailsActivity::class.java)
    override fun toBonusDetails() = to<AccountArgs>(BonusDetailsActivity::class.java)
    override fun toViewCardDetails() = to<CardDetailsArgs>(CardDetailsActivity::class.java)
    override fun toCardInfo() = to<CardInfoArgs>(CardInfoActivity::class.java)
    override fun toCardList() = to<VoidArgs>(CardListActivity::class.java)
    override fun toWithdraw() = to<WithdrawFlowArgs>(WithdrawActivity::class.java)
    override fun toNotificationDetails() = to<NotificationDetailsArgs>(NotificationDetailsActivity::class.java)
    override fun toTransferIn() = to<TransferInArgs>(TransferInActivity::class.java)
    override fun toBankTransferOut() = to<BankTransferOutArgs>(BankTransferOutActivity::class.java)
    override fun toForceUpdate() = ClassIntentBuilder<ForceUpdateArgs>(starter, ForceUpdateActivity::class.java)
    /**
     * Builds the force-update jump only to read its component class name. The result is true only
     * while the current starter context is the force-update activity itself.
     */
    override fun isUpdateRequired() = isCurrentJump(toForceUpdate())
    /**
     * The exact negation of isUpdateRequired, so it is true on every screen other than the
     * force-update activity.
     */
    override fun isUpdateFinished() = !isUpdateRequired()
    override fun toMaintenance() = ClassIntentBuilder<MaintenanceArgs>(starter, MaintenanceActivity::class.java)
    override fun toInfoView() = to<InfoViewArgs>(InfoViewActivity::class.java)
    /**
     * Opens the card scanner activity from the card.io library with basic activity options and
     * scanner settings passed as extras.
     */
    override fun toCardScan(): Jump<VoidArgs> {
        val configuration = to<VoidArgs>(CardIOActivity::class.java)
            .withActivityOptions(androidx.core.app.ActivityOptionsCompat.makeBasic())

        // These keys are option names read by the card.io scanner. The button title and the custom
        // layout are passed as resource ids, not as text or views.
        val config = Bundle()
        config.putInt("io.card.payment.manualEntryButtonTitle", R.string.scan_card_button_enter_manually)
        // Scanning finishes without a confirmation screen, and the expiry date is both scanned and
        // required.
        config.putBoolean("io.card.payment.suppressConfirmation", true)
        config.putBoolean("io.card.payment.scanExpiry", true)
        config.putBoolean("io.card.payment.requireExpiry", true)
        config.putBoolean("io.card.payment.useCardIOLogo", false)
        config.putString("io.card.payment.scanInstructions", "")
        config.putInt("io.card.payment.customLayoutRes", R.layout.layout_scan_activity_custom)

        // The extras are added last, to the jump that already carries the activity options.
        return configuration.withExtras(config)
    }

    // Cards flow
    override fun toCheckoutLinkCardFlow() = to<VoidArgs>(CheckoutLinkCardFlowActivity::class.java)
    override fun toCheckoutAmount() = to<TopUpWithExternalCardAmountInputArgs>(
        CheckoutAmountEnterActivity::class.java
    )

    override fun toCryptoTransfer() = to<CryptoTransferArgs>(CryptoTransferActivity::class.java)
    override fun toNotReceived() = to<NotReceivedArgs>(NotReceivedActivity::class.java)
    override fun toCardPinFlow() = to<CardPinArgs>(CardPinFlowActivity::class.java)
    override fun toEditAddress() = to<AddressSearchArgs>(EditAddressFlowActivity::class.java)
    override fun toPickCddParam() = to<PickCDDParamArgs>(PickCDDParamActivity::class.java)
    override fun toDocumentPhotoPreview() = to<DocumentPhotoArgs>(DocumentPhotoPreviewActivity::class.java)

    override fun toWaitingList() = to<WaitingListArgs>(WaitingListActivity::class.java)
    override fun toRegionPicker() = ClassIntentBuilder<VoidArgs>(starter, RegionPickerActivity::class.java)
    override fun toCountriesSelector() = to<CountriesSelectorArgs>(CountriesSelectorActivity::class.java)

    /**
     * Builds a SplashRedirectJump from the starter alone, with no host or arguments.
     */
    override fun toSplashRedirect() = SplashRedirectJump(starter)

    /**
     * Pages are opened with the WEB_VIEW fallback policy on every call; callers only choose the
     * target.
     */
    override fun toWebPage(target: WebPageIntentBuilder.Target) = WebPageIntentBuilder(
        starter, target, WebPageIntentBuilder.FallbackPolicy.WEB_VIEW
    )

    /**
     * An IntentsJump with no intents, the same kind that canHandleIntents uses for its check.
     */
    override fun toSupportJump() = IntentsJump(starter)
    /**
     * Both support factories receive this jumper along with the starter; toDefaultScreen returns
     * the factory's tickets jump.
     */
    override fun toHelpCenter() = helpCenterJump.createSupportJump(starter, this)
    override fun toContactSupport() = contactSupportJump.createContactUsJump(starter, this)
    override fun toDefaultScreen() = contactSupportJump.createMyTicketsJump(starter, this)

    override fun toFileUpload(stream: NamedStream) = FileUploadJump(starter, stream)
    /**
     * Despite the EmailJump type, this receives the in-app push core from Dependencies.
     */
    override fun toInAppPushJump() = EmailJump(starter, inAppPushCore)
    /**
     * Subject and body may be null; the same recipient, subject and body go to both
     * EmailAppMissingAction and MailtoJumper.
     */
    override fun toWriteEmail(to: String, subject: CharSequence?, body: CharSequence?): Jump<VoidArgs> {
        val target = starter
        val validateAny = EmailAppMissingAction(
            target,
            this,
            to,
            subject,
            body
        )

        // The EmailAppMissingAction built above is passed as MailtoJumper's last argument,
        // together with this jumper's starter.
        return MailtoJumper(target, to, subject, body, validateAny)
    }

    /**
     * Uses MarketJump with the package name, not ExternalAppJump as the authenticator jumps do.
     */
    override fun toPackageLaunch(packageName: String) = MarketJump(starter, packageName)
    /**
     * Computed again on every read from whether a store app is present; it does not look at
     * pendingJumpId.
     */
    override val isRedirectPending: Boolean
        get() {
            return MarketJump(starter).hasStoreApp()
        }

    override val isTaskRoot: Boolean
        get() {
            // False whenever the starter context is not a SplashActivity.
            return (starter.context as? SplashActivity)?.isTaskRoot() ?: false
        }

    /**
     * Only checks whether the intents can be handled and, if none can, records the time in
     * pendingJumpId. It never starts them and returns false in every case.
     */
    override fun launchIntents(vararg intents: Intent): Boolean {
        if (!canHandleIntents(*intents)) {
            // Mark the jump as pending
            pendingJumpId = obdavexTime.wallTimeMillis
        }
        return false
    }

    /**
     * Compares fully qualified class names. An intent with no component, such as an action-based
     * one, gives null and so never matches.
     */
    override fun isCurrentJump(jump: Jump<*>): Boolean {
        val currentClass = starter.context.javaClass.name
        val newClass = jump.intent.component?.className
        return currentClass == newClass
    }

    /**
     * Resolves the destination, then wraps the jump in FinishingJump with the starter.
     */
    override fun toScreen(targetScreen: Jumper.Destination): Jump<out BaseArgs> {
        val jump = canResolve(targetScreen)
        return FinishingJump(jump, starter)
    }

    /**
     * Only AUTO is resolved from the session. The home buttons are hidden only when AUTO
     * resolves to LOGIN_OR_SIGN_UP, not when LOGIN_OR_SIGN_UP is passed in directly. Any other
     * destination throws IllegalArgumentException.
     */
    override fun canResolve(initialScreen: Jumper.Destination): Jump<out BaseArgs> {
        // A new ScreenConfig for every call, so a hide flag from an earlier call never carries
        // over.
        val config = ScreenConfig()
        var destination = initialScreen
        if (destination == Jumper.Destination.AUTO) {
            // Example: AUTO with no session id gives LOGIN_OR_SIGN_UP and hides the home buttons;
            // AUTO with an active session and a token gives HOME, and the config keeps its
            // defaults.
            destination = resolveInitialScreen()
            if (destination == Jumper.Destination.LOGIN_OR_SIGN_UP) config.setHideHomeButtons(true)
        }

        val jump: Jump<out BaseArgs>
        when (destination) {
            Jumper.Destination.HOME -> {
                jump = toHome().withConfig(config)
            }
            Jumper.Destination.SIGN_UP -> {
                // SIGN_UP and LOGIN both open the welcome screen; the chosen screen's intent
                // travels in the config, and the welcome screen is the jump that is returned.
                config.setIntent(toSignUp().intent)
                jump = toLoginOrSignUp().withConfig(config)
            }
            Jumper.Destination.LOGIN -> {
                config.setIntent(toLogin().intent)
                jump = toLoginOrSignUp().withConfig(config)
            }
            Jumper.Destination.LOGIN_OR_SIGN_UP -> jump = toLoginOrSignUp().withConfig(config)
            else -> throw IllegalArgumentException("unsupported screen: $destination")
        }

        return jump
    }

    /**
     * The base onCreate runs first so the starter is set up before routeLaunchIntent reads its
     * context and may finish it. The early return ends the method either way, so routing is the
     * last step.
     */
    override fun onCreate(bundle: Bundle?, args: Any?) {
        super<BaseActivityJumper>.onCreate(bundle, args)

        if (routeLaunchIntent()) return
    }

    private fun canResolve(jump: ActionJumper): Boolean {
        // resolveActivity returns null when no installed activity matches the intent, which makes
        // this false.
        return jump.intent.resolveActivity(starter.context.packageManager) != null
    }

    /**
     * Every to() jump carries the host this jumper was built for. T must extend BaseArgs.
     */
    fun <T : BaseArgs> to(aClass: Class<*>): Jump<T> = HostedClassJump(starter, aClass, host)

    /**
     * The deprecated startActivityForResult calls are the reason for the suppression. For a host
     * that is neither an Activity nor a Fragment, the call does nothing.
     */
    @Suppress("DEPRECATION")
    override fun startForResult(intent: Intent, requestCode: Int) {
        when (host) {
            is Activity -> host.startActivityForResult(intent, requestCode)
            is Fragment -> host.startActivityForResult(intent, requestCode)
        }
    }

    // Private methods

    /**
     * @return `true` when the current screen was closed or the app was relaunched from the splash screen
     */
    private fun routeLaunchIntent(): Boolean {
        // Runs two checks in order. The first one to act finishes the current screen and returns
        // true; if neither acts, nothing happens and it returns false.
        val context = starter.context

        // A launcher intent delivered to a splash screen that is not the task root only closes it
        if (context is SplashActivity && !context.isTaskRoot) {
            val intent = context.intent
            if (intent != null) {
                val extras = intent.extras
                // A launcher tap means null or empty extras, the LAUNCHER category and
                // ACTION_MAIN. An intent carrying any extra, such as a shortcut argument, skips
                // this branch.
                if ((extras == null || extras.isEmpty) &&
                    intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action
                ) {
                    starter.finish()
                    return true
                }
            }
        }

        // Relaunch the app from the splash screen in a new task
        (context as? BaseActivity)?.let { activity ->
            if (activity.lifecycleComponent.isActive && IntentFlagChecker.hasFlag(activity.intent)) {
                // Runs only when the activity is a BaseActivity, its lifecycle component is
                // active, and IntentFlagChecker accepts the activity's intent.
                val intent = toSplash().intent
                // Assigning with = replaces any flags the splash intent already had. The new task
                // clears the existing one, so the splash screen becomes the only screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                starter.start(intent, null)

                // Navigation is blocked before finishing so this activity starts nothing more
                // while it closes.
                activity.setNavigationBlocked(true)
                starter.finish()
                return true
            }
        }
        return false
    }

    /**
     * The order of checks matters. Example: an active session that has a token gives HOME even if
     * the id is empty; a null or empty session id gives LOGIN_OR_SIGN_UP; an id that is present
     * but has no active session or no token gives LOGIN.
     */
    private fun resolveInitialScreen(): Jumper.Destination {
        return when {
            userSession.isSessionActive && userSession.hasToken() -> Jumper.Destination.HOME
            userSession.sessionId.isNullOrEmpty() -> Jumper.Destination.LOGIN_OR_SIGN_UP
            else -> Jumper.Destination.LOGIN
        }
    }

    /**
     * A data class that bundles everything the jumper needs, so both constructors take one
     * argument for all dependencies.
     */
    data class Dependencies(
        val userSession: SessionManager,
        val inAppPushCore: InAppPushCore,
        val obdavexTime: TimeSource,
        val contactSupportJumpFactory: SupportJumpFactory,
        val helpCenterJumpFactory: SupportJumper
    )

    companion object
}
