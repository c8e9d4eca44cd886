/*
 * Exposes a RelativeDateFormatter as a DateFormatter by returning the same object unchanged.
 */
package com.obdavex.di.datetime;

public class DateFormatterBinder {

    DateFormatter asDateFormatter(RelativeDateFormatter formatter) {
        return formatter;
    }

}
