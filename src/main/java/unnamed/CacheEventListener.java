package unnamed;

import com.facebook.cache.common.CacheEvent;

/**
 * Fresco's CacheEventListener under the callback names of the copies, in the interface's order:
 * goto_ = onHit, do__2 = onMiss, if__2 = onWriteAttempt, else_ = onWriteSuccess,
 * case_ = onReadException, try_ = onWriteException, new_ = onEviction.
 */
public interface CacheEventListener extends com.facebook.cache.common.CacheEventListener {
    void goto_(CacheEvent cacheEvent);

    void do__2(CacheEvent cacheEvent);

    void if__2(CacheEvent cacheEvent);

    void else_(CacheEvent cacheEvent);

    void case_(CacheEvent cacheEvent);

    void try_(CacheEvent cacheEvent);

    void new_(CacheEvent cacheEvent);

    @Override
    default void onHit(CacheEvent cacheEvent) {
        goto_(cacheEvent);
    }

    @Override
    default void onMiss(CacheEvent cacheEvent) {
        do__2(cacheEvent);
    }

    @Override
    default void onWriteAttempt(CacheEvent cacheEvent) {
        if__2(cacheEvent);
    }

    @Override
    default void onWriteSuccess(CacheEvent cacheEvent) {
        else_(cacheEvent);
    }

    @Override
    default void onReadException(CacheEvent cacheEvent) {
        case_(cacheEvent);
    }

    @Override
    default void onWriteException(CacheEvent cacheEvent) {
        try_(cacheEvent);
    }

    @Override
    default void onEviction(CacheEvent cacheEvent) {
        new_(cacheEvent);
    }
}
