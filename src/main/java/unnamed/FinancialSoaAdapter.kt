/*
 * Feeds a RecyclerView with one of two lists, chosen once by the type value passed to the
 * constructor: currency balances when it is 1, statement-of-account entries otherwise.
 * getItemViewType reports the same view type for every position, so onCreateViewHolder builds one
 * holder class for the whole list, and onBindViewHolder routes each holder to the matching bind
 * method. Both holder classes inflate the same row layout. Statement rows add a visible fourth
 * text view and set their alignment at bind time. Only balance rows pass clicks on to the
 * listener.
 */
package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView

/**
 * Adapter for the financial statement RecyclerView: shows either currency balances
 * or statement-of-account entries.
 */
class FinancialSoaAdapter(
  context: Context,
  isSOA: Int,
  customerCurrencyBalanceDetailsList: List<BalanceDetails>,
  statmentOfAccountList: List<VoucherEntry>,
  onClick: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var context: Context
  /**
   * Read on every call of getItemViewType and getItemCount, and any value other than 1 selects
   * statementList.
   */
  var type: Int
  var balanceList: List<BalanceDetails>
  var statementList: List<VoucherEntry>
  // 1 type = CurrencyBalance
  // 2 type = StatementOfAccount

  var listener: OnItemClickListener
  override fun getItemViewType(position: Int): Int {
    return if (type == 1) TYPE_LAYOUT1 else TYPE_LAYOUT2
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == TYPE_LAYOUT1) {
      return FinancialSOABalanceDetails(LayoutInflater.from(context)
          .inflate(R.layout.item_financial, parent, false))
    }
    // Any other view type gets the statement-of-account row
    return FinancialSOAAccount(LayoutInflater.from(context)
        .inflate(R.layout.item_financial, parent, false))
  }

  /**
   * Counts only the active list, so the other list's size never matters; for example, type 2 with
   * 3 balances and 5 entries gives 5.
   */
  override fun getItemCount(): Int {
    return if (type == 1) balanceList.size else statementList.size
  }

  public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
    when (holder.getItemViewType()) {
      TYPE_LAYOUT1 -> bindBalanceRow(holder, i)
      TYPE_LAYOUT2 -> bindAccountRow(holder, i)
      else -> throw IllegalArgumentException()
    }
  }

  private fun bindBalanceRow(holder: RecyclerView.ViewHolder, i: Int) {
    val balanceHolder: FinancialSOABalanceDetails = holder as FinancialSOABalanceDetails
    balanceHolder.firstText.setText(balanceList[i].currencyCode)
    balanceHolder.secondText.setText(balanceList[i].openingBalance)
    balanceHolder.thirdText.setText(balanceList[i].closingBalance)
    balanceHolder.thirdText.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 3)))
    // Alternates backgrounds by index: row 0 gets colorPrimary, row 1 the drawable, and row 2
    // colorPrimary again. Both branches set a background, so a recycled row never keeps the one
    // from its previous position.
    if (i%2 == 1)
    balanceHolder.rowLayout.setBackgroundResource(R.drawable.above_bottom_line)
    else balanceHolder.rowLayout.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))
    // The listener receives the position captured when this row was bound.
    balanceHolder.itemView.setOnClickListener { listener.onItemClick(i) }
  }

  private fun bindAccountRow(holder: RecyclerView.ViewHolder, i: Int) {
    val accountHolder: FinancialSOAAccount = holder as FinancialSOAAccount
    // Visibility, line limit and alignment are set on every bind because this holder inflates the
    // same layout as the balance rows.
    accountHolder.fourthText.setVisibility(View.VISIBLE)
    accountHolder.secondText.setMaxLines(10)
    accountHolder.secondText.setEllipsize(TextUtils.TruncateAt.END)
    accountHolder.secondText.setGravity(Gravity.START)
    accountHolder.firstText.setGravity(Gravity.START)
    accountHolder.thirdText.setGravity(Gravity.END)
    accountHolder.fourthText.setGravity(Gravity.END)
    accountHolder.firstText.setText(statementList[i].voucherDate)
    accountHolder.secondText.setText(statementList[i].description)
    accountHolder.thirdText.setText(statementList[i].credit)
    accountHolder.fourthText.setText(statementList[i].balance)
    accountHolder.thirdText.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 3)))
    accountHolder.fourthText.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 3)))
    if (i%2 == 1)
    accountHolder.rowLayout.setBackgroundResource(R.drawable.above_bottom_line)
    else accountHolder.rowLayout.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))
  }

  interface OnItemClickListener {
    fun onItemClick(position: Int)
  }

  /**
   * Looks up its views once, at construction, and a null view fails at the non-null assertion
   * before any lookup.
   */
  class FinancialSOABalanceDetails(view: View?) : RecyclerView.ViewHolder(view!!) {
    public var rowLayout: LinearLayout = itemView.findViewById<LinearLayout>(ViewIds.Id.llItemMain)

    var firstText: TfTextView = itemView.findViewById<TfTextView>(ViewIds.Id.tvFirst)

    var secondText: TfTextView = itemView.findViewById<TfTextView>(ViewIds.Id.tvSecond)

    var thirdText: TfTextView = itemView.findViewById<TfTextView>(ViewIds.Id.tvThird)
  }

  class FinancialSOAAccount : RecyclerView.ViewHolder {
    constructor(itemView: View?) : super(itemView!!)

    var rowLayout: LinearLayout = itemView.findViewById<LinearLayout>(ViewIds.Id.llItemMain)

    var firstText: TfTextView = itemView.findViewById<TfTextView>(ViewIds.Id.tvFirst)

    var secondText: TfTextView = itemView.findViewById<TfTextView>(ViewIds.Id.tvSecond)

    var thirdText: TfTextView = itemView.findViewById<TfTextView>(ViewIds.Id.tvThird)

    var fourthText: TfTextView = itemView.findViewById<TfTextView>(ViewIds.Id.tvFourth)
  }

  companion object {
    private val TYPE_LAYOUT1: Int = 1
    private val TYPE_LAYOUT2: Int = 2
  }

  /**
   * This block is the only place the properties declared above are first assigned, since none of
   * them has an initializer.
   */
  init {
    this.context = context
    type = isSOA
    balanceList = customerCurrencyBalanceDetailsList
    statementList = statmentOfAccountList
    listener = onClick
  }
}
