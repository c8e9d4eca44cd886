package c.m.c.b;

/**
 * The maker library's holder of the handler that its code hands uncaught errors to; the app sets
 * it at start.
 */
public final class UncaughtErrorHandler {

    public static Thread.UncaughtExceptionHandler handler;

    private UncaughtErrorHandler() {
    }
}
