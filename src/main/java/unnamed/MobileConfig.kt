/*
 * Gson writes the private fields directly, so the JSON keys fill Settings without setters, and
 * readers get the values through the accessor functions. A payload without Settings keeps the
 * empty Settings created here, whose accessors give empty texts and false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The app configuration of AppMobileConfigurations, read through accessor calls. */
class MobileConfig {

    @SerializedName("Settings")
    private var settings: Settings = Settings()

    fun settings(): Settings = settings

    class Settings {

        @SerializedName("LatestVersion")
        private var latestVersion: String? = ""

        @SerializedName("ForceUpdate")
        private var forceUpdate: Boolean? = false

        @SerializedName("UpdateTitle")
        private var updateTitle: String? = ""

        @SerializedName("UpdateMessage")
        private var updateMessage: String? = ""

        @SerializedName("UpdateUrl")
        private var updateUrl: String? = ""

        fun latestVersion(): String? = latestVersion

        /**
         * The result is Boolean?, so a caller compares it with true instead of using it directly
         * as a condition.
         */
        fun forceUpdate(): Boolean? = forceUpdate

        fun updateTitle(): String? = updateTitle

        fun updateMessage(): String? = updateMessage

        fun updateUrl(): String? = updateUrl
    }
}
