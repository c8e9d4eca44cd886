/*
 * Contract for turning day and month numbers and Joda DateTime values into display strings, with
 * an int of flag bits for the date methods.
 */
package com.obdavex.di.datetime;

import org.joda.time.DateTime;

public interface DateFormatter {

    String formatDayMonth(Integer day, Integer month);

    String formatDate(DateTime timestamp, int formatterFlags);

    String formatTime(DateTime timestamp, boolean printSeconds);

    String formatRelativeDate(DateTime timestamp, int formatterFlags);

}
