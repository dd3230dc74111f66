package unnamed;

import com.facebook.cache.common.CacheEvent;
import com.facebook.infer.annotation.Nullsafe;

/** Cache event listener with no-ops. */
@Nullsafe(Nullsafe.Mode.STRICT)
public class NoOpCacheEventListener implements CacheEventListener {

  /**
   * Every callback ignores its event, so this listener can fill a required slot when no events are
   * wanted.
   */
  @Override
  public void goto_(CacheEvent cacheEvent) {}

  @Override
  public void do__2(CacheEvent cacheEvent) {}

  @Override
  public void if__2(CacheEvent cacheEvent) {}

  @Override
  public void else_(CacheEvent cacheEvent) {}

  @Override
  public void case_(CacheEvent cacheEvent) {}

  @Override
  public void try_(CacheEvent cacheEvent) {}

  @Override
  public void new_(CacheEvent cacheEvent) {}

  @Override
  public void onCleared() {}
}
