/*
 * Builds the relative date formatter through its factory, using the Robolectric application
 * context and a locale source that never changes. It then formats noon of today and the days
 * around it under two flag sets. With both flags set, the three nearest days come out as words.
 * Two days ahead, or with the first flag alone, the output is only checked for the month's name in
 * the default locale.
 */
package com.obdavex.di.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.core.ledger.LocaleSource;

import io.reactivex.Observable;

import java.util.Locale;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelativeDateFormatterTest {

    @Test
    public void nearbyDaysAreNamedAndOthersPrintTheirDate() {
        // Neither stream ever emits, so no time-zone or locale change reaches the formatter during
        // the test.
        LocaleSource noChanges = new LocaleSource() {
            @Override public Observable<Unit> getTimeZoneChanges() { return Observable.never(); }
            @Override public Observable<Locale> getLocaleChanges() { return Observable.never(); }
        };
        DateFormatter f = RelativeDateFormatterFactory.create(
                ApplicationProvider::getApplicationContext, () -> noChanges).get();
        // Starting from noon keeps a day either side on its neighbouring calendar day, even when a
        // clock shift moves the time by an hour.
        DateTime noon = new DateTime().withTimeAtStartOfDay().plusHours(12);
        int numericWithNames = 0x01 | 0x02;

        assertEquals("Today", f.formatRelativeDate(noon, numericWithNames));
        assertEquals("Tomorrow", f.formatRelativeDate(noon.plusDays(1), numericWithNames));
        assertEquals("Yesterday", f.formatRelativeDate(noon.minusDays(1), numericWithNames));
        // Two days ahead, or without the 0x02 bit, the day and month name are printed.
        String later = f.formatRelativeDate(noon.plusDays(2), numericWithNames);
        assertTrue(later, later.contains(noon.plusDays(2).monthOfYear().getAsText(Locale.getDefault())));
        String today = f.formatRelativeDate(noon, 0x01);
        assertTrue(today, today.contains(noon.monthOfYear().getAsText(Locale.getDefault())));
    }
}
