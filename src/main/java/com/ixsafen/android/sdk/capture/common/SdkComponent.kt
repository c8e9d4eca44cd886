package com.ixsafen.android.sdk.capture.common

import android.content.Context
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor
import com.ixsafen.android.sdk.capture.analytics.MixpanelInteractor
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.DocumentSelectionFragment
import com.ixsafen.android.sdk.capture.ui.DocumentSelectionPresenter
import com.ixsafen.android.sdk.capture.ui.FaceIntroFragment
import com.ixsafen.android.sdk.capture.ui.FaceIntroPresenter
import com.ixsafen.android.sdk.capture.ui.FinalScreenFragment
import com.ixsafen.android.sdk.capture.ui.FinalScreenPresenter
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.android.sdk.capture.ui.WelcomeFragment
import com.ixsafen.android.sdk.capture.ui.WelcomePresenter
import com.ixsafen.android.sdk.capture.utils.TestExtensions
import com.mixpanel.android.mpmetrics.MPConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.OfflineMode

/** The capture SDK's own analytics project. */
private const val ANALYTICS_TOKEN = "ixsafen-android-sdk"

/**
 * The object graph of one capture flow: one analytics interactor shared by the flow's screens.
 * faceCaptureType is the kind of face capture the flow takes.
 */
class SdkComponent(context: Context, private val faceCaptureType: CaptureType) {

    /**
     * Under tests analytics stays offline: events are kept on the device and never sent, as
     * NetworkModule keeps tests off the network.
     */
    private val analyticsInteractor: AnalyticsInteractor by lazy {
        if (TestExtensions.isRunningTest()) {
            MPConfig.getInstance(context).setOfflineMode(OfflineMode { true })
        }
        MixpanelInteractor(MixpanelAPI.getInstance(context, ANALYTICS_TOKEN), IdentityInteractor(context))
    }

    fun inject(activity: IxsafenActivity) {
        activity.analyticsInteractor = analyticsInteractor
    }

    fun inject(fragment: WelcomeFragment) {
        fragment.presenter = WelcomePresenter(analyticsInteractor)
    }

    fun inject(fragment: DocumentSelectionFragment) {
        fragment.presenter = DocumentSelectionPresenter(analyticsInteractor)
    }

    fun inject(fragment: FaceIntroFragment) {
        fragment.presenter = FaceIntroPresenter(analyticsInteractor, faceCaptureType)
    }

    fun inject(fragment: FinalScreenFragment) {
        fragment.presenter = FinalScreenPresenter(analyticsInteractor)
    }
}
