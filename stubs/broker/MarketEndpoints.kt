/*
 * Stand-in for the broker's server: the market data screens (a security's quote, depth and the
 * day's trades; the market summary, its statistics and indices; the vertical ticker page). Part of
 * the BrokerServer stand-in. Prices come from the server's securities table (Market.kt); the market's
 * depth and trades are built from each security's prices the first time they are asked for, then
 * kept; the customers' open orders (TradeEndpoints.kt) are counted into the depth.
 */
package broker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The trading day's market data that the securities table does not hold. */
class MarketBook {

    class Trade(val time: Calendar, val price: Double, val quantity: Long)

    /** One price level: its price and the quantity of each order waiting there. */
    class Level(val price: Double, val sizes: List<Long>) {
        val quantity: Long
            get() = sizes.sum()
        val orders: Int
            get() = sizes.size
    }

    class Depth(val bids: List<Level>, val asks: List<Level>)

    val trades = HashMap<String, List<Trade>>()
    val depth = HashMap<String, Depth>()

    /** The customers' open orders in a symbol as (side: 1 buy, 2 sell; price; quantity); the trade endpoints set it. */
    var openOrders: (symbol: String) -> List<Triple<Int, Double, Long>> = { emptyList() }

    /** Shares outstanding per security, for the market capitalisation. */
    val sharesOutstanding = 10_000_000L

    /** The day's trades: from the previous close to the last price, the volume spread over them. */
    fun tradesOf(security: Market.Security): List<Trade> = trades.getOrPut(security.symbol) {
        val count = security.trades.coerceIn(1, 8)
        (1..count).map { i ->
            val time = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
                add(Calendar.MINUTE, 30 * (i - 1))
            }
            val price = security.previousClose + (security.lastPrice - security.previousClose) * i / count
            val quantity = security.volume / count + if (i == count) security.volume % count else 0
            Trade(time, round2(price), quantity)
        }
    }

    /** The market's five levels on each side of the last price, one tick apart, with the customers' open orders at their prices. */
    fun depthOf(security: Market.Security): Depth {
        val market = depth.getOrPut(security.symbol) {
            val tick = tickOf(security.lastPrice)
            val base = security.volume / 100 + 100
            Depth(
                (1..5).map { k -> Level(round2(security.lastPrice - tick * k), List(6 - k) { base / 5 }) },
                (1..5).map { k -> Level(round2(security.lastPrice + tick * k), List(7 - k) { base / 6 }) }
            )
        }
        val orders = openOrders(security.symbol)
        fun side(levels: List<Level>, side: Int) =
            (levels.map { it.price to it.sizes } + orders.filter { it.first == side }.map { round2(it.second) to listOf(it.third) })
                .groupBy({ it.first }, { it.second }).map { (price, sizes) -> Level(price, sizes.flatten()) }
        return Depth(side(market.bids, 1).sortedByDescending { it.price }, side(market.asks, 2).sortedBy { it.price })
    }

    /** Every order of a level on its own row; bid and ask sides side by side. */
    fun byOrder(depth: Depth): List<Map<String, String>> {
        val bids = depth.bids.flatMap { level -> level.sizes.map { level.price to it } }
        val asks = depth.asks.flatMap { level -> level.sizes.map { level.price to it } }
        return (0 until maxOf(bids.size, asks.size)).map { i ->
            linkedMapOf(
                "BidRowNo" to (i + 1).toString(),
                "Bid" to (bids.getOrNull(i)?.let { money(it.first) } ?: ""),
                "BidVol" to (bids.getOrNull(i)?.second?.toString() ?: ""),
                "Ask" to (asks.getOrNull(i)?.let { money(it.first) } ?: ""),
                "AskVol" to (asks.getOrNull(i)?.second?.toString() ?: "")
            )
        }
    }

    fun byPrice(depth: Depth): List<Map<String, String>> = (0 until maxOf(depth.bids.size, depth.asks.size)).map { i ->
        val bid = depth.bids.getOrNull(i)
        val ask = depth.asks.getOrNull(i)
        linkedMapOf(
            "RowNo" to (i + 1).toString(),
            "Bid" to (bid?.let { money(it.price) } ?: ""), "BidVol" to (bid?.quantity?.toString() ?: ""), "BidNP" to (bid?.orders?.toString() ?: ""),
            "Ask" to (ask?.let { money(it.price) } ?: ""), "AskVol" to (ask?.quantity?.toString() ?: ""), "AskNP" to (ask?.orders?.toString() ?: "")
        )
    }

    companion object {
        fun tickOf(price: Double) = if (price >= 10) 0.05 else 0.01
    }
}

private fun round2(value: Double) = Math.round(value * 100) / 100.0

private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

/** "+", "-" or "=" for a change, the signs the screens look for. */
private fun changeSign(change: Double) = if (change > 0) "+" else if (change < 0) "-" else "="

private fun changeColour(change: Double) = if (change > 0) "#00C853" else if (change < 0) "#FF4F4F" else "#FFFFFF"

/** The index of [securities]: 1000 times their prices over their previous closes. */
private fun marketIndex(securities: Collection<Market.Security>, fraction: Double = 1.0): Double {
    val before = securities.sumOf { it.previousClose }
    if (before == 0.0) return 1000.0
    val now = securities.sumOf { it.previousClose + (it.lastPrice - it.previousClose) * fraction }
    return Math.round(1000 * now / before * 1000) / 1000.0
}

fun BrokerServer.marketEndpoints() {
    val book = marketBook
    /** Chart times in the request's language (LanguageCode 1 Arabic, else English): the app reads them by its locale. */
    fun chartTime(request: BrokerServer.Request) =
        SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", if (request.field("LanguageCode") == "1") Locale("ar") else Locale.US)
    val clock = SimpleDateFormat("HH:mm", Locale.US)

    fun securitiesOf(request: BrokerServer.Request): List<Market.Security> {
        val marketId = request.field("MarketID")
        return market.securities.values.filter { marketId.isEmpty() || it.marketId.toString() == marketId }
    }

    /** Index points through the day, labelled by the hour. */
    fun indexLine(securities: List<Market.Security>) = (0..4).map { step ->
        (10 + step).toString() + ":00" to marketIndex(securities, step / 4.0)
    }

    post("omsGetSymbolInformation") { request ->
        val security = market.security(request.field("Symbol"))
        if (security == null) {
            fail("Unknown symbol ${request.field("Symbol")}")
        } else {
            val trades = book.tradesOf(security)
            val depth = book.depthOf(security)
            val quantity = trades.sumOf { it.quantity }
            val average = if (quantity == 0L) security.lastPrice else trades.sumOf { it.price * it.quantity } / quantity
            ok(linkedMapOf(
                "ChartData" to trades.map { mapOf("X" to it.price, "Y" to chartTime(request).format(it.time.time)) },
                "MarketDepthByOrder" to book.byOrder(depth),
                "MarketDepthByPrice" to book.byPrice(depth),
                "SymbolInfo" to linkedMapOf(
                    "SecuritySymbol" to security.symbol,
                    "SecurityName" to security.name,
                    "SecurityGroup" to 1,
                    "Market" to security.marketId.toString(),
                    "LastPrice" to money(security.lastPrice),
                    "Closing" to money(security.previousClose),
                    "Opening" to money(trades.first().price),
                    "High" to money(security.high),
                    "Low" to money(security.low),
                    "Max" to money(security.maxPrice),
                    "Min" to money(security.minPrice),
                    "Average" to money(average),
                    "NetChange" to money(security.change),
                    "PercentNetChange" to money(security.percentChange),
                    "Direction" to changeSign(security.change),
                    "ColorTrading" to changeColour(security.change),
                    "BidPrice" to money(depth.bids.first().price),
                    "BidSize" to depth.bids.first().quantity.toString(),
                    "OfferPrice" to money(depth.asks.first().price),
                    "OfferSize" to depth.asks.first().quantity.toString(),
                    "TotalVolume" to security.volume.toString(),
                    "TotalValue" to money(security.value),
                    "Trades" to security.trades.toString(),
                    "MarketCap" to money(security.lastPrice * book.sharesOutstanding),
                    "TOP" to security.previousClose,
                    "TOQ" to "0",
                    "Time" to SimpleDateFormat("HH:mm:ss", Locale.US).format(trades.last().time.time),
                    "Status" to "Open"
                ),
                "SymbolNews" to emptyList<Any>()
            ))
        }
    }
    post("omsGetIntraday") { request ->
        val security = market.security(request.field("Symbol"))
        if (security == null) {
            fail("Unknown symbol ${request.field("Symbol")}")
        } else {
            ok(book.tradesOf(security).reversed().map {
                mapOf("Time" to clock.format(it.time.time), "Price" to money(it.price), "Quantity" to it.quantity.toString())
            })
        }
    }
    post("omsGetMarketInformation") { request ->
        val securities = securitiesOf(request)
        if (securities.isEmpty()) {
            fail("No data for this market")
        } else {
            val index = marketIndex(securities)
            val change = round2(index - 1000)
            ok(listOf(linkedMapOf(
                "ID" to (request.field("MarketID").toIntOrNull() ?: 1),
                "Label" to "Main Market",
                "Points" to indexLine(securities).map { (label, value) -> mapOf("Value" to value, "Label" to label) },
                "ImageUrl" to "${url}images/market.png",
                "Title" to "All Share Index",
                "Subtitle" to String.format(Locale.US, "%.3f", index),
                "ChangePercent" to round2(change / 10),
                "ChangeSign" to changeSign(change),
                "FirstColor" to changeColour(change),
                "SecondColor" to "#FFFFFF"
            )))
        }
    }
    post("omsGetMarketDetailInformation") { request ->
        val securities = securitiesOf(request)
        if (securities.isEmpty()) {
            fail("No data for this market")
        } else {
            val index = marketIndex(securities)
            val totalValue = securities.sumOf { it.value }
            val mover = { it: Market.Security -> linkedMapOf("Label" to it.symbol, "Value" to it.lastPrice, "Change" to it.percentChange) }
            ok(listOf(linkedMapOf(
                "GainersCount" to securities.count { it.change > 0 },
                "LosersCount" to securities.count { it.change < 0 },
                "UnchangedCount" to securities.count { it.change == 0.0 },
                "Gainers" to securities.filter { it.change > 0 }.sortedByDescending { it.percentChange }.take(5).map(mover),
                "Losers" to securities.filter { it.change < 0 }.sortedBy { it.percentChange }.take(5).map(mover),
                "ActiveShares" to securities.sortedByDescending { it.volume }.take(5).map { linkedMapOf("Label" to it.symbol, "Value" to it.volume) },
                "TotalValue" to money(totalValue),
                "TotalVolume" to securities.sumOf { it.volume }.toString(),
                "IndexValue" to index,
                "IndexChange" to round2(index - 1000),
                "ChangeSign" to changeSign(index - 1000),
                "Title" to "All Share Index",
                "LastUpdate" to SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Calendar.getInstance().time),
                "Status" to "Open",
                "Turnover" to money(totalValue)
            )))
        }
    }
    post("omsGetIndicesMarket") { request ->
        val securities = securitiesOf(request)
        val largest = securities.sortedByDescending { it.previousClose * it.volume }.take(3)
        ok(listOf("All Share Index" to securities, "Top 3 Index" to largest).filter { it.second.isNotEmpty() }
            .mapIndexed { i, (name, members) ->
                val index = marketIndex(members)
                linkedMapOf(
                    "ID" to i + 1,
                    "Index" to index,
                    "Description" to name,
                    "ShortDescription" to name.split(' ').joinToString("") { it.take(1) },
                    "Direction" to changeSign(index - 1000),
                    "IndexColor" to changeColour(index - 1000),
                    "MarketStatus" to "Open",
                    "MarketStatusColor" to "#00C853",
                    "FlagURL" to "",
                    "Line_Chart" to indexLine(members).map { (label, value) -> mapOf("X" to value, "Y" to label) }
                )
            })
    }
    post("omsGetUrlVerticalTicker") { request ->
        // The ticker page is written from the current prices on each request; it exists in the
        // app's two languages only.
        val language = request.field("LanguageCode")
        if (language != "1" && language != "2") {
            BrokerServer.Raw(linkedMapOf("status" to 1, "code" to 2, "message" to "The ticker is not available in this language", "errorMessage" to "", "url" to ""))
        } else {
            pages["pages/ticker"] = "<html><body>" + market.securities.values.joinToString("") {
                "<p>${it.symbol} ${money(it.lastPrice)} ${changeSign(it.change)}${money(Math.abs(it.change))}</p>"
            } + "</body></html>"
            BrokerServer.Raw(linkedMapOf("status" to 1, "code" to 1, "message" to "OK", "errorMessage" to "", "url" to "${url}pages/ticker"))
        }
    }
}
