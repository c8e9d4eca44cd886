/*
 * Connects the app to the Zopim chat SDK. It sets the SDK up once, gives it visitor info and extra
 * details before a chat, passes on push tokens, and turns chat pushes into support notifications.
 * The initialized flag is the shared state: the synchronized initialize() and reset() set and
 * clear it, and deliverMessage, handle and the session-closed subscription check it.
 * deliverMessage only stores a token until initialize() applies it. handle() reposts itself
 * through uiHandler when the SDK is not yet set up and the call is off the main thread.
 */
package com.obdavex.app.di.zendesk

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.util.getLogTag
import com.obdavex.R
import com.obdavex.di.cache.EventBus
import com.obdavex.deviceinfo.DeviceInfo
import com.obdavex.a.a.notification.NotificationChannelType
import com.obdavex.session.SessionManager
import com.obdavex.countdown.ActionScheduler
import com.obdavex.domain.deeplink.toDeepLink
import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.PushScope
import com.obdavex.realtime.ServicePair
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.utils.AppLogger
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.api.endChat
import com.zopim.android.sdk.model.PushData
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.EmailTranscript
import com.zopim.android.sdk.prechat.PreChatForm
import com.zopim.android.sdk.store.Storage
import com.zopim.android.sdk.widget.ChatWidgetService
import common.phone.number.ext.format
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Provider

/**
 * One NotificationCompat.Builder is reused for every chat push, so each handled push overwrites
 * the title, text, channel and content intent left by the previous one.
 */
class ZendeskChatManager(private val context: Context,
                         private val resources: Resources,
                         private val profileUseCase: ProfileUseCase,
                         private val builder: NotificationCompat.Builder,
                         private val userSession: SessionManager,
                         private val deviceInfo: Provider<DeviceInfo>,
                         private val manager: NotificationManager,
                         private val chatAccountId: String,
                         private val uiHandler: ActionScheduler,
                         rxBus: EventBus) : ZendeskManager {

    private val subscription: Disposable

    /**
     * Last token from the scoped deliverMessage; when it is null or empty, applyPushToken clears
     * the SDK token instead of setting it.
     */
    private var pushToken: String? = null
    /**
     * Set only as the last step of initialize() and cleared by reset(). It decides whether a token
     * is applied at once, whether a push must first hop to the main thread, and whether a closed
     * session triggers a rebuild.
     */
    private var initialized: Boolean = false

    init {
        subscription = rxBus.observe(SessionManager.SessionClosedEvent::class.java)
                .subscribe { if (initialized) {
                    // After a session closes, an SDK that was already set up is wiped and set up
                    // again; if it was never initialized, the event is ignored.
                    reset()
                    initialize()
                } }
    }

    @Synchronized
    override fun reset() {
        AppLogger.debug(getLogTag(this), "reset zendesk chat manager")
        // The chat is ended before SDK storage is cleared, and the flag is cleared last so the
        // next ensureInitialized() runs initialize() again.
        endChat()
        Storage.clearAll()
        initialized = false
    }

    /**
     * Empty email, name and phone, sent when no session is active.
     */
    private fun createAnonymousVisitorInfo(): VisitorInfo.Builder {
        AppLogger.debug(getLogTag(this), "getAnonymousVisitorInfo")
        return VisitorInfo.Builder()
                .email("")
                .name("")
                .phoneNumber("")
    }

    private fun ensureInitialized() {
        if (!initialized) initialize()
    }

    private fun applyPushToken() {
        if (pushToken.isNullOrEmpty()) {
            ZopimChat.clearPushToken()
        } else {
            ZopimChat.setPushToken(pushToken)
        }
    }

    /**
     * Copies the caller's params, then writes device name and locale, so these two win on a key
     * clash. Each pair goes out as its own "key = value" event in map order: the caller's keys
     * first, then "Device name", then "Locale". For example, {"Plan": "gold"} yields three events,
     * the first being "Plan = gold".
     */
    private fun trackExtras(extras: ZendeskParams) {
        val info = deviceInfo.get()
        val deviceName = "Device name" to info.name
        val locale = "Locale" to info.locale.toString()
        val params = extras.params.toMutableMap()
        params[deviceName.first] = deviceName.second
        params[locale.first] = locale.second
        val entries = params.entries

        for (t in entries) {
            val message = "${t.key} = ${t.value}"
            AppLogger.verbose(getLogTag(this), "additional data to chat = $message")
            ZopimChat.trackEvent(message)
        }
    }

    /**
     * Ignores the token; only the overload taking a PushScope stores it.
     */
    override fun deliverMessage(token: String) {
    }

    /**
     * The scope is not consulted. Before initialization the token is only kept for initialize() to
     * apply; afterwards it is applied on uiHandler.
     */
    override fun deliverMessage(token: String, scope: PushScope) {
        pushToken = token
        if (initialized) {
            uiHandler.post { applyPushToken() }
        }
    }

    /**
     * Returns false only when the payload is not a chat push, and true once it is shown or
     * rescheduled.
     */
    override fun handle(message: PushMessage, messageContext: ServicePair): Boolean {
        val chatNotification = PushData.getChatNotification(message.data)

        if (chatNotification.type == PushData.Type.NOT_CHAT) {
            return false
        }

        // The chat SDK has to be initialized on the main thread
        if (!initialized && Thread.currentThread() != Looper.getMainLooper().thread) {
            // Runs the same push again on the main thread, and returns true now because it will be
            // handled there.
            uiHandler.post { handle(message, messageContext) }
            return true
        }

        ensureInitialized()

        builder.setChannelId(NotificationChannelType.SUPPORT.id)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        when (chatNotification.type) {
            PushData.Type.END -> {
                AppLogger.debug(getLogTag(this), "handle end chat push")
                ZopimChatApi.onMessageReceived(chatNotification)

                builder.setContentTitle(resources.getString(
                        R.string.zendesk_push_chat_ended_title_format,
                        chatNotification.author))
                builder.setContentText(resources.getString(R.string.zendesk_push_chat_ended_message))

                val intent = Intent(context, SplashActivity::class.java)
                val notificationId = 438915
                // Both branches use id 438915, but the tag is the push type, so an END and a
                // MESSAGE notification show side by side and a newer push of the same type
                // replaces the older one. The two intents differ in their data (none versus the
                // contact-support deep link), so their PendingIntents stay distinct despite the
                // shared request code.
                val pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setContentIntent(pendingIntent)

                manager.notify(chatNotification.type.toString(),
                        notificationId, builder.build())
            }

            PushData.Type.MESSAGE -> {
                AppLogger.debug(getLogTag(this), "handle message push")
                ZopimChatApi.onMessageReceived(chatNotification)

                builder.setContentTitle(resources.getString(
                        R.string.zendesk_push_new_message_title_format,
                        chatNotification.author))
                builder.setContentText(chatNotification.message)

                // Opening the notification leads through SplashActivity to the contact-support
                // deep link.
                val intent = Intent(context, SplashActivity::class.java)
                        .setData("contact-support".toDeepLink())
                val notificationId = 438915
                val pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setContentIntent(pendingIntent)

                manager.notify(chatNotification.type.toString(),
                        notificationId, builder.build())
            }

            PushData.Type.NOT_CHAT -> return false
        }
        return true
    }

    /**
     * The email field carries userSession.id. The phone is formatted only when the profile has
     * one; otherwise null is passed.
     */
    private fun createAuthorizedVisitorInfo(profile: CompleteProfile): VisitorInfo.Builder {
        AppLogger.debug(getLogTag(this), "getAuthorizedVisitorInfo")
        return VisitorInfo.Builder()
                .email(userSession.id)
                .name(profile.personalInfo.fullName.toString())
                .phoneNumber(profile.personalInfo.phoneNumber?.format())
    }

    /**
     * Initializes on the caller's thread. With an active session, visitor info comes from the
     * first profile emission, and the session is checked again inside map, so a session closed in
     * between falls back to anonymous info. onErrorComplete makes the Completable always complete;
     * on error, neither visitor info nor extras are sent.
     */
    override fun prepareWithExtras(extras: ZendeskParams): Completable {
        ensureInitialized()

        val profileVisitorInfo = profileUseCase.observeCompleteProfile().firstOrError().map { profile ->
            if (userSession.isSessionActive) {
                createAuthorizedVisitorInfo(profile)
            } else {
                createAnonymousVisitorInfo()
            }
        }

        val anonymousVisitorInfo = Single.just(createAnonymousVisitorInfo())

        val visitorInfoSingle = if (userSession.isSessionActive) profileVisitorInfo else anonymousVisitorInfo

        return visitorInfoSingle.doOnSuccess { visitorInfoBuilder ->
            val visitorInfo = visitorInfoBuilder.build()
            AppLogger.debug(getLogTag(this), "set visitor info, name = ${visitorInfo.name}")
            ZopimChat.setVisitorInfo(visitorInfo)
            trackExtras(extras)
        }.ignoreElement().onErrorComplete()
    }

    @Synchronized
    override fun initialize() {
        // Makes repeated calls harmless; only the first call after construction or reset()
        // configures the SDK.
        if (initialized) {
            return
        }

        ChatWidgetService.disable()

        // Every pre-chat field is optional, so a chat can start with none filled in.
        val prechatForm = PreChatForm.Builder()
                .name(PreChatForm.Field.NOT_REQUIRED)
                .email(PreChatForm.Field.NOT_REQUIRED)
                .phoneNumber(PreChatForm.Field.NOT_REQUIRED)
                .department(PreChatForm.Field.NOT_REQUIRED)
                .message(PreChatForm.Field.NOT_REQUIRED)
                .build()

        ZopimChat.init(chatAccountId)
                .disableVisitorInfoStorage()
                .emailTranscript(EmailTranscript.PROMPT)
                .preChatForm(prechatForm)
                .fileSending(true)

        ZopimChatApi.setServiceNotificationContentIntent(Intent(context, SplashActivity::class.java)
                .setData("contact-support".toDeepLink()))

        // Applies any token that deliverMessage stored before initialization.
        applyPushToken()

        initialized = true
    }
}
