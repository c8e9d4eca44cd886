/*
 * Each presenter forwards its screen's single tracking call to the shared analytics interactor,
 * always passing true; the face intro presenter also passes its capture type.
 */
package com.ixsafen.android.sdk.capture.ui

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor

class WelcomePresenter(private val analyticsInteractor: AnalyticsInteractor) {
    fun trackWelcome() {
        analyticsInteractor.trackWelcome(true)
    }
}

class DocumentSelectionPresenter(private val analyticsInteractor: AnalyticsInteractor) {
    fun trackDocumentSelection() {
        analyticsInteractor.trackDocumentTypeSelection(true)
    }
}

/**
 * The intro is shown before a face photo or a face video; captureType says which.
 */
class FaceIntroPresenter(
    private val analyticsInteractor: AnalyticsInteractor,
    private val captureType: CaptureType
) {
    /**
     * captureType is fixed once per flow by SdkComponent: VIDEO for a video face variant, else
     * FACE.
     */
    fun trackFaceIntro() {
        analyticsInteractor.trackFaceIntro(true, captureType)
    }
}

class FinalScreenPresenter(private val analyticsInteractor: AnalyticsInteractor) {
    fun trackFinalScreen() {
        analyticsInteractor.trackFinalScreen(true)
    }
}
