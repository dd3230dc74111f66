package unnamed;

import io.reactivex.exceptions.Exceptions;

/**
 * Error helper of the RxJava copies: reportError rethrows fatal errors (RxJava's
 * Exceptions.throwIfFatal) and lets the others pass.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
