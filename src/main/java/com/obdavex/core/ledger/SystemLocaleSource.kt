/*
 * Exposes locale and time zone changes as streams fed by system broadcasts. Each stream is a
 * BehaviorSubject seeded at construction, so a new subscriber gets the current value at once. The
 * receivers registered in init then push a new value on each matching broadcast.
 */
package com.obdavex.core.ledger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.obdavex.BaseApplication
import com.obdavex.utils.LocaleResolver
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Locale

class SystemLocaleSource(coreApp: BaseApplication) : LocaleSource {

    private val localeSubject: Subject<Locale> =
        BehaviorSubject.createDefault(LocaleResolver.getCurrentLocale(coreApp))
    /**
     * Seeded with Unit, so every subscriber gets one emission immediately and then one per time
     * zone broadcast.
     */
    private val timeZoneSubject: Subject<Unit> = BehaviorSubject.createDefault(Unit)

    init {
        coreApp.registerReceiver(
            LocaleChangeReceiver(this),
            IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        )
        coreApp.registerReceiver(
            TimeZoneChangeReceiver(this),
            IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        )
    }

    /**
     * Typed as Observable, so callers see only the reading side of the subject.
     */
    override val timeZoneChanges: Observable<Unit>
        get() = timeZoneSubject

    override val localeChanges: Observable<Locale>
        get() = localeSubject

    /**
     * Pushes the locale the system now reports.
     */
    private class LocaleChangeReceiver(private val source: SystemLocaleSource) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            source.localeSubject.onNext(LocaleResolver.getCurrentLocale(context))
        }
    }

    private class TimeZoneChangeReceiver(private val source: SystemLocaleSource) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            source.timeZoneSubject.onNext(Unit)
        }
    }
}
