/*
 * Feeds a RecyclerView from one of two summary lists, chosen by summaryType: 1 shows portfolio
 * rows, and any other value shows cash-balance rows. getItemViewType, getItemCount and
 * onBindViewHolder all branch on that same flag, so every row of one adapter uses the same holder
 * class and the same list. Binding a row underlines its label and puts two value fields under a
 * decimal filter. It also alternates the background by position and reports taps on the label to
 * the listener with the summary type and the item id.
 */
package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView

class FinancialSummaryAdapter(context: Context, isSummary: Int, customerPortfolioSummaryList: List<PortfolioSummary>, customerCashBalanceSummaryList: List<CashBalance>, onSummeryItemClick: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes. PORTFOLIO_VIEW equals the summaryType value (1) that selects portfolio
     * rows, so the two checks stay consistent.
     */
    private val PORTFOLIO_VIEW: Int =1
    private val CASH_BALANCE_VIEW: Int = 2

    var onItemClickListener: OnItemClickListener = onSummeryItemClick;
    var context:Context=context;
    /**
     * Read on every type, count and bind call. A value of 1 means the portfolio list, and anything
     * else means the cash-balance list.
     */
    var summaryType:Int = isSummary;
    var portfolioList:List<PortfolioSummary> = customerPortfolioSummaryList;
    var cashBalanceList:List<CashBalance> = customerCashBalanceSummaryList;

    /**
     * Every position gets the same type, because the choice depends only on summaryType and never
     * on the row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (summaryType == 1){
            PORTFOLIO_VIEW
        }else{
            CASH_BALANCE_VIEW
        }
    }

    /**
     * Both branches inflate the same layout and differ only in holder class, which is what the
     * casts in the bind methods rely on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder = if (viewType == PORTFOLIO_VIEW){
            PortfolioViewHolder(LayoutInflater.from(context).inflate(R.layout.item_financial,parent,false));
        }else{
            CashBalanceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_financial,parent,false));
        }
        return viewHolder;
    }

    /**
     * Counts only the list selected by summaryType and ignores the other one, so an empty selected
     * list shows no rows.
     */
    override fun getItemCount(): Int {
        return if (summaryType == 1){
            portfolioList.size
        }else{
            cashBalanceList.size
        }
    }

    /**
     * Dispatches on the holder's own view type. The else branch cannot be reached while
     * getItemViewType returns only the two known codes.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = viewHolder.getItemViewType()
        when(viewType){
            PORTFOLIO_VIEW -> {
                bindPortfolioViewHolder(viewHolder,position);
            }
            CASH_BALANCE_VIEW -> {
                bindCashBalanceViewHolder(viewHolder,position);
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    private fun bindPortfolioViewHolder(holder:RecyclerView.ViewHolder?,position:Int) {
        val portfolioViewHolder = holder as PortfolioViewHolder;

        // Wraps the name so an UnderlineSpan can cover it from index 0 to content.length.
        val content = SpannableString(portfolioList.get(position).getName())
        content.setSpan(UnderlineSpan(), 0, content.length, 0)

        portfolioViewHolder.primaryText.setText(content);
        portfolioViewHolder.secondaryText.setText(portfolioList.get(position).getSecondaryValue());
        portfolioViewHolder.tertiaryText.setText(portfolioList.get(position).getTertiaryValue());

        portfolioViewHolder.secondaryText.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 3)))
        portfolioViewHolder.tertiaryText.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 3)))

        // Odd positions (1, 3, ...) get the bottom-line drawable and even positions (0, 2, ...)
        // get the primary color. Both branches set a background, so a recycled row never keeps the
        // previous row's look.
        if(position%2==1){
            portfolioViewHolder.rowLayout.setBackgroundResource(R.drawable.above_bottom_line);
        }
        else{
            portfolioViewHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // Only the label is tappable. Passing summaryType lets one callback tell portfolio ids
        // from cash-balance ids.
        portfolioViewHolder.primaryText.setOnClickListener{
            onItemClickListener.onItemClick(summaryType,portfolioList.get(position).id);
        }
    }

    /**
     * Mirrors bindPortfolioViewHolder for cash balances: the label is underlined, amount and
     * balance fill the secondary and tertiary fields, and striping and click reporting work the
     * same way.
     */
    private fun bindCashBalanceViewHolder(holder:RecyclerView.ViewHolder?,position:Int){
        val cashBalanceHolder = holder as CashBalanceViewHolder;

        val content = SpannableString(cashBalanceList.get(position).getLabel())
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        cashBalanceHolder.primaryText.setText(content);
        cashBalanceHolder.secondaryText.setText(cashBalanceList.get(position).getAmount());
        cashBalanceHolder.tertiaryText.setText(cashBalanceList.get(position).getBalance());

        cashBalanceHolder.secondaryText.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 3)))
        cashBalanceHolder.tertiaryText.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 3)))

        if(position%2==1){
            cashBalanceHolder.rowLayout.setBackgroundResource(R.drawable.above_bottom_line);
        }
        else{
            cashBalanceHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }

        cashBalanceHolder.primaryText.setOnClickListener{
            onItemClickListener.onItemClick(summaryType,cashBalanceList.get(position).id);
        }
    }

    /**
     * Looks up the four child views of item_financial once, when the holder is created, so binding
     * only sets their content.
     */
    public class PortfolioViewHolder(view: View): RecyclerView.ViewHolder(view!!){
        var primaryText: TfTextView;
        var secondaryText: TfTextView;
        var tertiaryText: TfTextView;
        var rowLayout: LinearLayout;

        init {
            primaryText = view.findViewById<TfTextView>(ViewIds.Id.primaryText)
            secondaryText = view.findViewById<TfTextView>(ViewIds.Id.secondaryText)
            tertiaryText = view.findViewById<TfTextView>(ViewIds.Id.tertiaryText)
            rowLayout = view.findViewById<LinearLayout>(ViewIds.Id.rowLayout)
        }
    }

    /**
     * Performs the same lookups as PortfolioViewHolder, as a separate class so that the cast in
     * bindCashBalanceViewHolder matches CASH_BALANCE_VIEW.
     */
    public class CashBalanceViewHolder(view: View): RecyclerView.ViewHolder(view!!){
        var primaryText: TfTextView;
        var secondaryText: TfTextView;
        var tertiaryText: TfTextView;
        var rowLayout: LinearLayout;

        init {
            primaryText = view.findViewById<TfTextView>(ViewIds.Id.primaryText)
            secondaryText = view.findViewById<TfTextView>(ViewIds.Id.secondaryText)
            tertiaryText = view.findViewById<TfTextView>(ViewIds.Id.tertiaryText)
            rowLayout = view.findViewById<LinearLayout>(ViewIds.Id.rowLayout)
        }
    }

    /**
     * Receives label taps. id is the tapped item's id, and summaryType tells which list it came
     * from.
     */
    interface OnItemClickListener{
        fun onItemClick(summaryType:Int,id: Int);
    }
}
