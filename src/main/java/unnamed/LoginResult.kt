/*
 * Holds the login answer. Gson fills its private fields from JSON keys such as "Token" and
 * "CustomerID", and callers read them only through the accessor methods. Since the class has a
 * no-argument constructor, keys missing from the JSON keep their initial values, empty strings and
 * 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** One login answer of omsCheckLogIN_WithRegisterDevice, read through accessor calls. */
class LoginResult {

    @SerializedName("UserName")
    private var userName: String? = ""

    @SerializedName("UserEmail")
    private var userEmail: String? = ""

    @SerializedName("Token")
    private var token: String? = ""

    @SerializedName("RoleID")
    private var roleId: Int = 0

    @SerializedName("CompanyID")
    private var companyId: Int = 0

    /** The customer number sent on every later call. */
    @SerializedName("CustomerID")
    private var customerId: String? = ""

    /** 2 = the password must be changed first. */
    @SerializedName("LoginType")
    private var loginType: Int = 0

    /**
     * The nested OTP part. When the answer omits it, a fresh OtpInfo with empty status and zero
     * session time stays in place.
     */
    @SerializedName("OTPInfo")
    private var otpInfo: OtpInfo = OtpInfo()

    fun userName(): String? = userName

    fun userEmail(): String? = userEmail

    fun token(): String? = token

    fun roleId(): Int = roleId

    fun companyId(): Int = companyId

    fun customerId(): String? = customerId

    fun loginType(): Int = loginType

    fun otpInfo(): OtpInfo = otpInfo

    class OtpInfo {

        /** "0" = no OTP step. */
        @SerializedName("OTPStatus")
        private var otpStatus: String? = ""

        /** Session length in seconds. */
        @SerializedName("SessionTime")
        private var sessionTime: Long? = 0

        fun otpStatus(): String? = otpStatus

        fun sessionTime(): Long? = sessionTime
    }
}
