package unnamed

import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco

/** Obfuscated Fresco entry point: case_(ctx, config) is Fresco.initialize(ctx, config). */
object er0 {
    @JvmStatic
    fun case_(context: Context, config: v11) = Fresco.initialize(context, config.config)
}
