/*
 * Read-only description of a type parameter: its name, reified flag, declared variance and upper
 * bound types.
 */
package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KVariance

@SinceKotlin("1.1")
interface TypeParameterInfo : KClassifier {

    val isReified: Boolean


    val variance: KVariance

    val name: String

    val upperBounds: List<KType>
}
