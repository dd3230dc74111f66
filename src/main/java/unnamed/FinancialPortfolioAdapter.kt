/*
 * The type decides both the row count and the binding. Type 1 shows typeList in four columns and
 * hides the fifth, and any other type shows holdingList in all five. Rows are recycled, so each
 * branch sets the fifth column's visibility itself instead of relying on the inflated state.
 * Tapping a row reports the position it was bound at to listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView

/**
 * Adapter for the financial tab's portfolio lists: shows either the portfolio types of a region
 * (type 1) or the holdings of one portfolio type (any other type), as FinancialSoaAdapter does for
 * the statement.
 */
class FinancialPortfolioAdapter(
  context: Context,
  type: Int,
  portfolioTypes: List<GetCustomerRegionsPortfolioTypesResponse>,
  holdings: List<GetCustomerPortfolioResponse>,
  onClick: OnItemClickListener
) : RecyclerView.Adapter<FinancialPortfolioAdapter.PortfolioRow>() {
  var context: Context = context
  /**
   * The type and both lists are public and mutable. getItemCount and onBindViewHolder read them on
   * every call, so a change shows once the adapter is told to redraw.
   */
  var type: Int = type
  var typeList: List<GetCustomerRegionsPortfolioTypesResponse> = portfolioTypes
  var holdingList: List<GetCustomerPortfolioResponse> = holdings
  var listener: OnItemClickListener = onClick

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioRow =
    PortfolioRow(LayoutInflater.from(context).inflate(R.layout.item_portfolio, parent, false))

  /**
   * The count comes from the list the current type shows. The other list is not read, so it may
   * have any length, even zero.
   */
  override fun getItemCount(): Int = if (type == 1) typeList.size else holdingList.size

  override fun onBindViewHolder(holder: PortfolioRow, i: Int) {
    if (type == 1) {
      // Account type, cost, market value, currency: the portfolio tab's first four headers.
      holder.fifthText.visibility = View.GONE
      holder.firstText.text = typeList[i].portfolioTypeName
      holder.secondText.text = typeList[i].cost
      holder.thirdText.text = typeList[i].marketValue
      holder.fourthText.text = typeList[i].currencyName
    } else {
      // Ticker, free shares, average cost, closing price, market value: the other five headers.
      holder.fifthText.visibility = View.VISIBLE
      holder.firstText.text = holdingList[i].symbol
      holder.secondText.text = holdingList[i].freeShares
      holder.thirdText.text = holdingList[i].avgCost
      holder.fourthText.text = holdingList[i].closingPrice
      holder.fifthText.text = holdingList[i].marketValue
    }
    // Odd rows get the bordered drawable and even rows the primary colour, as in the other lists.
    if (i % 2 == 1) holder.rowLayout.setBackgroundResource(R.drawable.above_bottom_line)
    else holder.rowLayout.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))
    // The lambda captures i from bind time, so the reported position is the one from the row's
    // last bind.
    holder.itemView.setOnClickListener { listener.onItemClick(i) }
  }

  interface OnItemClickListener {
    fun onItemClick(position: Int)
  }

  class PortfolioRow(view: View) : RecyclerView.ViewHolder(view) {
    var rowLayout: LinearLayout = view.findViewById(R.id.llItemMain)
    var firstText: TfTextView = view.findViewById(R.id.tvFirst)
    var secondText: TfTextView = view.findViewById(R.id.tvSecond)
    var thirdText: TfTextView = view.findViewById(R.id.tvThird)
    var fourthText: TfTextView = view.findViewById(R.id.tvFourth)
    var fifthText: TfTextView = view.findViewById(R.id.tvFifth)
  }
}
