package unnamed

import android.content.Context
import android.widget.ArrayAdapter

import com.privenex.dse_globalone.R

/** Spinner adapter over plain strings, one spinner_item row each. */
class StringArrayAdapter(context: Context, items: Array<String>) :
    ArrayAdapter<String>(context, R.layout.spinner_item, R.id.txtMarket_Type, items)
