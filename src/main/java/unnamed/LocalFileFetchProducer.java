/*
 * Fresco producer that loads a request's image from a local file. It opens a FileInputStream on
 * the request's source file and hands the stream and the file length to LocalFetchProducer's
 * getEncodedImage. That inherited method builds the EncodedImage, with the executor and pooled
 * byte buffer factory passed to the base constructor.
 */
package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.LocalFetchProducer;
import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LocalFileFetchProducer extends LocalFetchProducer {
    public static final String PRODUCER_NAME = "LocalFileFetchProducer";

    public LocalFileFetchProducer(Executor executor, PooledByteBufferFactory pooledByteBufferFactory) {
        super(executor, pooledByteBufferFactory);
    }

    @Override
    @Nullable
    public EncodedImage getEncodedImage(final ImageRequest imageRequest) throws IOException {
        // A missing or unreadable file makes the FileInputStream constructor throw, and that
        // propagates as this method's IOException.
        return getEncodedImage(new FileInputStream(imageRequest.getSourceFile().toString()), (int) imageRequest.getSourceFile().length());
    }

    @Override
    public String getProducerName() {
        return PRODUCER_NAME;
    }
}
