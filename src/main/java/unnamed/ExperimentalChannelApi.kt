/*
 * Member-less interface extending ChannelApi, marked available since Kotlin 1.3.
 */
package unnamed

@SinceKotlin("1.3")
public interface ExperimentalChannelApi : ChannelApi
