/*
 * Reads the config from the starting intent and builds a screen list from its flow steps. It then
 * shows that list one fragment at a time, with position as the index of the screen on view. Next
 * and a document type choice move forward, and Back moves back or cancels the flow. Next on the
 * final screen sets the result with the captures and the applicant. position, documentType and
 * faceVariant survive recreation through the saved state.
 */
package com.ixsafen.android.sdk.capture.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.common.SdkComponent
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureStep
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureVariant
import com.ixsafen.android.sdk.capture.ui.options.CaptureScreenStep
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.WelcomeScreenOptions
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.api.client.data.Applicant

private const val EXTRA_CONFIG = "ixsafen_config"
private const val STATE_POSITION = "position"
private const val STATE_DOCUMENT_TYPE = "document_type"
private const val STATE_FACE_VARIANT = "face_variant"

/**
 * Runs the capture flow of one [IxsafenConfig]: the welcome screen, a screen for each step, then
 * the final screen, and sets the result that [com.ixsafen.android.sdk.capture.Ixsafen] reads.
 * The camera is a device this build has not got: a capture step counts as taken once the user
 * moves past its screen (a document step with its type already chosen has none).
 */
class IxsafenActivity : FragmentActivity(), BaseFragment.NextActionListener {

    private enum class Screen { WELCOME, DOCUMENT_SELECTION, FACE_INTRO, FINAL }

    lateinit var analyticsInteractor: AnalyticsInteractor

    private lateinit var config: IxsafenConfig
    private lateinit var screens: List<Screen>
    private var position = 0
    private var documentType: DocumentType? = null
    private var faceVariant: FaceCaptureVariant? = null

    private val faceStep: FlowStep?
        get() = config.flowSteps.firstOrNull { it.action == FlowStep.FlowAction.CAPTURE_FACE }

    private val faceStepVariant: FaceCaptureVariant
        get() = (faceStep as? FaceCaptureStep)?.variant ?: FaceCaptureVariant.PHOTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a config the activity finishes at once with RESULT_ERROR, and config stays
        // uninitialized, so finishWith adds no applicant.
        val config = intent.getSerializableExtra(EXTRA_CONFIG) as IxsafenConfig?
        if (config == null) {
            finishWith(RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, IxsafenException("No capture config given")))
            return
        }
        this.config = config
        setContentView(R.layout.ixsafen_activity_capture)

        // Follows the first face step: VIDEO for a video variant, and FACE otherwise, including
        // when there is no face step at all.
        val faceCaptureType = if (faceStepVariant == FaceCaptureVariant.VIDEO) CaptureType.VIDEO else CaptureType.FACE
        // init must come before getSdkComponent, which throws until a component is set; on
        // recreation a fresh component replaces the old one.
        SdkController.getInstance().init(SdkComponent(applicationContext, faceCaptureType))
        SdkController.getInstance().getSdkComponent().inject(this)

        // Example: steps [CaptureScreenStep, CAPTURE_FACE] give WELCOME, FACE_INTRO, FINAL,
        // because a preset document step adds no screen. Any step that is not a document step maps
        // to FACE_INTRO.
        screens = listOf(Screen.WELCOME) + config.flowSteps.mapNotNull {
            when {
                it is CaptureScreenStep -> null
                it.action == FlowStep.FlowAction.CAPTURE_DOCUMENT -> Screen.DOCUMENT_SELECTION
                else -> Screen.FACE_INTRO
            }
        } + Screen.FINAL

        // Only a fresh start takes the document type from the config, identifies the user, tracks
        // the flow start and shows the first screen. After recreation the fragment manager
        // restores the fragment on view, and the fields come from the saved state.
        if (savedInstanceState == null) {
            // The first preset document step supplies the type; when there is none, the type stays
            // null until the user picks one.
            documentType = config.flowSteps.filterIsInstance<CaptureScreenStep>().firstOrNull()?.documentType
            analyticsInteractor.identifyUser()
            analyticsInteractor.trackFlowStart()
            show(0)
        } else {
            position = savedInstanceState.getInt(STATE_POSITION)
            documentType = savedInstanceState.getSerializable(STATE_DOCUMENT_TYPE) as DocumentType?
            faceVariant = savedInstanceState.getSerializable(STATE_FACE_VARIANT) as FaceCaptureVariant?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_POSITION, position)
        outState.putSerializable(STATE_DOCUMENT_TYPE, documentType)
        outState.putSerializable(STATE_FACE_VARIANT, faceVariant)
    }

    override fun onNextClicked() {
        when (screens[position]) {
            // Leaving the face intro records the variant as captured, because documentType and
            // faceVariant are what Captures reports.
            Screen.FACE_INTRO -> faceVariant = faceStepVariant
            Screen.FINAL -> {
                // Next on the final screen ends the flow with RESULT_OK instead of advancing,
                // since there is no screen after FINAL.
                analyticsInteractor.trackFlowCompletion()
                finishWith(
                    Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_CAPTURES, Captures(documentType, faceVariant))
                )
                return
            }
            else -> {
            }
        }
        show(position + 1)
    }

    override fun onDocumentTypeSelected(documentType: DocumentType) {
        this.documentType = documentType
        show(position + 1)
    }

    /**
     * Back goes to the previous screen; on the first one it leaves the flow.
     */
    override fun onBackPressed() {
        // Going back clears neither documentType nor faceVariant, so a value recorded on a later
        // screen stays set.
        if (position > 0) {
            show(position - 1)
        } else {
            analyticsInteractor.trackFlowCancellation()
            finishWith(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_EXIT_CODE, ExitCode.USER_LEFT_ACTIVITY))
        }
    }

    /**
     * Each move replaces the fragment with a new one and adds no back stack entry, so Back reaches
     * onBackPressed rather than popping a fragment.
     */
    private fun show(position: Int) {
        this.position = position
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFor(screens[position]))
            .commit()
    }

    private fun fragmentFor(screen: Screen): Fragment = when (screen) {
        // The welcome list has one entry per flow step, preset document steps included, unlike the
        // screen list.
        Screen.WELCOME -> WelcomeFragment.createInstance(this, WelcomeScreenOptions(config.flowSteps.map {
            when {
                it.action == FlowStep.FlowAction.CAPTURE_DOCUMENT -> CaptureType.DOCUMENT
                (it as? FaceCaptureStep)?.variant == FaceCaptureVariant.VIDEO -> CaptureType.VIDEO
                else -> CaptureType.FACE
            }
        }))
        Screen.DOCUMENT_SELECTION -> DocumentSelectionFragment.createInstance()
        Screen.FACE_INTRO -> FaceIntroFragment.createInstance(
            getString(
                if (faceStepVariant == FaceCaptureVariant.VIDEO) R.string.ixsafen_face_intro_video_title
                else R.string.ixsafen_face_intro_photo_title
            ),
            getString(R.string.ixsafen_face_intro_subtitle),
            listOf(getString(R.string.ixsafen_face_intro_bullet_face), getString(R.string.ixsafen_face_intro_bullet_glasses))
        )
        Screen.FINAL -> FinalScreenFragment.createInstance()
    }

    private fun finishWith(resultCode: Int, data: Intent) {
        // config is unset only when onCreate found none. Otherwise the result carries an
        // applicant, with an empty id when the config gives none.
        if (this::config.isInitialized) {
            data.putExtra(EXTRA_APPLICANT, Applicant(config.applicantId ?: ""))
        }
        setResult(resultCode, data)
        finish()
    }

    companion object {
        /**
         * RESULT_FIRST_USER is the first result code Android leaves to apps, so it cannot clash
         * with OK or canceled.
         */
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER
        const val EXTRA_APPLICANT = "ixsafen_applicant"
        const val EXTRA_CAPTURES = "ixsafen_captures"
        const val EXTRA_EXIT_CODE = "ixsafen_exit_code"
        const val EXTRA_ERROR = "ixsafen_error"

        @JvmStatic
        fun createIntent(context: Context, config: IxsafenConfig): Intent =
            Intent(context, IxsafenActivity::class.java).putExtra(EXTRA_CONFIG, config)
    }
}
