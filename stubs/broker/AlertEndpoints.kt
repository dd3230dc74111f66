/*
 * Stand-in for the broker's server: price alerts and the customers' inboxes. Alerts are kept per
 * customer; messages too, each with its read state. Other areas post to the inbox (the funds
 * requests do). Part of the BrokerServer stand-in.
 */
package broker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

/** Every customer's messages, newest first. */
class Inbox {

    class Message(val id: Int, val customer: String, val text: String, val date: String, var read: Boolean = false)

    private val messages = ArrayList<Message>()
    private var nextId = 1

    fun post(customer: String, text: String) {
        messages.add(0, Message(nextId++, customer, text, SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Date())))
    }

    /** The customer's messages; a customer seen for the first time finds a welcome message. */
    fun of(customer: String): List<Message> {
        if (messages.none { it.customer == customer }) post(customer, "Welcome! Your account is ready for trading.")
        return messages.filter { it.customer == customer }
    }

    fun find(customer: String, id: String): Message? = messages.firstOrNull { it.customer == customer && it.id.toString() == id }
}

/** One alert setting, with the keys the app reads (GetAlertSettingCustomerNoResponse). */
class AlertSetting(val id: Int, val customer: String, var fields: Map<String, String>) {
    fun row(): Map<String, String> = fields + mapOf("ALertSettingID" to id.toString(), "CustomerNo" to customer)
}

/** Every customer's alert settings and inbox. */
class AlertBook {
    val alerts = ArrayList<AlertSetting>()
    val inbox = Inbox()
    private var nextId = 1

    fun add(customer: String, fields: Map<String, String>): AlertSetting =
        AlertSetting(nextId++, customer, fields).also { alerts.add(it) }

    fun of(customer: String): List<AlertSetting> = alerts.filter { it.customer == customer }
}

private val alertBooks = WeakHashMap<BrokerServer, AlertBook>()

/** This server's alerts and inboxes. */
val BrokerServer.alertBook: AlertBook
    get() = alertBooks.getValue(this)

/** The conditions and operations an alert can use (ids as the app sends them back). */
private val alertConditions = listOf(1 to "Greater than or equal to", 2 to "Less than or equal to", 3 to "Equal to")
private val alertOperations = listOf(1 to "Last price", 2 to "Change %", 3 to "Volume")

/** The request keys an alert keeps (both the add and the change form send them). */
private val alertKeys = listOf(
    "AlertName", "SecurityCode", "AlertConditionId", "AlertOperationsId", "AlertValue", "AcountType", "StratDate",
    "EndDate", "StartTime", "EndTime", "FrequencyType", "RepeatValue", "AlertActionTypeID", "SourceSystem",
    "Trader", "Status", "PriceType", "OrderPrice", "Shares", "AllBal", "AllShaers", "AlertSoundTone"
)

fun BrokerServer.alertEndpoints() {
    val book = AlertBook()
    alertBooks[this] = book
    val alerts = book.alerts
    val inbox = book.inbox

    /** The checks an alert must pass before it is stored; null when it passes. */
    fun alertProblem(req: BrokerServer.Request): String? {
        val value = req.field("AlertValue").trim().toDoubleOrNull()
        return when {
            req.field("AlertName").isBlank() -> "Please enter an alert name"
            req.field("SecurityCode").isBlank() -> "Please choose a security"
            alertConditions.none { it.first.toString() == req.field("AlertConditionId") } -> "Please choose a condition"
            alertOperations.none { it.first.toString() == req.field("AlertOperationsId") } -> "Please choose an operation"
            value == null || value <= 0 -> "Please enter a valid alert value"
            else -> null
        }
    }

    fun fieldsOf(req: BrokerServer.Request) = alertKeys.associateWith { req.field(it).trim() }

    post("omsGetAlertCondition") { ok(alertConditions.map { mapOf("ID" to it.first, "Description" to it.second) }) }

    post("omsGetAlertOperations") { ok(alertOperations.map { mapOf("ID" to it.first, "Label" to it.second) }) }

    post("omsGetAlertSettingCustomerNo") { req ->
        authorized(req) { c -> ok(book.of(c.number).map { it.row() }) }
    }

    post("omsAddAlertSetting") { req ->
        authorized(req) { c ->
            val problem = alertProblem(req)
            if (problem != null) fail(problem) else {
                book.add(c.number, fieldsOf(req))
                ok(null, "The alert has been added")
            }
        }
    }

    post("omsChangeAlertSetting") { req ->
        authorized(req) { c ->
            val alert = alerts.firstOrNull { it.customer == c.number && it.id.toString() == req.field("ALertSettingID") }
            val problem = alertProblem(req)
            when {
                alert == null -> fail("This alert no longer exists")
                problem != null -> fail(problem)
                else -> {
                    alert.fields = fieldsOf(req)
                    ok(null, "The alert has been changed")
                }
            }
        }
    }

    // The app sends no token here: the alert is found by its id alone.
    post("omsDeleteAlertSetting") { req ->
        if (alerts.removeIf { it.id.toString() == req.field("ALertSettingID") }) ok(null, "The alert has been deleted")
        else fail("This alert no longer exists")
    }

    post("omsGetMessage") { req ->
        authorized(req) { c ->
            val rows = inbox.of(c.number).map { mapOf("MsgID" to it.id.toString(), "Message" to it.text, "Date" to it.date, "IsRead" to it.read) }
            ok(rows, if (rows.isEmpty()) "You have no messages" else "OK")
        }
    }

    post("omsUpdateMessageStatus") { req ->
        authorized(req) { c ->
            val message = inbox.find(c.number, req.field("MsgID"))
            if (message == null) fail("No such message") else {
                message.read = true
                ok(null)
            }
        }
    }
}
