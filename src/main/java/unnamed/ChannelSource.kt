package unnamed

/**
 * A Flow of T that declares no members of its own.
 */
public interface ChannelSource<out T> : Flow<T>
