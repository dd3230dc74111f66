/*
 * Builds each page in code rather than from a layout: a centred vertical column with the page's
 * imageUrl loaded into a Fresco SimpleDraweeView and its text below. The page view itself is the
 * key that instantiateItem returns. That is why isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package unnamed

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.privenex.model.response.GetIntroScreenResponse

/** The intro pages: the server's picture above its text, one page each. */
class IntroPagerAdapter(
    private val activity: MainActivity,
    private val pages: MutableList<GetIntroScreenResponse>
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(activity)
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER
        // This is 200 dp converted to pixels. For example, at a density of 2.0 the picture is 400
        // px square, and the text padding of size / 8 comes to 50 px.
        val size = (200 * activity.resources.displayMetrics.density).toInt()
        val image = SimpleDraweeView(activity)
        image.setImageURI(pages[position].imageUrl)
        page.addView(image, LinearLayout.LayoutParams(size, size))
        val text = TextView(activity)
        text.text = pages[position].text
        text.setTextColor(Color.WHITE)
        text.gravity = Gravity.CENTER
        text.setPadding(size / 8, size / 8, size / 8, 0)
        page.addView(text)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
