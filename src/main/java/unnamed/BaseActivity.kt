/*
 * findCachedView looks an id up once and reuses the view; misses aren't cached, so a view added
 * later is still found. After the layout is replaced, clearViewCache must run, or old views come
 * back.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The base of every screen: an AppCompat activity with a cache of looked-up views. */
open class BaseActivity : AppCompatActivity() {
    private val viewCache = SparseArray<View>()

    open fun findCachedView(id: Int): View? {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache.put(id, view)
        }
        return view
    }

    open fun clearViewCache() {
        viewCache.clear()
    }
}
