/*
 * Declares the identity-verification analytics events as bodiless methods, each tagged by
 * TrackEvent with an event name and the same four analytics targets. Events about documents and
 * selfies take one of the nested enums through EventParam. Each enum exposes a stored analytics
 * name as its text, and that name may differ from the constant name. VerificationAddressDocType is
 * also the target of the profile address-document conversion extension.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface VerificationTracker {

    @TrackEvent("verification_identitydocs_uploaded", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationIdentityDocsUploaded()

    /**
     * Unlike the address-docs open event, this one takes no document type, so the confirmed type
     * is not part of this event.
     */
    @TrackEvent("verification_addressdocs_confirm", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationAddressDocsConfirm()

    @TrackEvent("verification_sof_docs_resend", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationSofDocsResend()

    @TrackEvent("verification_check_profile_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationCheckProfileOpened()

    @TrackEvent("verification_attempts_exceeded_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationAttemptsExceededOpened()

    @TrackEvent("verification_sof_doc_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationSofDocOpened()

    @TrackEvent("verification_blocked_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationBlockedOpened()

    @TrackEvent("verification_doc_uploaded", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * Uses the key type with a VerificationDocType, either POA or ADDITIONAL_DOC.
     */
    fun trackVerificationDocUploaded(@EventParam("type") param: VerificationDocType)

    @TrackEvent("verification_selfie_uploaded", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * The selfie upload and selfie open events share the key type and the values VIDEO or PHOTO.
     */
    fun trackVerificationSelfieUploaded(@EventParam("type") param: VerificationSelfieType)

    @TrackEvent("verification_selfie_open", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationSelfieOpen(@EventParam("type") param: VerificationSelfieType)

    @TrackEvent("verification_identitydocs_open", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * The identity and address open events use the key doc_type, whereas the upload events use
     * type.
     */
    fun trackVerificationIdentityDocsOpen(@EventParam("doc_type") param: VerificationIdentityDocType)

    @TrackEvent("verification_addressdocs_open", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationAddressDocsOpen(@EventParam("doc_type") param: VerificationAddressDocType)

    @TrackEvent("verification_flow_open", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackVerificationFlowOpen(@EventParam("position") param: VerificationPosition)

    /**
     * Two texts differ from their constant names: DASHBOARD gives "home" and SETTINGS gives
     * "preferences", so a text cannot be derived from its constant name.
     */
    enum class VerificationPosition(private val analyticsName: String) : TextProvider {
        ACCOUNT("account"),
        ORDER_CARD("order_card"),
        DASHBOARD("home"),
        LINK_CARD("link_card"),
        SETTINGS("preferences");

        override val text get() = analyticsName
    }

    /**
     * The texts are not uniform: DRIVING_LICENCE gives "driver_license", NATIONAL_IDENTITY_CARD
     * gives the mixed-case "ID_card", and RESIDENCE_PERMIT gives "resid_permit".
     */
    enum class VerificationIdentityDocType(private val analyticsName: String) : TextProvider {
        PASSPORT("passport"),
        DRIVING_LICENCE("driver_license"),
        NATIONAL_IDENTITY_CARD("ID_card"),
        RESIDENCE_PERMIT("resid_permit"),
        VISA("visa");

        override val text get() = analyticsName
    }

    /**
     * Video and photo are the only selfie kinds that either selfie event accepts.
     */
    enum class VerificationSelfieType(private val analyticsName: String) : TextProvider {
        VIDEO("video"),
        PHOTO("photo");

        override val text get() = analyticsName
    }

    /**
     * OTHER's text is "gov_letter", and the address document conversion maps both OTHER and
     * UNKNOWN to it; TAX_BILL is what COUNCIL_TAX becomes there.
     */
    enum class VerificationAddressDocType(private val analyticsName: String) : TextProvider {
        BANK_STATEMENT("bank_statement"),
        UTILITY_BILL("utility_bill"),
        TAX_BILL("tax_bill"),
        OTHER("gov_letter");

        override val text get() = analyticsName
    }

    /**
     * POA gives "poa_doc" and ADDITIONAL_DOC gives "additional_doc".
     */
    enum class VerificationDocType(private val analyticsName: String) : TextProvider {
        POA("poa_doc"),
        ADDITIONAL_DOC("additional_doc");

        override val text get() = analyticsName
    }
}
