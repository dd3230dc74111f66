/*
 * Concrete class that inherits all of BaseChannel's behavior, adding nothing.
 */
package unnamed

public class DefaultChannel : BaseChannel()
