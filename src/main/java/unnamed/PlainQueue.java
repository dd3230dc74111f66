package unnamed;

import io.reactivex.internal.fuseable.SimplePlainQueue;

/** RxJava's SimplePlainQueue (poll without a checked exception) as the RxJava copies name it. */
public interface PlainQueue<T> extends SimplePlainQueue<T> {
}
