/*
 * Stand-in for the broker's server: the customer's money and share requests (deposit, withdraw,
 * share transfer) and profile (read and change requests). Requests are checked, stored, move the
 * customer's cash or shares in the back-office accounts (Accounts.kt), and leave a message in the
 * customer's inbox. Part of the BrokerServer stand-in.
 */
package broker

import java.util.Base64
import java.util.WeakHashMap

/**
 * The funds requests of every customer and the profile details the customer record lacks. Money and
 * shares themselves live in the back-office accounts (Accounts.kt).
 */
class Funds {

    class Request(val id: Int, val customer: String, val kind: String, val details: Map<String, String>)

    class Profile(var address: String = "", var gender: String = "1")

    val requests = ArrayList<Request>()
    private val profiles = HashMap<String, Profile>()
    private var nextId = 1

    fun profile(customer: String): Profile = profiles.getOrPut(customer) { Profile() }

    fun store(customer: String, kind: String, details: Map<String, String>): Request =
        Request(nextId++, customer, kind, details).also { requests.add(it) }
}

private val fundsOfServer = WeakHashMap<BrokerServer, Funds>()

/** This server's funds requests. */
val BrokerServer.funds: Funds
    get() = fundsOfServer.getValue(this)

/** True when the text is a base64 PNG or JPEG picture. */
private fun isPicture(base64: String): Boolean {
    val bytes = try {
        Base64.getMimeDecoder().decode(base64)
    } catch (e: IllegalArgumentException) {
        return false
    }
    val png = bytes.size > 8 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() && bytes[2] == 'N'.code.toByte()
    val jpeg = bytes.size > 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()
    return png || jpeg
}

private val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

/** Registers after alertEndpoints, whose inbox the requests write to. */
fun BrokerServer.fundsEndpoints() {
    val inbox = alertBook.inbox
    val accounts = this.accounts
    val funds = Funds()
    fundsOfServer[this] = funds
    /** Who last read their profile from each address: the change request carries no customer. */
    val profileReaders = HashMap<String, String>()

    fun deposit(req: BrokerServer.Request, withAccountType: Boolean): Any? = authorized(req) { c ->
        val accountType = req.field("AccountType").toIntOrNull()
        when {
            !isPicture(req.field("ImageString")) -> fail("Please attach a picture of the transfer receipt")
            withAccountType && (accountType == null || accountType <= 0) -> fail("Please choose an account type")
            else -> {
                val request = funds.store(c.number, "deposit", mapOf("AccountType" to req.field("AccountType")))
                inbox.post(c.number, "Deposit request #${request.id} received; it will be credited once the transfer is confirmed.")
                ok(listOf(mapOf("RequestID" to request.id)), "Your deposit request has been sent")
            }
        }
    }

    post("omsAddCustomerDepositeWithAccountType") { req -> deposit(req, true) }

    post("omsAddCustomerDeposite") { req -> deposit(req, false) }

    post("omsAddCustomerWithdraw") { req ->
        authorized(req) { c ->
            val currency = req.field("CurrencyID").toIntOrNull() ?: 0
            val accountType = req.field("AccType").toIntOrNull() ?: 0
            // What the account type holds in the currency, less what open orders keep back.
            val available = minOf(accounts.cash(c.number, currency, accountType), accounts.purchasePower(c.number, currency))
            val fullBalance = req.field("FullBalance") == "1"
            val amount = if (fullBalance) available else req.field("Amount").trim().toDoubleOrNull() ?: 0.0
            val bank = req.field("RequestType") == "2"
            val bankFields = listOf("Beneficiary", "BankName", "Country", "BankAccNumber", "IBAN")
            when {
                accounts.accountType(accountType) == null -> fail("Please choose an account type")
                accounts.currency(currency) == null -> fail("Please choose a currency")
                req.field("RequestType") != "1" && !bank -> fail("Please choose cheque or bank transfer")
                bank && bankFields.any { req.field(it).isBlank() } -> fail("Please fill in the bank details")
                amount <= 0 -> fail("Please enter the amount to withdraw")
                amount > available -> fail("The amount is more than your available balance")
                else -> {
                    val request = funds.store(c.number, "withdraw", req.form - "identifier")
                    accounts.post(c.number, currency, accountType, -amount, "Withdrawal request #${request.id}")
                    inbox.post(c.number, "Withdrawal request #${request.id} of ${"%.2f".format(amount)} received.")
                    ok(listOf(mapOf("RequestID" to request.id)), "Your withdrawal request has been sent")
                }
            }
        }
    }

    post("omsAddCustomerTransferSharesList") { req ->
        authorized(req) { c ->
            // "SYMBOL*count*type^..." with type 0 = out of the market account, 1 = into it.
            val lines = req.field("SharesList").split('^').filter { it.isNotBlank() }.map { it.split('*') }
            val problem = when {
                lines.isEmpty() -> "Please add at least one share transfer"
                lines.any { it.size != 3 } -> "The share list is not readable"
                lines.any { market.security(it[0]) == null } -> "Unknown security: " + lines.first { market.security(it[0]) == null }[0]
                lines.any { (it[1].toLongOrNull() ?: 0) <= 0 } -> "Please enter a whole number of shares"
                lines.any { it[2] != "0" && it[2] != "1" } -> "Please choose the transfer direction"
                lines.filter { it[2] == "0" }.groupBy { it[0].uppercase() }
                    .any { (symbol, out) -> out.sumOf { it[1].toLong() } > accounts.shares(c.number, symbol) - accounts.reservedShares(c.number, symbol) } ->
                    "You hold fewer shares than you want to transfer out of the market"
                else -> null
            }
            if (problem != null) fail(problem) else {
                lines.forEach { line ->
                    val symbol = line[0].uppercase()
                    if (line[2] == "1") accounts.moveShares(c.number, symbol, line[1].toLong()) else {
                        // Out of the market: taken from the account types that hold the security, in turn.
                        var left = line[1].toLong()
                        accounts.holdings(c.number).filter { it.symbol == symbol }.forEach { holding ->
                            val taken = minOf(left, holding.quantity)
                            accounts.moveShares(c.number, symbol, -taken, holding.accountType)
                            left -= taken
                        }
                    }
                }
                val request = funds.store(c.number, "shares", mapOf("SharesList" to req.field("SharesList")))
                inbox.post(c.number, "Share transfer request #${request.id} received: " +
                    lines.joinToString { "${it[0]} ${it[1]} ${if (it[2] == "0") "from" else "to"} market" })
                ok(listOf(mapOf("RequestID" to request.id)), "Your share transfer request has been sent")
            }
        }
    }

    post("boGetCustomerInfo") { req ->
        authorized(req) { c ->
            profileReaders[req.remote] = c.number
            ok(listOf(mapOf("FullName" to c.fullName, "Email" to c.email, "Phone" to c.phone,
                "Address" to funds.profile(c.number).address)))
        }
    }

    post("omsAddRequestChangeProfileInfo") { req ->
        val c = profileReaders[req.remote]?.let { customers[it] }
        val blank = listOf("FullName", "Email", "Phone", "Address").firstOrNull { req.field(it).isBlank() }
        when {
            c == null -> fail("Your session has expired, please sign in again")
            blank != null -> fail("Please fill in $blank")
            !emailPattern.matches(req.field("Email").trim()) -> fail("Please enter a valid email address")
            req.field("Gender") != "1" && req.field("Gender") != "2" -> fail("Please select your gender")
            else -> {
                // The broker applies the change at once and keeps the request.
                c.fullName = req.field("FullName").trim()
                c.email = req.field("Email").trim()
                c.phone = req.field("Phone").trim()
                funds.profile(c.number).address = req.field("Address").trim()
                funds.profile(c.number).gender = req.field("Gender")
                val request = funds.store(c.number, "profile", req.form - "identifier")
                inbox.post(c.number, "Profile change request #${request.id} applied.")
                ok(listOf(mapOf("RequestID" to request.id)), "Your profile change request has been sent")
            }
        }
    }
}
