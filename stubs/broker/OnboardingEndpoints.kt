/*
 * Stand-in for the broker's server: the endpoints of the first screens (intro pages, privacy
 * policy, terms and conditions). Part of the BrokerServer stand-in.
 */
package broker

/** The intro pages, in the app's two languages ("2" English, "1" Arabic). */
private val introPages = mapOf(
    "2" to listOf(
        "Follow the market live: prices, depth and the day's trades.",
        "Keep watch lists of the securities you care about.",
        "Place, change and cancel orders from your phone."
    ),
    "1" to listOf(
        "تابع السوق مباشرة: الأسعار والعمق وصفقات اليوم.",
        "احتفظ بقوائم متابعة للأوراق المالية التي تهمك.",
        "أدخل أوامرك وعدّلها وألغها من هاتفك."
    )
)

fun BrokerServer.onboardingEndpoints() {
    pages["pages/privacy"] = "<html><body><h1>Privacy Policy</h1><p>Your data is used only to run your account " +
        "and your orders. It is not shared with third parties.</p></body></html>"
    pages["pages/terms"] = "<html><body><h1>Terms and Conditions</h1><p>Orders are executed under the rules " +
        "of the exchange. Prices are delayed unless stated otherwise.</p></body></html>"

    post("omsGetIntroScreen") { request ->
        val texts = introPages[request.field("LanguageCode")] ?: introPages.getValue("2")
        ok(texts.mapIndexed { index, text -> mapOf("Text" to text, "ImageUrl" to "${url}images/intro${index + 1}.png") })
    }
    post("GetPrivacyPolicy") { ok(mapOf("Url" to "${url}pages/privacy")) }
    post("GetTermsAndConditions") { ok(mapOf("Url" to "${url}pages/terms")) }
}
