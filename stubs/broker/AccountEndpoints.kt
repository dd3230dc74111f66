/*
 * Stand-in for the broker's server: the account endpoints (app configuration, sign-in, one-time
 * codes, password reset and change, registration, company code). Part of the BrokerServer stand-in.
 */
package broker

import java.security.SecureRandom
import java.util.Collections
import java.util.WeakHashMap

/** What the account endpoints remember between requests. */
class AccountState {
    /** The server's clock; a test may move it on to see a code expire. */
    var now: () -> Long = { System.currentTimeMillis() }

    /** The app version the store offers; newer than the app's own brings the update dialog. */
    var latestVersion = "1.6"
    var forceUpdate = false

    /** How long a one-time code is good for, in seconds (the OTP screen counts it down). */
    val otpSeconds = 120L

    class Otp(val code: String, val expiresAt: Long)

    /** The code last sent to each customer number. */
    val otps = HashMap<String, Otp>()

    /** Text messages sent to customers' mobiles: (mobile, text). */
    val outbox = ArrayList<Pair<String, String>>()

    /** Registration requests received: the form as sent, under "Kind" the endpoint's kind. */
    val registrations = ArrayList<Map<String, String>>()

    /** Company codes and the settings each gives: (server address, company name, logo address). */
    val companies = HashMap<String, Triple<String, String, String>>()

    private val random = SecureRandom()

    fun digits(count: Int) = (1..count).joinToString("") { random.nextInt(10).toString() }

    fun sendOtp(customer: BrokerServer.Customer): Otp {
        val otp = Otp(digits(6), now() + otpSeconds * 1000)
        otps[customer.number] = otp
        outbox.add(customer.phone to "Your verification code is ${otp.code}")
        return otp
    }
}

private val accountStates: MutableMap<BrokerServer, AccountState> = Collections.synchronizedMap(WeakHashMap())

/** The account endpoints' state of this server. */
val BrokerServer.account: AccountState
    get() = accountStates.getValue(this)

/** Mobile numbers match on their digits after the country code: the stored number without its leading 0s. */
private fun samePhone(stored: String, sent: String): Boolean {
    val local = stored.filter { it.isDigit() }.trimStart('0')
    return local.isNotEmpty() && sent.filter { it.isDigit() }.endsWith(local)
}

fun BrokerServer.accountEndpoints() {
    val state = AccountState()
    accountStates[this] = state
    customers["2001"] = BrokerServer.Customer("2001", "otpuser", "otp12345", "Code Customer", "otp@example.com", "0500000002", loginType = 1)
    customers["2002"] = BrokerServer.Customer("2002", "newuser", "first123", "New Customer", "new@example.com", "0500000003", loginType = 2)
    state.companies["DEMO"] = Triple(url, "Demo Brokerage", "${url}images/demo-logo.png")
    pages["pages/update"] = "<html><body><h1>Update the app</h1><p>Install the latest version from your app store.</p></body></html>"

    post("AppMobileConfigurations") {
        ok(mapOf("Settings" to mapOf(
            "LatestVersion" to state.latestVersion, "ForceUpdate" to state.forceUpdate,
            "UpdateTitle" to "A new version is available",
            "UpdateMessage" to "Version ${state.latestVersion} is ready. Please update the app.",
            "UpdateUrl" to "${url}pages/update"
        )))
    }

    post("omsCheckLogIN_WithRegisterDevice") { request ->
        val customer = customers.values.firstOrNull { it.login == request.field("CusomerLogIn") }
        if (customer == null || customer.password != request.field("Password")) {
            fail("The user name or password is not correct")
        } else {
            val needsOtp = customer.loginType == 1
            if (needsOtp) state.sendOtp(customer)
            ok(listOf(mapOf(
                "UserName" to customer.fullName, "UserEmail" to customer.email, "Token" to issueToken(customer),
                "RoleID" to customer.roleId, "CompanyID" to 1, "CustomerID" to customer.number,
                "LoginType" to customer.loginType,
                "OTPInfo" to mapOf("OTPStatus" to if (needsOtp) "1" else "0", "SessionTime" to state.otpSeconds)
            )), "Welcome ${customer.fullName}").also { it["code"] = customer.number.toInt() }
        }
    }

    post("omsRequestOTP") { request ->
        authorized(request) { customer ->
            if (request.field("CustomerNo") != customer.number) fail("Unknown customer number")
            else {
                state.sendOtp(customer)
                ok(null, "A new code was sent to your mobile")
            }
        }
    }

    post("omsCheckOTP") { request ->
        authorized(request) { customer ->
            val otp = state.otps[customer.number]
            when {
                request.field("CustomerNo") != customer.number -> fail("Unknown customer number")
                otp == null || otp.code != request.field("OTP") -> fail("The code is not correct")
                state.now() > otp.expiresAt -> fail("The code has expired, please ask for a new one")
                else -> {
                    state.otps.remove(customer.number)
                    ok(null, "Your code is verified")
                }
            }
        }
    }

    post("omsResetPassword") { request ->
        val name = request.field("CustomerNumber")
        val customer = customers.values.firstOrNull { it.login == name || it.number == name }
        if (customer == null || !samePhone(customer.phone, request.field("MobileNumber"))) {
            fail("No customer has this name and mobile number")
        } else {
            customer.password = state.digits(8)
            customer.loginType = 2
            state.outbox.add(customer.phone to "Your temporary password is ${customer.password}")
            ok(null, "A temporary password was sent to your mobile")
        }
    }

    post("omsChangeCustomerPassord") { request ->
        authorized(request) { customer ->
            when {
                request.field("CustomerNumber") != customer.number -> fail("Unknown customer number")
                request.field("OldPassword") != customer.password -> fail("The current password is not correct")
                request.field("NewPassword").isEmpty() -> fail("Please enter the new password")
                else -> {
                    customer.password = request.field("NewPassword")
                    if (customer.loginType == 2) customer.loginType = 0
                    ok(null, "Your password was changed")
                }
            }
        }
    }

    fun register(kind: String, request: BrokerServer.Request, key: String, known: () -> Boolean): Any {
        return when {
            request.form.filterKeys { it != "identifier" && it != "LanguageCode" }.values.any { it.isBlank() } ->
                fail("Please fill in every field")
            state.registrations.any { it["Kind"] == kind && it[key] == request.field(key) } ->
                fail("A registration request with these details was already received")
            !known() -> fail("No customer has this customer number and mobile number")
            else -> {
                state.registrations.add(request.form + ("Kind" to kind))
                ok(null, "Your registration request was received. We will contact you soon")
            }
        }
    }

    post("omsRegisterCustomer") { request ->
        register("customer", request, "intCustomerNumber") {
            customers[request.field("intCustomerNumber")]?.let { samePhone(it.phone, request.field("strMobile")) } == true
        }
    }
    post("omsRegisterNewCustomer") { request -> register("individual", request, "Email") { true } }
    post("omsRegisterNewCorporate") { request -> register("corporate", request, "Email") { true } }

    post("CreateSettingDataAndMarkets") { request ->
        val company = state.companies[request.field("CompanyIdentifier").uppercase()]
        if (company == null) fail("This company code is not known")
        else ok(listOf(mapOf("FirstValue" to company.first, "SecondValue" to company.second, "ThirdValue" to company.third)))
    }
}
