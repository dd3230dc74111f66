/*
 * Accepts every CacheEventListener callback and drops it: each of the eight overrides has an empty
 * body, so registering this listener adds no state, no side effects and no logging to cache hits,
 * misses, writes, reads, evictions or clears.
 */
package unnamed;

import com.facebook.cache.common.CacheEvent;
import com.facebook.cache.common.CacheEventListener;
import com.facebook.infer.annotation.Nullsafe;

/** Cache event listener with no-ops. */
@Nullsafe(Nullsafe.Mode.STRICT)
public class NoOpCacheEventListener implements CacheEventListener {

  @Override
  public void onHit(CacheEvent cacheEvent) {}

  @Override
  public void onMiss(CacheEvent cacheEvent) {}

  @Override
  public void onWriteAttempt(CacheEvent cacheEvent) {}

  @Override
  public void onWriteSuccess(CacheEvent cacheEvent) {}

  @Override
  public void onReadException(CacheEvent cacheEvent) {}

  @Override
  public void onWriteException(CacheEvent cacheEvent) {}

  @Override
  public void onEviction(CacheEvent cacheEvent) {}

  @Override
  public void onCleared() {}
}
