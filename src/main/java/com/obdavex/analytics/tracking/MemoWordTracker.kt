/*
 * Declares the memo-word analytics events as bodiless methods, each tagged by TrackEvent with an
 * event name and target analytics classes. One event takes a MemoWordFlow through EventParam under
 * the key position, and that enum's text is a lowercase flow name. The other events carry no
 * parameters.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface MemoWordTracker {

    @TrackEvent("memword_create_page_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackMemwordCreatePageOpened()

    @TrackEvent("memword_check_confirm", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * The flow is bound to the key position; passing RESET_PASSWORD gives the text
     * "reset_password".
     */
    fun trackMemwordCheckConfirm(@EventParam("position") position: MemoWordFlow)

    @TrackEvent("memword_check_page_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackMemwordCheckPageOpened()

    @TrackEvent("memword_hint_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackMemwordHintOpened()

    @TrackEvent("memword_saved", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackMemwordSaved()

    @TrackEvent("memword_hint_shown", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackMemwordHintShown()

    /**
     * Targets only AppCenterAnalytics, while every other event here lists all four classes.
     */
    @TrackEvent("wrong_memo_word_attempts_exceeded", targetAnalytics = [
        AppCenterAnalytics::class])
    fun trackWrongMemoWordAttemptsExceeded()

    @TrackEvent("wrong_memo_word_entered", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackWrongMemoWordEntered()

    /**
     * Each constant stores its analytics name and returns it as text, so renaming a constant
     * leaves the text as it is.
     */
    enum class MemoWordFlow(private val analyticsName: String) : TextProvider {
        // DEVICE_CONFIRMATION yields "device_confirmation"; these two flows are the only values
        // position can take.
        DEVICE_CONFIRMATION("device_confirmation"),
        RESET_PASSWORD("reset_password");

        override val text get() = analyticsName
    }
}
