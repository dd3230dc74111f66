package unnamed

import android.content.Context
import com.facebook.imagepipeline.core.ImagePipelineConfig

/**
 * Obfuscated Fresco ImagePipelineConfig: v11.synchronized_(ctx) is newBuilder(ctx), o(flag) is
 * setDownsampleEnabled(flag) and implements_() is build(). The built config is handed to er0.case_.
 */
class v11 private constructor(val config: ImagePipelineConfig) {

    class Builder(private val builder: ImagePipelineConfig.Builder) {
        fun o(downsampleEnabled: Boolean): Builder {
            builder.setDownsampleEnabled(downsampleEnabled)
            return this
        }

        fun implements_(): v11 = v11(builder.build())
    }

    companion object {
        @JvmStatic
        fun synchronized_(context: Context): Builder = Builder(ImagePipelineConfig.newBuilder(context))
    }
}
