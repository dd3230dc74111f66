/*
 * Stand-in for the broker's server: the endpoints behind the dashboard (the customer's watch lists
 * and their prices, symbol search, heartbeat, sign-out). Part of the BrokerServer stand-in; the
 * watch lists and securities live in the server's Market.
 */
package broker

import java.util.Locale

/** Each customer's last heartbeat (epoch milliseconds). */
private class Heartbeats {
    val lastSeen = HashMap<String, Long>()
}

private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

/** A security as a row of a watch list (GetDefultMarketListResponse.Company keys). */
private fun companyRow(security: Market.Security) = linkedMapOf(
    "SecuritySymbol" to security.symbol,
    "SecurityName" to security.name,
    "SecurityCode" to security.symbol,
    "ISINCode" to security.isin,
    "Market" to security.marketId,
    "LastPrice" to money(security.lastPrice),
    "Closing" to money(security.previousClose),
    "NetChange" to money(security.change),
    "percentChangeFromClose" to security.percentChange,
    "DirectionFromClose" to if (security.change > 0) "up" else if (security.change < 0) "down" else "equal",
    "High" to money(security.high),
    "Low" to money(security.low),
    "minPrice" to money(security.minPrice),
    "MaxPrice" to money(security.maxPrice),
    "TotalVolume" to security.volume.toString(),
    "TotalValue" to money(security.value),
    "Trades" to security.trades.toString(),
    "TradingStatus" to "Open"
)

/** A security as the symbol lists return it (the app's Security keys). */
fun securityItem(security: Market.Security) = linkedMapOf(
    "Symbol" to security.symbol,
    "Name" to security.name,
    "Price" to security.lastPrice,
    "Change" to security.change,
    "MinPrice" to security.minPrice,
    "MaxPrice" to security.maxPrice
)

/** A watch list as the lists return it (WatchListInfo keys). */
fun BrokerServer.watchListInfo(list: Market.WatchList) = linkedMapOf(
    "watchListID" to list.id,
    "watchListName" to list.name,
    "CountCompany" to list.symbols.size,
    "DefaultWatch" to (market.defaultWatchList[list.customer] == list.id),
    "CustomerNumber" to (list.customer.toIntOrNull() ?: 0)
)

fun BrokerServer.dashboardEndpoints() {
    val heartbeats = Heartbeats()

    post("omsGetWatchlist") { request ->
        authorized(request) { customer ->
            market.defaultWatchListOf(customer.number)
            ok(market.watchListsOf(customer.number).map { watchListInfo(it) })
        }
    }
    post("omsAddWatchList") { request ->
        authorized(request) { customer ->
            val name = request.field("strWatchList").trim()
            when {
                name.isEmpty() -> fail("Please enter a watchlist name")
                market.watchListsOf(customer.number).any { it.name.equals(name, true) } ->
                    fail("A watch list named $name already exists")
                else -> ok(watchListInfo(market.addWatchList(customer.number, name)), "Watch list added")
            }
        }
    }
    post("omsSetDefaultWatchList") { request ->
        authorized(request) { customer ->
            val list = market.watchList(request.field("watchListID").toIntOrNull() ?: -1)
            if (list == null || list.customer != customer.number) {
                fail("Watch list not found")
            } else {
                market.defaultWatchList[customer.number] = list.id
                ok(watchListInfo(list), "Default watch list changed")
            }
        }
    }
    post("omsGetDefultMarketList") { request ->
        authorized(request) { customer ->
            val list = market.defaultWatchListOf(customer.number)
            ok(linkedMapOf(
                "WatchListID" to list.id,
                "WatchListName" to list.name,
                "Columns" to listOf("LastPrice" to "Last", "NetChange" to "Change", "percentChangeFromClose" to "%")
                    .mapIndexed { index, (column, caption) ->
                        linkedMapOf("sequence" to index + 1, "ColumnName" to column, "ColumnCaption" to caption, "Show" to "1")
                    },
                "CompanyList" to list.symbols.mapNotNull { market.security(it) }.map { companyRow(it) }
            ))
        }
    }
    post("omsGetWatchListSearchSymbol") { request ->
        val marketId = request.field("MarketID")
        ok(market.search(request.field("FindSymbol"))
            .filter { marketId.isEmpty() || it.marketId.toString() == marketId }
            .map { securityItem(it) })
    }
    post("AppHeartBeat") { request ->
        authorized(request) { customer ->
            heartbeats.lastSeen[customer.number] = System.currentTimeMillis()
            ok(mapOf("CustomerNumber" to customer.number, "Alive" to true))
        }
    }
    post("omsSignOut") { request ->
        authorized(request) { customer ->
            tokens.remove(request.token)
            heartbeats.lastSeen.remove(customer.number)
            ok(mapOf("CustomerNumber" to customer.number, "SignedOut" to true), "Signed out")
        }
    }
}
