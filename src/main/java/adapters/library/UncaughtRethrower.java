/*
 * Rethrows a runtime exception. If a static uncaught-exception handler is present, the exception
 * instead goes to that handler on the current thread and is not propagated.
 */
package adapters.library;

public class UncaughtRethrower {
    private static Thread.UncaughtExceptionHandler uncaughtHandler;

    public static void rethrow(final RuntimeException example) {
        final Thread.UncaughtExceptionHandler handler = UncaughtRethrower.uncaughtHandler;
        if (handler == null) {
            throw example;
        }
        try {
            throw example;
        }
        catch (final Exception error) {
            handler.uncaughtException(Thread.currentThread(), error);
        }
    }
}
