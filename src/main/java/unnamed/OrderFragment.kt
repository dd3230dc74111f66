/*
 * Inflates fragment_order and returns it. newInstance takes no arguments and sets none, so the
 * fragment has no state of its own to save or restore.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privenex.dse_globalone.R

/**
 * Tab 2. The code gives it no content of its own: MainActivity shows it for the second bar item,
 * and back from it returns to tab 1.
 */
class OrderFragment : BaseFragment() {

    companion object {
        fun newInstance(): OrderFragment = OrderFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_order, container, false)
}
