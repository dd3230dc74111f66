/*
 * Key contract: implementers write their content into a MessageDigest and override equals and
 * hashCode; UTF-8 constants are provided.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import androidx.annotation.NonNull;

public interface CacheKey {
    String CHARSET_NAME = "UTF-8";

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
