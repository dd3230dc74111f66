/*
 * Documented marker annotation applicable only to type usages.
 */
package unnamed

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

@MustBeDocumented
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker
