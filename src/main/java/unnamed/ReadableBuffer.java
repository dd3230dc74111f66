/*
 * A single-method interface with no state; each implementation returns the count from its own
 * storage.
 */
package unnamed;

/** A readable byte buffer (FlatBuffers' ReadBuf); getSize is its limit, the bytes that can be read. */
public interface ReadableBuffer {
    int getSize();
}
