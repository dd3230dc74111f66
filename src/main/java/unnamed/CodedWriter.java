/*
 * Declares a writable buffer on top of ReadableBuffer. The setX methods each take an explicit
 * index, the writeX methods take none, and getWriteIndex exposes the current write index. getSize
 * is redeclared from the parent, and ensureCapacity reports its outcome as a boolean.
 */
package unnamed;

public interface CodedWriter extends ReadableBuffer {
    void setInt(int index, int value);

    void setLong(int index, long value);

    void setBoolean(int index, boolean value);

    void writeByte(byte value);

    void writeLong(long value);

    void setBytes(int index, byte[] source, int offset, int length);

    @Override
    int getSize();

    void writeBoolean(boolean value);

    boolean ensureCapacity(int capacity);

    void setByte(int index, byte value);

    int getWriteIndex();

    void writeFloat(float value);

    void writeDouble(double value);

    void writeInt(int value);

    void setFloat(int index, float value);

    void writeShort(short value);

    void writeBytes(byte[] source, int offset, int length);

    void setDouble(int index, double value);

    void setShort(int index, short value);
}
