/*
 * Stand-in for the broker's server: the market data the server holds, shared by the areas that
 * answer with prices (the securities table) and the customers' watch lists over it. Part of the
 * BrokerServer stand-in; the server creates one Market and keeps it in `market`.
 */
package broker

class Market {

    class Security(
        val symbol: String,
        val name: String,
        /** The security's code at the exchange (ISIN). */
        val isin: String,
        var lastPrice: Double,
        val previousClose: Double,
        var high: Double,
        var low: Double,
        var volume: Long,
        var trades: Int,
        val marketId: Int = 1
    ) {
        val change: Double
            get() = round(lastPrice - previousClose)

        val percentChange: Double
            get() = if (previousClose == 0.0) 0.0 else round((lastPrice - previousClose) * 100 / previousClose)

        val value: Double
            get() = round(lastPrice * volume)

        /** The day's price limits: 10% around the previous close. */
        val minPrice: Double
            get() = round(previousClose * 0.9)

        val maxPrice: Double
            get() = round(previousClose * 1.1)
    }

    class WatchList(val id: Int, val customer: String, var name: String, val symbols: MutableList<String> = ArrayList())

    /** The securities by symbol, in listing order. */
    val securities = LinkedHashMap<String, Security>()

    /** Every customer's watch lists, in creation order. */
    val watchLists = ArrayList<WatchList>()

    /** The watch list each customer has chosen as default (shown first on the home tab). */
    val defaultWatchList = HashMap<String, Int>()

    private var nextWatchListId = 1

    init {
        listOf(
            Security("ALPHA", "Alpha Bank", "XS0000000011", 12.40, 12.10, 12.55, 12.05, 182_300, 214),
            Security("BETA", "Beta Telecom", "XS0000000029", 8.75, 8.90, 8.95, 8.70, 95_120, 131),
            Security("GAMMA", "Gamma Cement", "XS0000000037", 3.12, 3.12, 3.15, 3.08, 40_500, 57),
            Security("DELTA", "Delta Insurance", "XS0000000045", 21.60, 20.95, 21.80, 20.90, 12_870, 44),
            Security("OMEGA", "Omega Steel", "XS0000000052", 5.48, 5.61, 5.66, 5.40, 230_940, 305)
        ).forEach { securities[it.symbol] = it }
    }

    fun security(symbol: String): Security? = securities[symbol.uppercase()]

    /** Securities whose symbol or name contains [text], ignoring case; all for an empty text. */
    fun search(text: String): List<Security> =
        securities.values.filter { it.symbol.contains(text, true) || it.name.contains(text, true) }

    fun addWatchList(customer: String, name: String, symbols: List<String> = emptyList()): WatchList {
        val list = WatchList(nextWatchListId++, customer, name, symbols.toMutableList())
        watchLists.add(list)
        if (defaultWatchList[customer] == null) defaultWatchList[customer] = list.id
        return list
    }

    fun watchListsOf(customer: String): List<WatchList> = watchLists.filter { it.customer == customer }

    fun watchList(id: Int): WatchList? = watchLists.firstOrNull { it.id == id }

    /** The customer's default watch list; a customer without any gets one holding the first symbols. */
    fun defaultWatchListOf(customer: String): WatchList =
        defaultWatchList[customer]?.let { watchList(it) }
            ?: watchListsOf(customer).firstOrNull()?.also { defaultWatchList[customer] = it.id }
            ?: addWatchList(customer, "My Watchlist", securities.keys.take(3))
}

private fun round(value: Double): Double = Math.round(value * 100) / 100.0
