package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Plugin hook of the RxJava copies: an error that can no longer reach a subscriber goes to
 * RxJavaPlugins.onError.
 */
public final class ErrorPlugins {
    private ErrorPlugins() {
    }

    public static void reportUndeliverable(Throwable t) {
        RxJavaPlugins.onError(t);
    }
}
