/*
 * Injects fixed bytes into a stream as it is read. The first two source bytes pass through, then a
 * 29-byte constant segment, then one orientation byte, then the rest of the source. read,
 * read(byte[]) and skip all branch on and advance the shared position counter. mark and reset are
 * refused because that counter cannot be rewound.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;

/**
 * Passes the first two bytes of the stream through, then injects an EXIF segment
 * carrying the given orientation before the rest of the stream.
 */
public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_SEGMENT;
    public static final int EXIF_SEGMENT_LENGTH;
    public static final int HEADER_LENGTH;
    public static final int PREFIX_SKIP_BYTES = 2;
    public final byte orientation;
    /**
     * Count of bytes handed out so far, starting at 0; it decides whether the next byte comes from
     * the source, the segment or the orientation.
     */
    public int position;

    static {
        byte b = (byte) 0xff;
        EXIF_SEGMENT = new byte[]{b, (byte) 0xe1, 0, 0x1c, 0x45, 0x78, 0x69, 0x66, 0, 0, 0x4d, 0x4d, 0, 0, 0, 0, 0, 0x8, 0, 0x1, 0x1, 0x12, 0, 0x2, 0, 0, 0, 0x1, 0};
        EXIF_SEGMENT_LENGTH = EXIF_SEGMENT.length;
        // 2 + 29 = 31: the orientation byte is served at position 31, and source reading resumes
        // after it.
        HEADER_LENGTH = PREFIX_SKIP_BYTES + EXIF_SEGMENT_LENGTH;
    }

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Only -1 through 8 are accepted, so the byte cast below never truncates.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int result;
        if (this.position < PREFIX_SKIP_BYTES || this.position > HEADER_LENGTH) {
            result = super.read();
        } else if (this.position == HEADER_LENGTH) {
            result = this.orientation;
        } else {
            // Positions 2 to 30 map to segment indexes 0 to 28. The & 255 returns 0xff as 255, not
            // -1, which callers would take as end of stream.
            result = EXIF_SEGMENT[this.position - PREFIX_SKIP_BYTES] & 255;
        }
        // End of stream leaves position unchanged.
        if (result != -1) {
            this.position += 1;
        }
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int numBytesRead;
        if (this.position > HEADER_LENGTH) {
            numBytesRead = super.read(buffer, byteOffset, byteCount);
        } else if (this.position == HEADER_LENGTH) {
            // The orientation is always delivered alone, one byte per call, whatever byteCount
            // asks for.
            buffer[byteOffset] = this.orientation;
            numBytesRead = 1;
        } else if (this.position < PREFIX_SKIP_BYTES) {
            // Reads at most the remaining prefix bytes, ignoring a larger byteCount, so the
            // segment starts exactly at position 2.
            numBytesRead = super.read(buffer, byteOffset, PREFIX_SKIP_BYTES - this.position);
        } else {
            // Copying stops at position 31. For example, from position 2 with byteCount 100, 29
            // bytes are copied and position becomes 31, so the next call returns only the
            // orientation byte.
            numBytesRead = Math.min(HEADER_LENGTH - this.position, byteCount);
            System.arraycopy(EXIF_SEGMENT, this.position - PREFIX_SKIP_BYTES, buffer, byteOffset, numBytesRead);
        }
        // A result of -1 or 0 leaves position unchanged.
        if (numBytesRead > 0) {
            this.position += numBytesRead;
        }
        return numBytesRead;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long toSkip = super.skip(byteCount);
        if (toSkip > 0) {
            // Skipped source bytes advance the same counter that decides what read injects.
            this.position += (int) toSkip;
        }
        return toSkip;
    }
}
