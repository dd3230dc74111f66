/*
 * Base for main-thread coroutine dispatchers. It names itself after the registered main dispatcher
 * or that dispatcher's immediate variant, and it answers every valid limited-parallelism request
 * with itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class MainDispatcherBase : CoroutineDispatcher() {

    abstract val immediate: MainDispatcherBase

    override fun toString(): String = describe() ?: "$classSimpleName@$hexAddress"

    fun describe(): String? {
        val main = DispatcherRegistry.main
        if (this === main) {
            return "Dispatchers.Main"
        }

        // If the main dispatcher has no immediate variant, UnsupportedOperationException leads to
        // a null name. toString then falls back to class name and address.
        val immediate = try {
            main.immediate
        } catch (e: UnsupportedOperationException) {
            null
        } ?: return null

        return if (this === immediate) "Dispatchers.Main.immediate" else null
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The value is validated, then ignored, and the same dispatcher is returned.
        parallelism.checkParallelism()
        return this
    }
}
