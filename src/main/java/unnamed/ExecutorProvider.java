package unnamed;

import com.facebook.common.executors.CallerThreadExecutor;
import java.util.concurrent.Executor;

/** The executor Fresco's data-source copies subscribe on: Fresco's CallerThreadExecutor. */
public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static Executor getExecutor() {
        return CallerThreadExecutor.getInstance();
    }
}
