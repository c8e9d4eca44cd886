/*
 * Formats dates and times for display with Joda-Time formatters whose patterns follow the device's
 * day, month and year order. The constructor builds all formatters once, then subscribes to the
 * locale and time-zone change streams so that each emission rebuilds them. initFormatters always
 * recomputes the patterns before building formatters from them. Patterns and formatters are
 * static, so every instance shares and overwrites them. formatDate and formatRelativeDate both go
 * through formatWithFlags and differ only in its tiny argument, while formatTime chooses between
 * the 24-hour and 12-hour formatters on each call.
 */
package com.obdavex.di.datetime;

import android.content.Context;
import android.text.format.DateFormat;

import com.obdavex.R;
import com.obdavex.core.ledger.LocaleSource;
import com.obdavex.utils.AppLogger;
import com.obdavex.utils.ErrorLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

class RelativeDateFormatter implements DateFormatter {

    /**
     * Log tag passed to AppLogger when the date order lookup fails.
     */
    public static final String TAG = "e";

    /**
     * Application context, used for the date order, the system 24-hour setting and the today,
     * tomorrow and yesterday strings.
     */
    private final Context appContext;
    /**
     * Holds the subscription to the locale and time-zone change streams that is set up in the
     * constructor.
     */
    private final Disposable updateSubscription;
    /**
     * Year recorded at the last rebuild. formatWithFlags compares against it, so it moves forward
     * only when the formatters are rebuilt.
     */
    private int currentYear;
    /**
     * Nothing in this class changes it, so formatTime always consults the system 24-hour setting.
     */
    private boolean use12HourFormat = true;
    /**
     * Counts formatter rebuilds; it goes up by one at the end of each initFormatters call.
     */
    private int initCount;

    /**
     * Patterns derived from the device date order by computeDatePatterns. They are static, so all
     * instances share them.
     */
    private static String numericDatePattern;
    private static String compactDatePattern;
    private static String shortDatePattern;
    private static String longDatePattern;
    private static String dayMonthPattern;

    /**
     * Formatters built from those patterns and from fixed time patterns. Each one is bound to the
     * default time zone as it was when the formatter was built.
     */
    private static DateTimeFormatter numericDateFormatter;
    private static DateTimeFormatter shortYearDateFormatter;
    private static DateTimeFormatter shortDateFormatter;
    private static DateTimeFormatter longDateFormatter;
    private static DateTimeFormatter timeFormatter;
    private static DateTimeFormatter time12hFormatter;
    private static DateTimeFormatter timeWithSecondsFormatter;
    private static DateTimeFormatter time12hWithSecondsFormatter;
    private static DateTimeFormatter dayMonthFormatter;

    RelativeDateFormatter(Context appContext, LocaleSource localeSource) {
        // Keeps the application-wide context, so this long-lived formatter does not hold on to,
        // for example, an Activity passed in.
        this.appContext = appContext.getApplicationContext();

        // Formatters must exist before the subscription starts, because a format call can arrive
        // before any change event.
        initFormatters();

        // An emission from either stream triggers a full rebuild. The emitted value itself is
        // ignored, because the new order and zone are read from the context and the system
        // defaults.
        updateSubscription = Observable.merge(localeSource.getLocaleChanges(),
                localeSource.getTimeZoneChanges())
                .subscribe(s -> initFormatters());
    }

    /**
     * Builds every pattern from the system date order. Order d, M, y gives numeric d.MM.yyyy,
     * short d MMMM, long d MMMM, yyyy, day-month d MMM and compact d.M.yy. Order M, d, y gives
     * MM.d.yyyy, MMMM d, MMMM d, yyyy, MMM d and M.d.yy.
     */
    private void computeDatePatterns() {
        char[] order;
        try {
            order = android.text.format.DateFormat.getDateFormatOrder(appContext);
        } catch (Exception e) {
            // A failed system lookup is logged twice, to ErrorLogger and to AppLogger, and the
            // order falls back to day, month, year.
            ErrorLogger.INSTANCE.logException(e);
            AppLogger.errorWithException(TAG, "failed to getDateFormatOrder()", e);
            order = new char[] { 'd', 'M', 'y' };
        }
        // The patterns are reset before appending, because the static fields still hold the
        // previous rebuild's values and += would otherwise extend them.
        compactDatePattern = "";
        numericDatePattern = "";
        shortDatePattern = "";
        dayMonthPattern = "";
        for (char c : order) {
            String s = String.valueOf(c);
            // The year stays out of the numeric, short and day-month patterns here. Numeric and
            // long get it appended at the end wherever y sits in the order, so order y, M, d still
            // yields MM.d.yyyy.
            if (c != 'y') {
                // Separators are added only once a pattern is non-empty, so no pattern starts with
                // one.
                if (numericDatePattern.length() != 0) {
                    numericDatePattern += '.';
                }
                if (shortDatePattern.length() != 0) {
                    shortDatePattern += ' ';
                }
                if (dayMonthPattern.length() != 0) {
                    dayMonthPattern += ' ';
                }

                // Day is a single unpadded d, while month is widened per pattern: MM in numeric,
                // MMMM (full name) in short, MMM (abbreviated) in day-month.
                if (c == 'd') {
                    numericDatePattern += s;
                    shortDatePattern += s;
                    dayMonthPattern += s;
                } else {
                    numericDatePattern += s + s;
                    shortDatePattern += s + s + s + s;
                    dayMonthPattern += s + s + s;
                }
            }

            // Only the compact pattern keeps every field in system order, with the year as two
            // digits, for example yy.M.d for order y, M, d.
            if (compactDatePattern.length() != 0) {
                compactDatePattern += '.';
            }
            compactDatePattern += c == 'y' ? (s + s) : s;
        }
        longDatePattern = shortDatePattern + ", yyyy";
        numericDatePattern += ".yyyy";
    }

    /**
     * Order matters: the formatters below read the static patterns, so computeDatePatterns must
     * run first. Each formatter captures DateTimeZone.getDefault() as it is built, so a zone
     * change takes effect only after this runs again.
     */
    private void initFormatters() {
        computeDatePatterns();
        // This is the only place currentYear is refreshed, so it keeps the year of the last
        // rebuild until the next locale or zone change.
        currentYear = new DateTime().getYear();

        dayMonthFormatter = DateTimeFormat.forPattern(dayMonthPattern)
                .withZone(DateTimeZone.getDefault());
        shortDateFormatter = DateTimeFormat.forPattern(shortDatePattern)
                .withZone(DateTimeZone.getDefault());
        longDateFormatter = DateTimeFormat.forPattern(longDatePattern)
                .withZone(DateTimeZone.getDefault());
        numericDateFormatter = DateTimeFormat.forPattern(numericDatePattern)
                .withZone(DateTimeZone.getDefault());
        shortYearDateFormatter = DateTimeFormat.forPattern(compactDatePattern)
                .withZone(DateTimeZone.getDefault());
        // The time patterns are fixed; only their zone follows the default.
        timeFormatter = DateTimeFormat.forPattern("HH:mm")
                .withZone(DateTimeZone.getDefault());
        timeWithSecondsFormatter = DateTimeFormat.forPattern("HH:mm:ss")
                .withZone(DateTimeZone.getDefault());
        time12hFormatter = DateTimeFormat.forPattern("hh:mm a")
                .withZone(DateTimeZone.getDefault());
        time12hWithSecondsFormatter = DateTimeFormat.forPattern("hh:mm:ss a")
                .withZone(DateTimeZone.getDefault());
        initCount++;
    }

    /**
     * Always prints zero-padded dd/MM whatever the device order. A month of 100 or more keeps only
     * its last two digits, so day 5 with month 1203 gives 05/03. A null day or month gives the
     * --/-- placeholder.
     */
    @Override
    public String formatDayMonth(Integer day, Integer month) {
        if (day != null && month != null) {
            if (month >= 100) {
                month = month % 100;
            }
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.ENGLISH, "%02d/%02d", day, month);
        }
        return "--/--";
    }

    /**
     * tiny=true means the output is always a numeric or compact pattern and never the today,
     * tomorrow or yesterday words.
     */
    @Override
    public String formatDate(DateTime timestamp, int formatterFlags) {
        return formatWithFlags(timestamp, true, formatterFlags);
    }

    /**
     * Flag bit 0x01 lets dates in the current or next year fall through to the shorter patterns.
     * Bit 0x02 allows the today, tomorrow and yesterday words. Bit 0x04 skips the year check
     * entirely. With flags 0 the result is always a full date with year: numeric when tiny, long
     * otherwise.
     */
    private String formatWithFlags(DateTime timestamp, boolean tiny, int formatterFlags) {
        boolean numericOnly = (formatterFlags & 0x01) == 0x01;
        boolean withTodayTomorrow = (formatterFlags & 0x02) == 0x02;
        boolean dayMonthOnly = (formatterFlags & 0x04) == 0x04;

        // Example with currentYear Y and flag 0x01: a year of Y or Y+1 falls through to the
        // shorter patterns, while Y-1 or Y+2 returns the full pattern.
        int year = timestamp.getYear();
        if (!dayMonthOnly) {
            if (!numericOnly) {
                return (tiny ? numericDateFormatter : longDateFormatter).print(timestamp);
            } else {
                // dates outside the current and next year always include the year
                if (year < currentYear || year - currentYear > 1) {
                    return (tiny ? numericDateFormatter : longDateFormatter).print(timestamp);
                }
            }
        }

        // Tiny output ends here with the compact pattern. That pattern still carries a two-digit
        // year even when 0x04 is set.
        if (tiny) {
            return shortYearDateFormatter.print(timestamp);
        }

        // Day boundaries use the default zone at call time. Today covers the span from the start
        // of today up to the start of tomorrow, tomorrow covers the next such span, and yesterday
        // covers the day before. Any other timestamp falls through to the patterns below.
        if (withTodayTomorrow) {
            DateTime today = new DateTime().withTimeAtStartOfDay();
            DateTime tomorrow = today.plusDays(1);
            DateTime dayAfterTomorrow = tomorrow.plusDays(1);
            DateTime yesterday = today.minusDays(1);
            if (!timestamp.isBefore(today)) {
                if (timestamp.isBefore(tomorrow)) {
                    return appContext.getString(R.string.date_formatter_today);
                } else if (timestamp.isBefore(dayAfterTomorrow)) {
                    return appContext.getString(R.string.date_formatter_tomorrow);
                }
            } else if (!timestamp.isBefore(yesterday)) {
                return appContext.getString(R.string.date_formatter_yesterday);
            }
        }

        // With 0x04 the result is day plus abbreviated month; otherwise it is day plus full month
        // name. Neither includes the year.
        if (dayMonthOnly) {
            return dayMonthFormatter.print(timestamp);
        } else {
            return shortDateFormatter.print(timestamp);
        }
    }

    /**
     * Non-tiny path: it can produce long dates, the relative words when 0x02 is set, and year-less
     * patterns for nearby years.
     */
    @Override
    public String formatRelativeDate(DateTime timestamp, int formatterFlags) {
        return formatWithFlags(timestamp, false, formatterFlags);
    }

    /**
     * The 12-hour hh:mm a forms are used only when use12HourFormat is set and the system is not in
     * 24-hour mode, checked on every call; otherwise HH:mm is used. printSeconds adds :ss in
     * either form.
     */
    @Override
    public String formatTime(DateTime timestamp, boolean printSeconds) {
        if (use12HourFormat && !android.text.format.DateFormat.is24HourFormat(appContext)) {
            return (printSeconds ? time12hWithSecondsFormatter : time12hFormatter).print(timestamp);
        } else {
            return (printSeconds ? timeWithSecondsFormatter : timeFormatter)
                    .print(timestamp);
        }
    }
}
