/*
 * Stand-in for the broker's server: the endpoints that change a watch list (rename, remove, its
 * securities and their order). Part of the BrokerServer stand-in; the watch lists and the
 * securities live in the server's Market (Market.kt), where the dashboard endpoints read them.
 */
package broker

/** The symbols of a new order text ("A,B,C"), upper case, without blanks. */
private fun orderedSymbols(text: String): List<String> =
    text.split(',').map { it.trim().uppercase() }.filter { it.isNotEmpty() }

fun BrokerServer.watchListEndpoints() {

    /** The customer's own watch list named by the request, or null. */
    fun ownList(request: BrokerServer.Request, customer: BrokerServer.Customer): Market.WatchList? =
        market.watchList(request.field("watchListID").toIntOrNull() ?: -1)?.takeIf { it.customer == customer.number }

    post("omsUpdateNameWatchList") { request ->
        authorized(request) { customer ->
            val list = ownList(request, customer)
            val name = request.field("strWatchList").trim()
            when {
                list == null -> fail("Watch list not found")
                name.isEmpty() -> fail("Please enter a watchlist name")
                market.watchListsOf(customer.number).any { it.id != list.id && it.name.equals(name, true) } ->
                    fail("A watch list named $name already exists")
                else -> {
                    list.name = name
                    ok(watchListInfo(list), "Watch list renamed")
                }
            }
        }
    }
    post("omsRemoveWatchList") { request ->
        authorized(request) { customer ->
            val list = ownList(request, customer)
            if (list == null) {
                fail("Watch list not found")
            } else {
                market.watchLists.remove(list)
                // A removed default hands the role to the customer's first remaining list.
                if (market.defaultWatchList[customer.number] == list.id) {
                    val next = market.watchListsOf(customer.number).firstOrNull()
                    if (next == null) market.defaultWatchList.remove(customer.number) else market.defaultWatchList[customer.number] = next.id
                }
                ok(mapOf("watchListID" to list.id), "Watch list removed")
            }
        }
    }
    post("omsGetAllSecuritySymbolWatchList") { request ->
        val list = market.watchList(request.field("watchListID").toIntOrNull() ?: -1)
        if (list == null) {
            fail("Watch list not found")
        } else {
            ok(market.securities.values.map { mapOf("SecuritySymbol" to it.symbol, "InWatchList" to list.symbols.contains(it.symbol)) })
        }
    }
    post("omsAddSecuritySymbolToWatchList") { request ->
        val list = market.watchList(request.field("intWatchListID").toIntOrNull() ?: -1)
        val security = market.security(request.field("SecuritySymbol"))
        when {
            list == null -> fail("Watch list not found")
            security == null -> fail("Unknown symbol ${request.field("SecuritySymbol")}")
            list.symbols.contains(security.symbol) -> fail("${security.symbol} is already in ${list.name}")
            else -> {
                list.symbols.add(security.symbol)
                ok(list.symbols.toList(), "${security.symbol} added to ${list.name}")
            }
        }
    }
    post("omsRemoveSecuritySymbolToWatchList") { request ->
        val list = market.watchList(request.field("intWatchListID").toIntOrNull() ?: -1)
        val symbol = request.field("SecuritySymbol").uppercase()
        when {
            list == null -> fail("Watch list not found")
            !list.symbols.contains(symbol) -> fail("$symbol is not in ${list.name}")
            else -> {
                list.symbols.remove(symbol)
                ok(list.symbols.toList(), "$symbol removed from ${list.name}")
            }
        }
    }
    post("omsSortingWatchList") { request ->
        val list = market.watchList(request.field("watchListID").toIntOrNull() ?: -1)
        val order = orderedSymbols(request.field("listOfwatchListName"))
        when {
            list == null -> fail("Watch list not found")
            order.isEmpty() -> fail("The order has not changed")
            order.size != list.symbols.size || order.toSet() != list.symbols.toSet() ->
                fail("The new order must hold exactly the symbols of ${list.name}")
            else -> {
                list.symbols.clear()
                list.symbols.addAll(order)
                ok(order, "The order of ${list.name} is saved")
            }
        }
    }
}
