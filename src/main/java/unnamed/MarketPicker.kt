/*
 * A no-title Dialog lists the market names of the given Security rows and puts a check mark before
 * the one whose symbol equals the stored market id. A tap stores that row's symbol through
 * LanguageHelper and closes the dialog. No callback is called, so other code sees the new id only
 * when it next reads it from LanguageHelper.
 */
package unnamed

import android.app.Dialog
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ListView
import com.privenex.dse_globalone.R

/**
 * Lists the markets (read as Security rows: symbol = market id, name = market name) and makes the
 * chosen one the current market, which the market-bound requests (account types, messages) send.
 * It shows itself on construction; an empty list shows an empty picker.
 */
class MarketPicker(
    activity: MainActivity,
    markets: MutableList<Security>
) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_market_picker)
        val current = LanguageHelper.getMarketId(activity)
        val list = findViewById<ListView>(R.id.lvMarkets)
        list.adapter = ArrayAdapter(
            activity, R.layout.spinner_item, R.id.txtMarket_Type,
            markets.map { (if (it.symbol == current) "\u2713 " else "") + it.name }
        )
        list.setOnItemClickListener { _, _, position, _ ->
            LanguageHelper.setMarketId(activity, markets[position].symbol)
            dismiss()
        }
        show()
    }
}
