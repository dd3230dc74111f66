package unnamed;

import com.facebook.imagepipeline.decoder.ImageDecoder;

/** Fresco's ImageDecoder as ResultFactory names it. */
public interface Reference extends ImageDecoder {
}
