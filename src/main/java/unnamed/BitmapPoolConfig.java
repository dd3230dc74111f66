/*
 * Holds a bitmap pool's maximum bitmap count, which starts at 384. It is built through the nested
 * Builder and can be changed afterwards with the setter.
 */
package unnamed;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.STRICT)
public class BitmapPoolConfig {
    public static final int DEFAULT_MAX_BITMAP_COUNT = 384;
    public int maxBitmapCount;

    public BitmapPoolConfig(Builder builder) {
        // The literal 384 is overwritten at once by the builder's value, which also starts at 384.
        // DEFAULT_MAX_BITMAP_COUNT is read by neither, so changing the default means changing
        // these literals; no range check is made, and zero or negative counts pass through.
        this.maxBitmapCount = 384;
        this.maxBitmapCount = builder.getMaxBitmapCount();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMaxBitmapCount() {
        return this.maxBitmapCount;
    }

    public void setMaxBitmapCount(int maxBitmapCount) {
        this.maxBitmapCount = maxBitmapCount;
    }

    public static class Builder {
        public int maxBitmapCount = 384;

        public BitmapPoolConfig build() {
            return new BitmapPoolConfig(this);
        }

        public Builder setMaxBitmapCount(int maxBitmapCount) {
            this.maxBitmapCount = maxBitmapCount;
            return this;
        }

        public int getMaxBitmapCount() {
            return this.maxBitmapCount;
        }
    }
}
