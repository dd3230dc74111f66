package unnamed

import com.google.gson.annotations.SerializedName

/** The public-IP lookup's answer: {"ip": "..."}. */
class ApiResponse2 {
    @SerializedName("ip")
    var ip: String? = null

    fun getData(): String? = ip
}

typealias JsonResponse = ApiResponse2
