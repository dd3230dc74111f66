/*
 * findView searches only the fragment's current view, so it returns null before onCreateView and
 * after the view is destroyed; findCachedViewById does the same lookup, with no cache.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** The base of the tab fragments that MainActivity stacks. */
open class BaseFragment : Fragment() {

    /** True when the fragment used the back press itself. */
    open fun handleBackPressed(): Boolean = false

    open fun findView(id: Int): View? = view?.findViewById(id)

    fun findCachedViewById(id: Int): View? = findView(id)
}
