/*
 * Marks a Flow of T as a channel source, adding no members.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

public interface ChannelSource<out T> : Flow<T>
