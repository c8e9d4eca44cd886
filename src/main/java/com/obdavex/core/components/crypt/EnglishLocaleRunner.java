/*
 * Runs an action with the process-wide default Locale set to en-US and restores the previous
 * default in a finally block, even when the action throws.
 */
package com.obdavex.core.components.crypt;

import com.obdavex.utils.ErrorLogger;

import java.util.Locale;

class EnglishLocaleRunner {
    private static final Locale ENGLISH_LOCALE = new Locale("en", "US");

    static void runWithEnglishLocale(ThrowingRunnable action) throws CryptionException {
        Locale currentLocale = Locale.getDefault();
        try {
            // Locale.setDefault is global, so other threads see en-US while the action runs; a
            // failure to switch is only logged, and the action still runs.
            Locale.setDefault(ENGLISH_LOCALE);
        } catch (Throwable throwable) {
            ErrorLogger.INSTANCE.logException(throwable);
        }

        try {
            action.run();
        } finally {
            try {
                Locale.setDefault(currentLocale);
            } catch (Throwable throwable) {
                ErrorLogger.INSTANCE.logException(throwable);
            }
        }
    }

    interface ThrowingRunnable {
        void run() throws CryptionException;
    }
}
