/*
 * Stand-in for the broker's server: the financial tab's back-office reports (portfolio and cash
 * summaries, holdings by region and portfolio type, currency balances, statement of account) and
 * the account details screen, all computed from the customer's accounts (Accounts.kt) and the
 * market's prices (Market.kt). Part of the BrokerServer stand-in.
 */
package broker

import broker.Accounts.Companion.money
import java.time.LocalDate

/** A portfolio type is one account type's holdings in one region; its id carries both. */
private fun portfolioTypeId(region: Int, accountType: Int) = region * 10 + accountType

/** A statement's parent account is one account type's cash in one currency; its id carries both. */
private fun classificationId(currency: Int, accountType: Int) = currency * 10 + accountType

fun BrokerServer.financialEndpoints() {
    val accounts = this.accounts

    /** The as-of date of a request; a missing or unreadable one means today. */
    fun asOf(req: BrokerServer.Request, key: String): LocalDate = Accounts.date(req.field(key)) ?: LocalDate.now()

    /** Cost and market value of holdings, in their region's currency. */
    fun valuation(holdings: List<Accounts.Holding>, live: Boolean): Pair<Double, Double> =
        Accounts.round(holdings.sumOf { it.quantity * it.averageCost }) to
            Accounts.round(holdings.sumOf { it.quantity * accounts.price(it.symbol, live) })

    post("boGetRegions") {
        ok(accounts.regions.map { mapOf("ID" to it.id, "RegionName" to it.name) })
    }

    post("boGetCustomerCurrencies") { req ->
        authorized(req) { c ->
            val date = asOf(req, "dtAsDate")
            ok(accounts.currencies.filter { cur -> accounts.book(c.number).vouchers.any { it.currency == cur.id && !it.date.isAfter(date) } }
                .map { mapOf("ID" to it.id, "CurrencyName" to it.name) })
        }
    }

    // One row per region the customer holds shares in: cost and market value in the chosen currency.
    post("boGetCustomerPortfolioSummary") { req ->
        authorized(req) { c ->
            val live = req.field("LivePrice") == "1"
            val target = req.field("CurrencyID").toIntOrNull() ?: 0
            ok(accounts.regions.mapNotNull { region ->
                val holdings = accounts.holdings(c.number, region = region.id)
                if (holdings.isEmpty()) return@mapNotNull null
                val to = if (accounts.currency(target) != null) target else region.currency
                val (cost, value) = valuation(holdings, live)
                mapOf("ID" to region.id, "Name" to region.name,
                    "SecondaryValue" to money(accounts.convert(cost, region.currency, to)),
                    "TertiaryValue" to money(accounts.convert(value, region.currency, to)))
            })
        }
    }

    // One row per currency the customer has cash in: the cash in the chosen currency, and the
    // purchase power (cash less what open orders hold back) in its own.
    post("boGetCustomerCashBalanceSummary") { req ->
        authorized(req) { c ->
            val date = asOf(req, "dtToDate")
            val target = req.field("CurrencyID").toIntOrNull() ?: 0
            ok(accounts.currencies.filter { cur -> accounts.book(c.number).vouchers.any { it.currency == cur.id } }.map { cur ->
                val cash = accounts.cash(c.number, cur.id, date = date)
                val to = if (accounts.currency(target) != null) target else cur.id
                mapOf("ID" to cur.id, "Label" to cur.name, "Amount" to money(accounts.convert(cash, cur.id, to)),
                    "Balance" to money(accounts.purchasePower(c.number, cur.id)))
            })
        }
    }

    post("boGetCustomerRegionsPortfolioTypes") { req ->
        authorized(req) { c ->
            val region = accounts.region(req.field("region").toIntOrNull() ?: 0)
            if (region == null) fail("Please choose a region") else {
                val live = req.field("LivePrice") == "1"
                val currency = accounts.currency(region.currency)?.name ?: ""
                ok(accounts.accountTypes.mapNotNull { type ->
                    val holdings = accounts.holdings(c.number, type.id, region.id)
                    if (holdings.isEmpty()) return@mapNotNull null
                    val (cost, value) = valuation(holdings, live)
                    mapOf("ID" to portfolioTypeId(region.id, type.id), "PortfolioTypeName" to type.name,
                        "Cost" to money(cost), "MarketValue" to money(value), "CurrencyName" to currency)
                })
            }
        }
    }

    post("boGetCustomerPortfolio") { req ->
        authorized(req) { c ->
            val id = req.field("AccountType").toIntOrNull() ?: 0
            val region = accounts.region(id / 10)
            val type = accounts.accountType(id % 10)
            if (region == null || type == null) fail("Unknown portfolio type") else {
                val live = req.field("LivePrice") == "1"
                ok(accounts.holdings(c.number, type.id, region.id).map {
                    val price = accounts.price(it.symbol, live)
                    mapOf("Symbol" to it.symbol, "FreeShares" to (it.quantity - accounts.reservedShares(c.number, it.symbol)).toString(),
                        "AvgCost" to money(it.averageCost), "ClosingPrice" to money(price), "MarketValue" to money(it.quantity * price))
                })
            }
        }
    }

    // One row per account type holding cash in the currency: the balance at the start and at the
    // end of the as-of day.
    post("boGetCustomerCurrencyBalanceDetails") { req ->
        authorized(req) { c ->
            val currency = accounts.currency(req.field("intCurrencyID").toIntOrNull() ?: 0)
            val date = asOf(req, "dtAsDate")
            if (currency == null) fail("Please choose a currency") else {
                ok(accounts.accountTypes.filter { type ->
                    accounts.book(c.number).vouchers.any { it.currency == currency.id && it.accountType == type.id && !it.date.isAfter(date) }
                }.map { type ->
                    mapOf("CurrencyCode" to "${type.name} ${currency.name}",
                        "OpeningBalance" to money(accounts.cash(c.number, currency.id, type.id, date.minusDays(1))),
                        "ClosingBalance" to money(accounts.cash(c.number, currency.id, type.id, date)),
                        "ClassificationID" to classificationId(currency.id, type.id))
                })
            }
        }
    }

    // The vouchers of one account between two dates, after the balance brought forward, each with
    // its signed amount (debits negative) in Credit, the one amount the statement shows, and the
    // running balance.
    post("boStatmentOfAccountByParentID") { req ->
        authorized(req) { c ->
            val parent = req.field("ParentID").toIntOrNull() ?: 0
            val currency = accounts.currency(parent / 10)
            val type = accounts.accountType(parent % 10)
            val from = Accounts.date(req.field("dtDateFrom"))
            val to = Accounts.date(req.field("dtDateTo"))
            when {
                currency == null || type == null -> fail("Unknown account")
                from == null || to == null -> fail("Please choose the from and to dates")
                from.isAfter(to) -> fail("The from date is after the to date")
                else -> {
                    var balance = accounts.cash(c.number, currency.id, type.id, from.minusDays(1))
                    val rows = arrayListOf(mapOf("VoucherDate" to from.format(Accounts.dateFormat), "VoucherNumber" to "",
                        "Description" to "Balance brought forward", "DescriptionAr" to "رصيد مرحل",
                        "Credit" to "", "Debit" to "", "Balance" to money(balance)))
                    accounts.book(c.number).vouchers.filter {
                        it.currency == currency.id && it.accountType == type.id && !it.date.isBefore(from) && !it.date.isAfter(to)
                    }.sortedBy { it.date }.forEach {
                        balance = Accounts.round(balance + it.amount)
                        rows.add(mapOf("VoucherDate" to it.date.format(Accounts.dateFormat), "VoucherNumber" to it.number.toString(),
                            "Description" to it.description, "DescriptionAr" to it.description,
                            "Credit" to money(it.amount),
                            "Debit" to if (it.amount < 0) money(-it.amount) else "",
                            "Balance" to money(balance)))
                    }
                    ok(rows)
                }
            }
        }
    }

    // The account's largest holding in the market, as a security, and what it is worth as margin.
    post("boGetMarginableDetails") { req ->
        authorized(req) { c ->
            val type = accounts.accountType(req.field("AccountType").toIntOrNull() ?: 0)
            val region = req.field("MarketID").toIntOrNull() ?: 0
            val holding = type?.let { t -> accounts.holdings(c.number, t.id, region).maxByOrNull { it.quantity * accounts.price(it.symbol, true) } }
            val security = holding?.let { market.security(it.symbol) }
            when {
                type == null -> fail("Please choose an account type")
                holding == null || security == null -> fail("There are no holdings in this account")
                else -> {
                    val value = holding.quantity * security.lastPrice
                    ok(mapOf("Symbol" to security.symbol, "Name" to security.name, "LastPrice" to money(security.lastPrice),
                        "Change" to money(security.change), "High" to money(security.high), "Low" to money(security.low),
                        "Volume" to security.volume.toString(), "Value" to money(value),
                        "Description" to "${holding.quantity} shares held in the ${type.name} account; " +
                            if (type.marginable) "marginable value ${money(value * accounts.marginRate)}" else "not marginable"))
                }
            }
        }
    }
}
