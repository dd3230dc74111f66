/*
 * Marker annotation allowed only on type usages and kept at source level only.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.TYPE,
)
@Retention(AnnotationRetention.SOURCE)
public annotation class TypeUseAnnotation
