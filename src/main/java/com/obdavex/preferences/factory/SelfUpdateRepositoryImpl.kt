/*
 * Decides when to ask the self-update gateway for a new version and how long to hold further
 * checks off, keeping its state in SelfUpdateSettings. checkForUpdate reads the stored last
 * version and that version's ignore deadline, skips the gateway while the deadline has not passed,
 * and otherwise records what the gateway returns. handleResponse writes a deadline for a
 * response's version, which the next checkForUpdate finds through the stored last version.
 */
package com.obdavex.preferences.factory

import com.obdavex.core.cache.TimeSource
import com.obdavex.selfupdate.data.SelfUpdateGateway
import com.obdavex.model.selfUpdate.SelfUpdateResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.joda.time.DateTime

class SelfUpdateRepositoryImpl(
        private val selfUpdateService: SelfUpdateGateway,
        private val appVersion: String,
        private val settings: SelfUpdateSettings,
        private val obdavexTime: TimeSource,
        private val scheduler: Scheduler
) : SelfUpdateRepository {

    override fun startUpdate(): Completable {
        return selfUpdateService.updateIfAvailable()
    }

    override fun stopUpdate(): Completable {
        return selfUpdateService.downloadLatestApk()
    }

    override fun checkForUpdate(force: Boolean): Maybe<SelfUpdateResponse> {
        // Clearing every setting makes the last version fall back to appVersion and its deadline
        // read 0, so the gateway is queried for any positive wall time.
        if (force) {
            settings.clear()
        }

        val ignoredUpdateVersion = settings.getLastVersion(appVersion)
        val ignoredUntil = settings.getIgnoredUntil(ignoredUpdateVersion)

        // A deadline equal to the current time still suppresses the check, and this empty Maybe
        // completes without touching the settings.
        return if (ignoredUntil >= obdavexTime.wallTimeMillis)
            Maybe.empty<SelfUpdateResponse>().subscribeOn(scheduler)
        else
            selfUpdateService.checkForUpdate()
                    .filter(AlwaysTruePredicate.instance)
                    .filter(NonEmptyVersionPredicate.instance)
                    .doOnSuccess(Consumer<SelfUpdateResponse> { response ->
                        settings.setLastVersion(response.version)
                    })
                    .doOnComplete(Action {
                        // Reached when the gateway returns nothing or a response whose version is
                        // empty, because filter turns that into completion; appVersion is then
                        // held off for 8 hours from now.
                        settings.setLastVersion(null)
                        rememberVersion(appVersion, DateTime().plusHours(8))
                    })
    }

    override fun handleResponse(response: SelfUpdateResponse?) {
        if (response == null) {
            return
        }
        // A required update is held off for 2 minutes and an optional one for 2 hours, keyed by
        // its version; an optional "5.1" response blocks checks for two hours while "5.1" remains
        // the stored last version.
        if (response.isRequired){
            rememberVersion(response.version, DateTime().plusMinutes(2))
        }
        else {
            rememberVersion(response.version, DateTime().plusHours(2))
        }
    }

    private fun rememberVersion(version: String, dateTime: DateTime) {
        settings.setIgnoredUntil(version, dateTime.millis)
    }
}
