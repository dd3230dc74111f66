package unnamed;

/**
 * Callbacks for engine jobs that finish with or without a resource.
 */
public interface ResourceListener {
  /**
   * Acquire receives the resulting EngineResource; release receives only the job and key.
   */
  void onResourceAcquired(EngineJob<?> resource, CacheKey key, EngineResource<?> recycler);

  void onResourceReleased(EngineJob<?> resource, CacheKey cacheKey);
}
