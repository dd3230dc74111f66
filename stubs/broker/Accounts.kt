/*
 * Stand-in for the broker's server: the customers' back-office accounts, i.e. the cash each holds in
 * every currency and account type (kept as dated vouchers, so balances and statements follow from
 * them) and the shares each holds per account type. Any area that moves money or shares (deposits,
 * withdrawals, trades) can post here; the financial tab reports from it. Part of the BrokerServer
 * stand-in; `accounts` gives a server's book.
 */
package broker

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap

class Accounts(private val market: Market) {

    /** [rate] is the value of one unit in the base currency (USD). */
    class Currency(val id: Int, val name: String, val rate: Double)

    class AccountType(val id: Int, val name: String, val marginable: Boolean)

    /** A region is a market: its securities are those with its id as marketId, priced in [currency]. */
    class Region(val id: Int, val name: String, val currency: Int)

    class Holding(val accountType: Int, val symbol: String, var quantity: Long, var averageCost: Double)

    /** A cash movement: [amount] > 0 is a credit, < 0 a debit. */
    class Voucher(val number: Int, val date: LocalDate, val currency: Int, val accountType: Int, val amount: Double, val description: String)

    class Book {
        val holdings = ArrayList<Holding>()
        val vouchers = ArrayList<Voucher>()
    }

    val currencies = listOf(Currency(1, "USD", 1.0), Currency(2, "EUR", 1.1))
    val accountTypes = listOf(AccountType(1, "Cash", false), AccountType(2, "Margin", true))
    val regions = listOf(Region(1, "Main Market", 1), Region(2, "Second Market", 2))
    /** Share of a marginable holding's market value the broker lends against. */
    val marginRate = 0.5

    /** Cash that open orders hold back, per customer and currency (the trade area sets this). */
    var reservedCash: (customer: String, currency: Int) -> Double = { _, _ -> 0.0 }
    /** Shares that open sell orders hold back, per customer and symbol (the trade area sets this). */
    var reservedShares: (customer: String, symbol: String) -> Long = { _, _ -> 0L }

    private val books = HashMap<String, Book>()
    private var nextVoucher = 1001

    fun currency(id: Int): Currency? = currencies.firstOrNull { it.id == id }

    fun accountType(id: Int): AccountType? = accountTypes.firstOrNull { it.id == id }

    fun region(id: Int): Region? = regions.firstOrNull { it.id == id }

    /** The customer's book; a new customer starts with the history [open] writes. */
    fun book(customer: String): Book = books[customer] ?: Book().also { books[customer] = it; open(customer) }

    /** Posts a cash movement and returns it. */
    fun post(customer: String, currency: Int, accountType: Int, amount: Double, description: String, date: LocalDate = LocalDate.now()): Voucher =
        Voucher(nextVoucher++, date, currency, accountType, round(amount), description).also { book(customer).vouchers.add(it) }

    /** Cash in [currency] ([accountType] 0 = all account types) at the end of [date]. */
    fun cash(customer: String, currency: Int, accountType: Int = 0, date: LocalDate = LocalDate.now()): Double =
        round(book(customer).vouchers.filter {
            it.currency == currency && (accountType == 0 || it.accountType == accountType) && !it.date.isAfter(date)
        }.sumOf { it.amount })

    /** Pays [amount] out of the customer's cash in [currency]. */
    fun withdraw(customer: String, currency: Int, amount: Double, accountType: Int = 1): Voucher =
        post(customer, currency, accountType, -amount, "Withdrawal")

    fun purchasePower(customer: String, currency: Int): Double = round(cash(customer, currency) - reservedCash(customer, currency))

    fun holding(customer: String, accountType: Int, symbol: String): Holding =
        book(customer).holdings.firstOrNull { it.accountType == accountType && it.symbol == symbol }
            ?: Holding(accountType, symbol, 0, 0.0).also { book(customer).holdings.add(it) }

    /** Holdings with shares, of [accountType] (0 = all), in [region] (0 = all). */
    fun holdings(customer: String, accountType: Int = 0, region: Int = 0): List<Holding> =
        book(customer).holdings.filter {
            it.quantity > 0 && (accountType == 0 || it.accountType == accountType) &&
                (region == 0 || market.security(it.symbol)?.marketId == region)
        }

    fun shares(customer: String, symbol: String): Long = holdings(customer).filter { it.symbol == symbol }.sumOf { it.quantity }

    /** Shares moved in (> 0) or out without payment, e.g. a transfer between custodians. */
    fun moveShares(customer: String, symbol: String, delta: Long, accountType: Int = 1) {
        val holding = holding(customer, accountType, symbol)
        if (holding.quantity <= 0 && delta > 0) holding.averageCost = market.security(symbol)?.lastPrice ?: 0.0
        holding.quantity += delta
    }

    /** Settles a buy ([quantity] > 0) or a sell (< 0) at [price]: shares, average cost and a cash voucher. */
    fun trade(customer: String, accountType: Int, symbol: String, quantity: Long, price: Double, date: LocalDate = LocalDate.now()) {
        val holding = holding(customer, accountType, symbol)
        if (quantity > 0) {
            holding.averageCost = (holding.quantity * holding.averageCost + quantity * price) / (holding.quantity + quantity)
        }
        holding.quantity += quantity
        val currency = region(market.security(symbol)?.marketId ?: 1)?.currency ?: 1
        val side = if (quantity > 0) "Buy" else "Sell"
        post(customer, currency, accountType, -quantity * price, "$side ${Math.abs(quantity)} $symbol @ ${money(price)}", date)
    }

    /** The price a holding is valued at: the last price live, else the previous close. */
    fun price(symbol: String, live: Boolean): Double =
        market.security(symbol)?.let { if (live) it.lastPrice else it.previousClose } ?: 0.0

    /** [amount] in currency [from] expressed in currency [to]. */
    fun convert(amount: Double, from: Int, to: Int): Double =
        round(amount * (currency(from)?.rate ?: 1.0) / (currency(to)?.rate ?: 1.0))

    /**
     * A new customer's history: deposits a month ago, the purchases of the shares held in the cash
     * and margin accounts, and a dividend this week.
     */
    private fun open(customer: String) {
        val today = LocalDate.now()
        post(customer, 1, 1, 150_000.0, "Opening deposit", today.minusDays(30))
        post(customer, 2, 1, 100_000.0, "Opening deposit", today.minusDays(30))
        post(customer, 1, 2, 30_000.0, "Margin account deposit", today.minusDays(30))
        market.securities.values.forEachIndexed { index, security ->
            if (index < 3) trade(customer, 1, security.symbol, 1_000, round(security.previousClose * 0.95), today.minusDays(20))
            else trade(customer, 2, security.symbol, 500, round(security.previousClose * 0.97), today.minusDays(15))
        }
        market.securities.values.firstOrNull()?.let {
            post(customer, 1, 1, shares(customer, it.symbol) * 0.2, "Cash dividend ${it.symbol}", today.minusDays(3))
        }
    }

    companion object {
        val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        /** The app's dates (yyyy/MM/dd); null when the text is not one. */
        fun date(text: String): LocalDate? = try {
            LocalDate.parse(text.trim(), dateFormat)
        } catch (e: Exception) {
            null
        }

        /** Amounts as the app's lists show them: plain digits, two decimals. */
        fun money(value: Double): String = String.format(java.util.Locale.US, "%.2f", value)

        fun round(value: Double): Double = Math.round(value * 100) / 100.0
    }
}

private val accountsOfServer = WeakHashMap<BrokerServer, Accounts>()

/** This server's back-office accounts (created on first use, over the server's market). */
val BrokerServer.accounts: Accounts
    get() = accountsOfServer.getOrPut(this) { Accounts(market) }
