/*
 * Stand-in for the broker's server: the trade tab's endpoints. Orders are kept per customer, open
 * buy orders reserve cash from the customer's back-office cash (Accounts), the open orders of
 * everybody are counted into the market's depth (MarketBook), and orders sent out of market hours wait in the
 * customer's basket until the customer sends or deletes them. Securities and prices come from the
 * shared Market table. Part of the BrokerServer stand-in.
 */
package broker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TradeBook(private val market: Market, private val cash: (customer: String) -> Double) {

    class PriceType(val id: Int, val desc: String, val priceVisible: Int, val stopVisible: Int)

    class Order(
        val id: Long,
        val customer: String,
        val symbol: String,
        /** 1 buy, 2 sell. */
        val side: Int,
        var quantity: Long,
        var price: Double,
        var priceType: Int,
        var timeInForce: String,
        val created: String,
        var status: String = OPEN
    ) {
        val sideName: String
            get() = if (side == 1) "Buy" else "Sell"

        /** Cash an open buy order holds back from the balance. */
        val reserved: Double
            get() = if (side == 1 && status == OPEN) quantity * price else 0.0
    }

    val markets = listOf(1 to "Main Market", 2 to "Second Market")
    /** Limit first: the form starts on a priced order. */
    val priceTypes = listOf(PriceType(2, "Limit", 1, 0), PriceType(1, "Market", 0, 0), PriceType(3, "Stop Loss", 1, 1))
    val timesInForce = listOf("Day", "GTC", "GTD")
    val specialTerms = listOf(0 to "None", 1 to "All or None")

    val orders = LinkedHashMap<Long, Order>()
    /** Orders sent while the market is closed, waiting in each customer's basket. */
    val basket = LinkedHashMap<Long, Order>()
    private var nextId = 1000L

    fun balance(customer: String): Double = cash(customer)

    fun available(customer: String): Double =
        balance(customer) - orders.values.filter { it.customer == customer }.sumOf { it.reserved }

    fun newId(): Long = ++nextId

    /**
     * The order checks the broker makes before confirming or placing: a known security, a whole
     * positive quantity, a side, a price inside the day's band for priced orders, and enough buying
     * power for a buy ([held] is cash the order being changed already holds). Null when all pass.
     */
    fun check(customer: String, symbol: String, side: Int, qtyText: String, priceType: Int, priceText: String, held: Double = 0.0): String? {
        val security = market.security(symbol) ?: return "Unknown security: $symbol"
        val quantity = qtyText.trim().toLongOrNull()
        if (quantity == null || quantity <= 0) return "Enter a valid quantity"
        if (side != 1 && side != 2) return "Choose buy or sell"
        val price = priceOf(security, priceType, priceText) ?: return "Enter a valid price"
        if (price < security.minPrice || price > security.maxPrice) {
            return "Price must be between ${security.minPrice} and ${security.maxPrice}"
        }
        if (side == 1 && quantity * price > available(customer) + held) return "Insufficient buying power"
        return null
    }

    /** A market order takes the last price; the others the price typed. */
    fun priceOf(security: Market.Security, priceType: Int, priceText: String): Double? =
        if (priceType == 1) security.lastPrice else priceText.trim().toDoubleOrNull()?.takeIf { it > 0 }

    fun place(customer: String, form: BrokerServer.Request, outOfMarket: Boolean): Order {
        val security = market.security(form.field("Symbol"))!!
        val priceType = form.field("PriceType").toIntOrNull() ?: 2
        val order = Order(
            newId(), customer, security.symbol, form.field("Side").toInt(), form.field("Qty").trim().toLong(),
            priceOf(security, priceType, form.field("Price"))!!, priceType,
            timesInForce.getOrElse(form.field("GoodTill").toIntOrNull() ?: 0) { timesInForce[0] }, now()
        )
        if (outOfMarket) basket[order.id] = order else orders[order.id] = order
        return order
    }

    fun ordersOf(customer: String) = orders.values.filter { it.customer == customer && it.status == OPEN }

    fun basketOf(customer: String) = basket.values.filter { it.customer == customer }

    /** An order as the order book row (DepthItem); quantities of nothing are left blank. */
    fun row(order: Order): Map<String, Any?> {
        val security = market.security(order.symbol)!!
        return mapOf(
            "OrderID" to order.id, "Timestamp" to order.id, "Symbol" to order.symbol, "Side" to order.sideName,
            "OrderType" to priceTypes.first { it.id == order.priceType }.desc, "Price" to money(order.price),
            "Quantity" to order.quantity.toString(), "Status" to order.status, "CreatedAt" to order.created,
            "FilledQty" to "", "CancelledQty" to if (order.status == CANCELLED) order.quantity.toString() else "",
            "TickerName" to order.symbol, "LastPrice" to money(security.lastPrice), "BidPrice" to money(order.price),
            "AskPrice" to money(order.price), "High" to money(security.high), "Low" to money(security.low),
            "Volume" to order.quantity.toString(), "Change" to money(security.change),
            "Discount" to security.minPrice, "PriceValue" to security.maxPrice, "MarketCode" to order.timeInForce
        )
    }

    /** A basket order as the basket row (OutOfMarketOrder). */
    fun basketRow(order: Order) = mapOf(
        "OrderIdentifier" to order.id.toString(), "Symbol" to order.symbol, "Side" to order.sideName,
        "Price" to money(order.price), "Quantity" to order.quantity.toString(),
        "Total" to money(order.quantity * order.price), "Selected" to false
    )

    /** The basket orders of [customer] whose symbols [list] names ("SYM1:SYM2:"). */
    fun basketChosen(customer: String, list: String): List<Order> {
        val symbols = list.split(':').map { it.trim().uppercase() }.filter { it.isNotEmpty() }.toSet()
        return basketOf(customer).filter { it.symbol in symbols }
    }

    companion object {
        const val OPEN = "Open"
        const val CANCELLED = "Cancelled"

        fun money(value: Double): String = String.format(Locale.US, "%.2f", value)

        fun now(): String = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US).format(Date())
    }
}

fun BrokerServer.tradeEndpoints() {
    val book = TradeBook(market) { accounts.cash(it, 1) }
    // What open orders hold back (cash of buys, in USD; shares of sells) is not free in the back office either
    accounts.reservedCash = { customer, currency -> if (currency == 1) book.ordersOf(customer).sumOf { it.reserved } else 0.0 }
    accounts.reservedShares = { customer, symbol ->
        book.ordersOf(customer).filter { it.side == 2 && it.symbol == symbol }.sumOf { it.quantity }
    }
    marketBook.openOrders = { symbol ->
        book.orders.values.filter { it.symbol == symbol && it.status == TradeBook.OPEN }.map { Triple(it.side, it.price, it.quantity) }
    }

    /** The answer of the two cancel endpoints, which has no envelope. */
    fun cancelAnswer(status: Int, message: String) =
        mapOf("status" to status, "code" to status, "message" to message, "errorMessage" to message)

    post("omsGetMarkets") { ok(book.markets.map { mapOf("ID" to it.first, "Label" to it.second, "Symbol" to it.first.toString(), "Name" to it.second) }) }

    post("omsGetAccountType") { req ->
        authorized(req) { c ->
            val region = accounts.region(req.field("MarketID").toIntOrNull() ?: 1) ?: accounts.regions[0]
            val own = accounts.book(c.number)
            ok(accounts.accountTypes.filter { t -> own.vouchers.any { it.accountType == t.id } || own.holdings.any { it.accountType == t.id } }
                .map { mapOf("AccountType" to it.id, "AccountTypeName" to it.name, "Market" to region.id,
                    "Balance" to accounts.cash(c.number, region.currency, it.id), "CurrencyName" to accounts.currency(region.currency)!!.name) })
        }
    }

    post("omsGetSecuritySymbol") {
        ok(market.securities.values.map {
            mapOf("Symbol" to it.symbol, "Name" to it.name, "Price" to it.lastPrice, "Change" to it.change,
                "MinPrice" to it.minPrice, "MaxPrice" to it.maxPrice)
        })
    }

    post("omsGetPriceType") { req ->
        val side = if (req.field("OrderSide") == "2") "Sell" else "Buy"
        ok(book.priceTypes.map {
            mapOf("PriceTypeID" to it.id, "OrderSide" to if (it.stopVisible == 1) "Stop Loss" else side, "PriceIsVisible" to it.priceVisible,
                "StopPriceIsVisible" to it.stopVisible, "PriceTypeDesc" to it.desc)
        })
    }

    post("omsGetTimeInForceMarket") { ok(book.timesInForce.map { mapOf("Title" to it) }) }

    post("omsGetSpecialTermsMarket") { ok(book.specialTerms.map { mapOf("SecurityID" to it.first, "Description" to it.second) }) }

    post("boGetCustomerBalaceANDaqAvailableBalace") { req ->
        authorized(req) { c ->
            ok(listOf(mapOf("Balance" to book.balance(c.number), "AvailableBalance" to book.available(c.number))))
        }
    }

    post("omsConfirmOrder") { req ->
        authorized(req) { c ->
            val change = req.field("OrderKind") == "2"
            val old = book.orders[req.field("OrderIdentifier").toLongOrNull() ?: -1]
            val side = if (change && old != null) old.side else req.field("Side").toIntOrNull() ?: 0
            val symbol = if (change && old != null) old.symbol else req.field("Symbol")
            val priceType = req.field("PriceType").toIntOrNull() ?: 2
            val problem = if (change && (old == null || old.customer != c.number || old.status != TradeBook.OPEN)) "Order not found"
                else book.check(c.number, symbol, side, req.field("Qty"), priceType, req.field("Price"), old?.reserved ?: 0.0)
            if (problem != null) fail(problem) else {
                val price = book.priceOf(market.security(symbol)!!, priceType, req.field("Price"))!!
                val qty = req.field("Qty").trim().toLong()
                val what = (if (side == 1) "Buy" else "Sell") + " $qty ${symbol.uppercase()} at ${TradeBook.money(price)}" +
                    " (value ${TradeBook.money(qty * price)})"
                ok(emptyMap<String, Any>(), if (change) "Change order ${old!!.id} to: $what?" else "$what?")
            }
        }
    }

    post("omsAddNewOrder") { req ->
        authorized(req) { c ->
            val side = req.field("Side").toIntOrNull() ?: 0
            val priceType = req.field("PriceType").toIntOrNull() ?: 2
            val problem = book.check(c.number, req.field("Symbol"), side, req.field("Qty"), priceType, req.field("Price"))
            if (problem != null) fail(problem) else {
                val order = book.place(c.number, req, req.field("SentOutOfMarket") == "1")
                ok(mapOf("OrderID" to order.id), "Order ${order.id} placed")
            }
        }
    }

    post("omsChangeOrder") { req ->
        authorized(req) { c ->
            val order = book.orders[req.field("OrderIdentifier").toLongOrNull() ?: -1]
            if (order == null || order.customer != c.number || order.status != TradeBook.OPEN) fail("Order not found") else {
                val priceType = req.field("NewPriceType").toIntOrNull() ?: order.priceType
                val priceText = req.field("NewPrice").ifBlank { order.price.toString() }
                val problem = book.check(c.number, order.symbol, order.side, req.field("NewNoOfShares"), priceType, priceText, order.reserved)
                if (problem != null) fail(problem) else {
                    order.quantity = req.field("NewNoOfShares").trim().toLong()
                    order.priceType = priceType
                    order.price = book.priceOf(market.security(order.symbol)!!, priceType, priceText)!!
                    ok(mapOf("OrderID" to order.id), "Order ${order.id} changed")
                }
            }
        }
    }

    post("omsGetOrderBook") { req -> authorized(req) { c -> ok(book.ordersOf(c.number).map { book.row(it) }) } }

    post("omsGetOrderInformation") { req ->
        authorized(req) { c ->
            val order = book.orders[req.field("OrderIdentifier").toLongOrNull() ?: -1]
            if (order == null || order.customer != c.number) fail("Order not found") else ok(listOf(book.row(order)))
        }
    }

    post("omsGetOrderDetails") { req ->
        authorized(req) { c ->
            val order = book.orders[req.field("OrderIdentifier").toLongOrNull() ?: -1]
            if (order == null || order.customer != c.number) fail("Order not found") else ok(book.row(order))
        }
    }

    post("omsConfirmCancelOrder") { req ->
        customerOf(req)?.let { c ->
            val id = req.field("OrderIdentifier").toLongOrNull() ?: -1
            val order = book.orders[id]?.takeIf { it.status == TradeBook.OPEN } ?: book.basket[id]
            if (order == null || order.customer != c.number) cancelAnswer(0, "Order not found")
            else cancelAnswer(1, "Cancel order ${order.id}: ${order.sideName} ${order.quantity} ${order.symbol} at ${TradeBook.money(order.price)}?")
        } ?: cancelAnswer(0, "Your session has expired, please sign in again")
    }

    post("omsCancelOrder") { req ->
        customerOf(req)?.let { c ->
            val id = req.field("OrderIdentifier").toLongOrNull() ?: -1
            val open = book.orders[id]?.takeIf { it.customer == c.number && it.status == TradeBook.OPEN }
            val waiting = book.basket[id]?.takeIf { it.customer == c.number }
            when {
                open != null -> { open.status = TradeBook.CANCELLED; cancelAnswer(1, "Order $id cancelled") }
                waiting != null -> { book.basket.remove(id); cancelAnswer(1, "Order $id cancelled") }
                else -> cancelAnswer(0, "Order not found")
            }
        } ?: cancelAnswer(0, "Your session has expired, please sign in again")
    }

    post("omsGetMessageBySymbol") { req ->
        authorized(req) { c ->
            val last = book.orders.values.lastOrNull { it.customer == c.number && it.symbol.equals(req.field("Symbol"), true) }
            ok(mapOf("Message" to (last?.let { "Order ${it.id}: ${it.sideName} ${it.quantity} ${it.symbol} at ${TradeBook.money(it.price)} - ${it.status}" }
                ?: "No orders in ${req.field("Symbol")}")))
        }
    }

    post("omsGetMarketDepth") { req ->
        val symbol = req.field("Symbol").uppercase()
        val depth = market.security(symbol)?.let { marketBook.depthOf(it) }
        if (depth == null) fail("Unknown security: $symbol")
        else ok(mapOf("MarketDepthByOrder" to marketBook.byOrder(depth), "MarketDepthByPrice" to marketBook.byPrice(depth)))
    }

    post("omsGetOutofMarketOrder") { req -> authorized(req) { c -> ok(book.basketOf(c.number).map { book.basketRow(it) }) } }

    post("omsSendOutofMarketOrder") { req ->
        authorized(req) { c ->
            val chosen = book.basketChosen(c.number, req.field("LstClientReceiverNumber"))
            val buys = chosen.filter { it.side == 1 }.sumOf { it.quantity * it.price }
            when {
                chosen.isEmpty() -> fail("No basket orders chosen")
                buys > book.available(c.number) -> fail("Insufficient buying power")
                else -> {
                    chosen.forEach { book.basket.remove(it.id); book.orders[it.id] = it }
                    ok(chosen.map { it.id }, "${chosen.size} orders sent")
                }
            }
        }
    }

    post("omsDeleteOutofMarketOrder") { req ->
        authorized(req) { c ->
            val chosen = book.basketChosen(c.number, req.field("LstClientReceiverNumber"))
            if (chosen.isEmpty()) fail("No basket orders chosen") else {
                chosen.forEach { book.basket.remove(it.id) }
                ok(chosen.map { it.id }, "${chosen.size} orders deleted")
            }
        }
    }
}
