/*
 * Declares the Retrofit contract for the app's backend. Each method maps one request to a server
 * path, names every form key and the optional Authorization header, and fixes the type the
 * response body is decoded into. All methods but one are form-encoded POSTs. Callers receive
 * either a Retrofit Call, which they run with execute or enqueue, or an RxJava 2 Observable, which
 * sends the request when subscribed. The interface holds no state, so the token, customer number,
 * language code and identifier are passed on every request. Most responses decode into the
 * ApiResponse wrapper, while four POST methods and the GET decode into their own types.
 */
package unnamed

import com.privenex.model.response.GetAlertSettingCustomerNoResponse
import com.privenex.model.response.GetDefultMarketListResponse
import com.privenex.model.response.GetIntroScreenResponse
import com.privenex.model.response.GetMarketDepthResponse
import com.privenex.model.response.GetSymbolInformationResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {
    /**
     * Every value, Amount and FullBalance included, is passed through as caller-supplied text with
     * no checking here, so number formatting belongs to the caller. The Authorization header
     * carries accessToken exactly as given, and Retrofit adds no scheme prefix. The payload is a
     * list of Any, so its elements stay untyped.
     */
    @FormUrlEncoded
    @POST("omsAddCustomerWithdraw")
    fun submitWithdrawal(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("AccType") accType: String,
        @Field("Amount") amount: String,
        @Field("CurrencyID") currencyId: String,
        @Field("RequestType") requestType: String,
        @Field("Beneficiary") beneficiary: String,
        @Field("BankName") bankName: String,
        @Field("Country") country: String,
        @Field("BankAccNumber") bankAccNumber: String,
        @Field("BankAccNumberCurrency") bankAccNumberCurrency: String,
        @Field("IBAN") iban: String,
        @Field("FullBalance") fullBalance: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<Any>>>

    /**
     * Sends no Authorization header. FindSymbol carries the search text, which Retrofit
     * percent-encodes in the form body. A query containing & or = therefore stays one field; for
     * example, A&B is sent as A%26B. Matches decode as Security rows, the same type
     * getSecuritySymbol and getMarketList return.
     */
    @FormUrlEncoded
    @POST("omsGetWatchListSearchSymbol")
    fun getWatchListSearchSymbol(
        @Field("identifier") identifier: String,
        @Field("MarketID") marketId: String,
        @Field("FindSymbol") findSymbol: String,
        @Field("LanguageCode") languageCode: String
    ): Call<ApiResponse<List<Security>>>

    /**
     * strWatchList carries the new list's name, percent-encoded like any form value, so a name
     * such as Tech & Banks cannot break into extra fields. The result payload is untyped Any.
     */
    @FormUrlEncoded
    @POST("omsAddWatchList")
    fun addWatchList(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("strWatchList") watchListName: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * As an Observable the request is cold: nothing is sent until subscription, and each new
     * subscriber triggers a fresh POST. The customer goes under strCustomerNumber rather than the
     * CustomerNumber key most order calls use. Rows decode as DepthItem, the type
     * getOrderInformation and getOrderDetails also use.
     */
    @FormUrlEncoded
    @POST("omsGetOrderBook")
    fun getOrderBook(
        @Header("Authorization") accessToken: String,
        @Field("strCustomerNumber") customerNumber: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Observable<ApiResponse<List<DepthItem>>>

    /**
     * checkOtp posts to a different path with the same keys plus OTP, and both put the customer
     * under CustomerNo. The result is untyped Any.
     */
    @FormUrlEncoded
    @POST("omsRequestOTP")
    fun sendOtp(
        @Header("Authorization") accessToken: String,
        @Field("identifier") identifier: String,
        @Field("CustomerNo") customerNo: String,
        @Field("LanguageCode") languageCode: String
    ): Call<ApiResponse<Any>>

    /**
     * Sends no Authorization header and no customer number. Its keys match registerIndividual
     * field for field. Only the path and the payload type differ: a list of Any here, plain Any
     * there.
     */
    @FormUrlEncoded
    @POST("omsAddRequestChangeProfileInfo")
    fun updateCustomerProfile(
        @Field("FullName") fullName: String,
        @Field("Email") email: String,
        @Field("Phone") phone: String,
        @Field("Gender") gender: String,
        @Field("Address") address: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<Any>>>

    /**
     * Observable, so each subscription posts again. Sends no Authorization header, and the rows
     * decode as MarketDetail.
     */
    @FormUrlEncoded
    @POST("omsGetMarketDetailInformation")
    fun getMarketDetailInformation(
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Observable<ApiResponse<List<MarketDetail>>>

    /**
     * The path is omsResetPassword. The method still takes an Authorization header value, so
     * callers must have some token string to pass. The customer is identified by CustomerNumber
     * together with MobileNumber.
     */
    @FormUrlEncoded
    @POST("omsResetPassword")
    fun forgotPassword(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("MobileNumber") mobileNumber: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * LivePrice comes after identifier here. In getPortfolio it sits before LanguageCode
     * instead, which matters to positional callers.
     */
    @FormUrlEncoded
    @POST("boGetCustomerCurrencyBalanceDetails")
    fun getCurrencyBalance(
        @Header("Authorization") accessToken: String,
        @Field("intCustomerNumber") customerNumber: String,
        @Field("dtAsDate") dateAsDate: String,
        @Field("intCurrencyID") currencyId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String,
        @Field("LivePrice") livePrice: String
    ): Call<ApiResponse<List<BalanceDetails>>>

    /**
     * Sends no Authorization header. Contact details are split across pairs of keys: Phone and
     * MobileNumber, and Email and EmailContactPerson. The caller decides which value goes into
     * which key.
     */
    @FormUrlEncoded
    @POST("omsRegisterNewCorporate")
    fun registerBusiness(
        @Field("BusinessEntityName") businessEntityName: String,
        @Field("Email") email: String,
        @Field("Phone") phone: String,
        @Field("Address") address: String,
        @Field("ContactPerson") contactPerson: String,
        @Field("MobileNumber") mobileNumber: String,
        @Field("EmailContactPerson") emailContactPerson: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * The language goes under the key lang rather than LanguageCode, as in getTermsAndConditions.
     * The payload is a single PrivacyPolicy object, not a list.
     */
    @FormUrlEncoded
    @POST("GetPrivacyPolicy")
    fun getPrivacyPolicy(
        @Field("identifier") identifier: String,
        @Field("lang") lang: String
    ): Call<ApiResponse<PrivacyPolicy>>

    /**
     * Posts to omsGetMessageBySymbol with a Symbol key and decodes a single OrderDetails.
     * getMessages posts to omsGetMessage without Symbol and returns a mutable list of the same
     * type.
     */
    @FormUrlEncoded
    @POST("omsGetMessageBySymbol")
    fun getOrderSummary(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("Symbol") symbol: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<OrderDetails>>

    /**
     * AccountType is an Int here and is sent as its decimal text, so 2 becomes 2 in the body.
     * Other methods take the same key as a String, and the wire text is identical either way. The
     * customer key is the lowercase customerNumber, unlike the CustomerNumber and
     * intCustomerNumber keys used elsewhere.
     */
    @FormUrlEncoded
    @POST("boGetCustomerPortfolio")
    fun getPortfolio(
        @Header("Authorization") accessToken: String,
        @Field("customerNumber") customerNumber: String,
        @Field("AccountType") accountType: Int,
        @Field("AsDate") asDate: String,
        @Field("LivePrice") livePrice: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<PortfolioItem>>>

    /**
     * Needs only the language and identifier. Decodes into PriceType rows, a type no other method
     * here returns.
     */
    @FormUrlEncoded
    @POST("omsGetAlertCondition")
    fun getAlertConditions(
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<PriceType>>>

    /**
     * Same as uploadDepositImage plus an AccountType key, posted to a different path with an
     * untyped Any payload instead of a list. The image travels as one form value, so its whole
     * text is percent-encoded into the body and the request grows with the image.
     */
    @FormUrlEncoded
    @POST("omsAddCustomerDepositeWithAccountType")
    fun submitDeposit(
        @Header("Authorization") accessToken: String,
        @Field("ImageString") imageString: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("AccountType") accountType: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * Unlike changeAlertSetting, this sends no Authorization header. The ALertSettingID key keeps
     * exactly the spelling changeAlertSetting uses.
     */
    @FormUrlEncoded
    @POST("omsDeleteAlertSetting")
    fun deleteAlertSetting(
        @Field("ALertSettingID") aLertSettingID: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * SharesList is a single form value whose text the caller assembles. Nothing here serializes a
     * list, so the caller alone fixes the format the server receives.
     */
    @FormUrlEncoded
    @POST("omsAddCustomerTransferSharesList")
    fun submitShares(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("SharesList") sharesList: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<Any>>>

    /**
     * Rows decode into GetAlertSettingCustomerNoResponse from the model response package, not a
     * type in this package. The customer goes under CustomerNo, as in the OTP and alert calls.
     */
    @FormUrlEncoded
    @POST("omsGetAlertSettingCustomerNo")
    fun getAlertSettingCustomerNo(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNo") customerNo: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<GetAlertSettingCustomerNoResponse>>>

    /**
     * ParentID is an Int sent as text. The date range travels in dtDateFrom and dtDateTo as
     * caller-formatted strings, with no check here that the start precedes the end. strMarket
     * takes the market as plain text.
     */
    @FormUrlEncoded
    @POST("boStatmentOfAccountByParentID")
    fun getAccountStatement(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("ParentID") parentID: Int,
        @Field("Classification") classification: String,
        @Field("dtDateFrom") dtDateFrom: String,
        @Field("dtDateTo") dtDateTo: String,
        @Field("strMarket") strMarket: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<VoucherEntry>>>

    /**
     * Decodes one MobileConfig object rather than a list. Sends no token and no customer number.
     */
    @FormUrlEncoded
    @POST("AppMobileConfigurations")
    fun getMobileConfig(
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<MobileConfig>>

    /**
     * Returns a Call, not an Observable. A Retrofit Call can be executed only once, so repeated
     * fetches need clone or a fresh call to this method each time. Sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("omsGetIntraday")
    fun getIntraday(
        @Field("Symbol") symbol: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<IntradayData>>>

    /**
     * Same keys in the same order as addSecuritySymbolToWatchList, posted to a different path.
     * intWatchListID is an Int here, while removeWatchList passes its watchListID as a String.
     */
    @FormUrlEncoded
    @POST("omsRemoveSecuritySymbolToWatchList")
    fun removeSecuritySymbolFromWatchList(
        @Field("identifier") identifier: String,
        @Field("intWatchListID") watchListID: Int,
        @Field("SecuritySymbol") securitySymbol: String,
        @Field("LanguageCode") languageCode: String
    ): Call<ApiResponse<Any>>

    /**
     * Adds CustInternalNo to the identifier and lang pair that getPrivacyPolicy sends. Decodes a
     * single TermsAndConditions object.
     */
    @FormUrlEncoded
    @POST("GetTermsAndConditions")
    fun getTermsAndConditions(
        @Field("identifier") identifier: String,
        @Field("lang") lang: String,
        @Field("CustInternalNo") customerInternalNumber: String
    ): Call<ApiResponse<TermsAndConditions>>

    /**
     * Fetches the symbol list with only the language and identifier. Decodes into Security rows,
     * like the search and market-list calls.
     */
    @FormUrlEncoded
    @POST("omsGetSecuritySymbol")
    fun getSecuritySymbol(
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<Security>>>

    /**
     * Posts the same keys to the same path as getMarketList but decodes the rows as OrderItem.
     * getMarketInformation returns that type too.
     */
    @FormUrlEncoded
    @POST("omsGetMarkets")
    fun getMarkets(
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<OrderItem>>>

    /** The same market list read as Security rows (Symbol = market id, Name = market name), for the market picker. */
    @FormUrlEncoded
    @POST("omsGetMarkets")
    fun getMarketList(
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<Security>>>

    /**
     * The login id travels under the key CusomerLogIn, which heartBeat reuses. The type argument
     * is a nullable MutableList of LoginResult, so callers must handle a null payload as well as
     * an empty list. IPAddress is non-null here, while heartBeat lets it be null.
     */
    @FormUrlEncoded
    @POST("omsCheckLogIN_WithRegisterDevice")
    fun login(
        @Field("identifier") identifier: String,
        @Field("CusomerLogIn") masterCustomerNumber: String,
        @Field("Password") password: String,
        @Field("LanguageCode") languageCode: String,
        @Field("DeviceToken") deviceToken: String,
        @Field("MobileOs") mobileOs: String,
        @Field("DeviceModel") deviceModel: String,
        @Field("IPAddress") ipAddress: String,
        @Field("DeviceID") deviceId: String,
        @Field("OsVersion") osVersion: String,
        @Field("AppVersion") appVersion: String,
        @Field("DeviceType") deviceType: String
    ): Call<ApiResponse<MutableList<LoginResult>?>>

    /**
     * The relative URL holds only a query. It therefore resolves to the base URL's own path with
     * format=json as the query, not to a named endpoint like every other method. This is also the
     * only method without a form body, and it decodes into IpAddressResponse rather than the
     * ApiResponse wrapper.
     */
    @GET("?format=json")
    fun getPublicIpAddress(): Call<IpAddressResponse>

    /**
     * watchListID is a String here but an Int in setDefaultWatchList and
     * getAllSecuritySymbolWatchList. For the same id, for example 7, both forms put the text 7 on
     * the wire.
     */
    @FormUrlEncoded
    @POST("omsRemoveWatchList")
    fun removeWatchList(
        @Header("Authorization") accessToken: String,
        @Field("identifier") identifier: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("watchListID") watchListID: String,
        @Field("LanguageCode") languageCode: String
    ): Call<ApiResponse<Any>>

    /**
     * The market goes under the key Market, not MarketID. This is the only method with an
     * Authorization header that sends no LanguageCode. It returns an Observable of BalanceItem
     * rows.
     */
    @FormUrlEncoded
    @POST("boGetCustomerBalaceANDaqAvailableBalace")
    fun getAvailableBalance(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("AccountType") accountType: String,
        @Field("Market") marketId: String,
        @Field("identifier") identifier: String
    ): Observable<ApiResponse<List<BalanceItem>>>

    /**
     * Sends exactly the keys cancelOrder sends, but to omsConfirmCancelOrder. Both decode straight
     * into CancelOrderResponse without the ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("omsConfirmCancelOrder")
    fun confirmCancelOrder(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("OrderIdentifier") orderIdentifier: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<CancelOrderResponse>

    /**
     * Uses the prefixed keys intCustomerNumber and strMobile and sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("omsRegisterCustomer")
    fun registerCustomerByPhone(
        @Field("intCustomerNumber") customerNumber: String,
        @Field("strMobile") mobileNumber: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * listOfwatchListName is one caller-built string, so the order sent is whatever text the
     * caller encodes. Sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("omsSortingWatchList")
    fun sortWatchList(
        @Field("watchListID") watchListID: String,
        @Field("listOfwatchListName") listOfwatchListName: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * OrderIdentifier is a Long here, as in getOrderDetails and submitOrder, but a String in
     * cancelOrder and changeOrder. A value like 9000000000 exceeds Int's limit of 2147483647 and
     * so needs Long, though every form yields the same digits on the wire.
     */
    @FormUrlEncoded
    @POST("omsGetOrderInformation")
    fun getOrderInformation(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("MarketID") marketId: String,
        @Field("OrderIdentifier") orderIdentifier: Long,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<DepthItem>>>

    /**
     * Decodes into CancelOrderResponse, the same type the cancel calls use, rather than
     * ApiResponse. Sends only the language and identifier.
     */
    @FormUrlEncoded
    @POST("omsGetUrlVerticalTicker")
    fun getUrlVerticalTicker(
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<CancelOrderResponse>

    /**
     * The Int id is the only key that identifies the watch list. No customer number or token is
     * sent, and rows decode as WatchListItem.
     */
    @FormUrlEncoded
    @POST("omsGetAllSecuritySymbolWatchList")
    fun getAllSecuritySymbolWatchList(
        @Field("watchListID") watchListID: Int,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<WatchListItem>>>

    /**
     * A lookup that needs only the language and identifier. Decodes into AlertOperation rows.
     */
    @FormUrlEncoded
    @POST("omsGetAlertOperations")
    fun getAlertOperations(
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<AlertOperation>>>

    /**
     * Observable, so each subscription posts again. LivePrice sits before LanguageCode, as in
     * getPortfolio. The region goes under the key region, and the cut-off date under dtToDate.
     */
    @FormUrlEncoded
    @POST("boGetCustomerRegionsPortfolioTypes")
    fun getPortfolioTypes(
        @Header("Authorization") accessToken: String,
        @Field("intCustomerNumber") customerNumber: String,
        @Field("region") region: String,
        @Field("dtToDate") dtToDate: String,
        @Field("LivePrice") livePrice: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Observable<ApiResponse<List<RegionPortfolioType>>>

    /**
     * MsgID is passed as text. The result payload is untyped Any.
     */
    @FormUrlEncoded
    @POST("omsUpdateMessageStatus")
    fun updateMessageStatus(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("MsgID") msgID: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * Sends the same keys in the same order as placeOrder, plus OrderKind and OrderIdentifier just
     * before ConfirmByTrader, posted to omsConfirmOrder. Kotlin names differ from the wire keys:
     * extraID fills ActionType and isOutOfMarket fills SentOutOfMarket. The payload type argument
     * is a nullable OrderConfirmation, so callers must handle a null payload.
     */
    @FormUrlEncoded
    @POST("omsConfirmOrder")
    fun submitOrder(
        @Header("Authorization") accessToken: String,
        @Field("Side") orderSide: String,
        @Field("MarketID") marketId: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("AccountType") accountType: String,
        @Field("Symbol") securitySymbol: String,
        @Field("Qty") noOfShares: String,
        @Field("PriceType") priceType: String,
        @Field("Price") netPrice: String,
        @Field("TriggerPrice") triggerPrice: String,
        @Field("ActionType") extraID: String,
        @Field("SentOutOfMarket") isOutOfMarket: String,
        @Field("MaxDisc") maxDisc: String,
        @Field("MinFill") minFill: String,
        @Field("GoodTill") goodTill: String,
        @Field("ExpireDate") expiredDate: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String,
        @Field("OrderKind") orderKind: Int,
        @Field("OrderIdentifier") orderIdentifier: Long,
        @Field("ConfirmByTrader") confirmByTrader: Int
    ): Call<ApiResponse<OrderConfirmation?>>

    /**
     * The customer key is spelled CusomerNumber, which differs from CusomerLogIn in login and
     * heartBeat. MobileOS ends in a capital S here, while login and heartBeat send MobileOs.
     */
    @FormUrlEncoded
    @POST("omsSignOut")
    fun logout(
        @Header("Authorization") accessToken: String,
        @Field("CusomerNumber") customerNumber: String,
        @Field("IPAddress") ipAddress: String,
        @Field("MobileOS") mobileOS: String,
        @Field("MobileVersion") mobileVersion: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * Decodes a single MarginableDetails object, not a list. The customer goes under
     * strCustomerNumber.
     */
    @FormUrlEncoded
    @POST("boGetMarginableDetails")
    fun getMarginableDetails(
        @Header("Authorization") accessToken: String,
        @Field("strCustomerNumber") customerNumber: String,
        @Field("MarketID") marketId: String,
        @Field("AccountType") accountType: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<MarginableDetails>>

    /**
     * A per-market lookup with no token. getTimesInForce and getPriceTypes likewise take MarketID
     * without an Authorization header.
     */
    @FormUrlEncoded
    @POST("omsGetSpecialTermsMarket")
    fun getSpecialTerms(
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<SpecialTerm>>>

    /**
     * watchListID is an Int sent as its decimal text. The result payload is untyped Any.
     */
    @FormUrlEncoded
    @POST("omsSetDefaultWatchList")
    fun setDefaultWatchList(
        @Header("Authorization") accessToken: String,
        @Field("watchListID") watchListID: Int,
        @Field("CustomerNumber") customerNumber: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * LivePrice is the last parameter, after identifier, as in getCashBalanceSummary.
     */
    @FormUrlEncoded
    @POST("boGetCustomerPortfolioSummary")
    fun getPortfolioSummary(
        @Header("Authorization") accessToken: String,
        @Field("intCustomerNumber") customerNumber: String,
        @Field("dtToDate") dtToDate: String,
        @Field("CurrencyID") currencyId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String,
        @Field("LivePrice") livePrice: String
    ): Call<ApiResponse<List<PortfolioSummary>>>

    /**
     * LstClientReceiverNumber is one form value, and the caller builds its text.
     * deleteOutOfMarketOrders takes identical parameters and differs only in path.
     */
    @FormUrlEncoded
    @POST("omsSendOutofMarketOrder")
    fun sendOutOfMarketOrders(
        @Header("Authorization") accessToken: String,
        @Field("strCustomerNumber") customerNumber: String,
        @Field("LstClientReceiverNumber") clientReceiverNumber: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<Any>>>

    /**
     * Quantity, price type and price use New-prefixed keys, while TriggerPrice, ActionType,
     * MaxDisc, MinFill, GoodTill and ExpireDate keep placeOrder's names. Side, Symbol and MarketID
     * are not sent. OrderIdentifier is a String here.
     */
    @FormUrlEncoded
    @POST("omsChangeOrder")
    fun changeOrder(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("OrderIdentifier") orderIdentifier: String,
        @Field("AccountType") accountType: String,
        @Field("NewNoOfShares") newNoOfShares: String,
        @Field("NewPriceType") newPriceType: String,
        @Field("NewPrice") newPrice: String,
        @Field("TriggerPrice") triggerPrice: String,
        @Field("ActionType") actionType: String,
        @Field("MaxDisc") maxDisc: String,
        @Field("MinFill") minFill: String,
        @Field("GoodTill") goodTill: String,
        @Field("ExpireDate") expireDate: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String,
        @Field("ConfirmByTrader") confirmByTrader: Int
    ): Call<ApiResponse<Any>>

    /**
     * Same keys as getBoAccountType, posted to omsGetAccountType instead of boGetAccountType. Both
     * decode AccountInfo rows.
     */
    @FormUrlEncoded
    @POST("omsGetAccountType")
    fun getAccountTypes(
        @Header("Authorization") accessToken: String,
        @Field("intCustomerNumber") customerNumber: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<AccountInfo>>>

    /**
     * Sends every key that addAlertSetting sends, plus ALertSettingID, SourceSystem, Trader and
     * Status. Every value is a String, dates and times included, so their formats rest with the
     * caller.
     */
    @FormUrlEncoded
    @POST("omsChangeAlertSetting")
    fun changeAlertSetting(
        @Header("Authorization") accessToken: String,
        @Field("ALertSettingID") aLertSettingId: String,
        @Field("AlertName") alertName: String,
        @Field("SecurityCode") securityCode: String,
        @Field("AlertConditionId") alertConditionID: String,
        @Field("AlertOperationsId") alertOperationsID: String,
        @Field("AlertValue") alertValue: String,
        @Field("CustomerNo") customerNo: String,
        @Field("AcountType") acountType: String,
        @Field("StratDate") stratDate: String,
        @Field("EndDate") endDate: String,
        @Field("StartTime") startTime: String,
        @Field("EndTime") endTime: String,
        @Field("FrequencyType") frequencyType: String,
        @Field("RepeatValue") repeatValue: String,
        @Field("AlertActionTypeID") alertActionTypeID: String,
        @Field("SourceSystem") sourceSystem: String,
        @Field("Trader") trader: String,
        @Field("Status") status: String,
        @Field("PriceType") priceType: String,
        @Field("OrderPrice") orderPrice: String,
        @Field("Shares") shares: String,
        @Field("AllBal") allBal: String,
        @Field("AllShaers") allShaers: String,
        @Field("AlertSoundTone") alertSoundTone: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("AppHeartBeat")
    fun heartBeat(
        @Header("Authorization") accessToken: String,
        @Field("CusomerLogIn") masterCustomerNumber: String,
        @Field("IPAddress") ipAddress: String?,
        @Field("MobileOs") mobileOs: String,
        @Field("DeviceModel") deviceModel: String,
        @Field("DeviceToken") deviceToken: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Observable<ApiResponse<Any>>

    /**
     * Returns a single DepthItem, while getOrderInformation returns a list of that type. This call
     * sends Symbol where that one sends MarketID.
     */
    @FormUrlEncoded
    @POST("omsGetOrderDetails")
    fun getOrderDetails(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("OrderIdentifier") orderIdentifier: Long,
        @Field("Symbol") securitySymbol: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<DepthItem>>

    /**
     * OldPassword and NewPassword travel as ordinary form values. No confirmation field is sent,
     * so any check against a repeated entry happens before this call.
     */
    @FormUrlEncoded
    @POST("omsChangeCustomerPassord")
    fun changePassword(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("OldPassword") oldPassword: String,
        @Field("NewPassword") newPassword: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * Same keys as sendOtp, with OTP placed between CustomerNo and LanguageCode.
     */
    @FormUrlEncoded
    @POST("omsCheckOTP")
    fun checkOtp(
        @Header("Authorization") accessToken: String,
        @Field("identifier") identifier: String,
        @Field("CustomerNo") customerNo: String,
        @Field("OTP") otp: String,
        @Field("LanguageCode") languageCode: String
    ): Call<ApiResponse<Any>>

    /**
     * Observable for one MarketID that decodes OrderItem rows, the same type getMarkets returns.
     * Sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("omsGetMarketInformation")
    fun getMarketInformation(
        @Field("identifier") identifier: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String
    ): Observable<ApiResponse<List<OrderItem>>>

    /**
     * dtAsDate is a caller-formatted date string passed through unchanged. Rows decode as
     * CustomerCurrency.
     */
    @FormUrlEncoded
    @POST("boGetCustomerCurrencies")
    fun getCustomerCurrencies(
        @Header("Authorization") accessToken: String,
        @Field("intCustomerNumber") customerNumber: String,
        @Field("dtAsDate") dateAsDate: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<CustomerCurrency>>>

    /**
     * strWatchList comes last here but sits before LanguageCode in addWatchList. Since body order
     * follows parameter order, this only matters to positional callers.
     */
    @FormUrlEncoded
    @POST("omsUpdateNameWatchList")
    fun updateNameWatchList(
        @Header("Authorization") accessToken: String,
        @Field("identifier") identifier: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("watchListID") watchListID: String,
        @Field("LanguageCode") languageCode: String,
        @Field("strWatchList") strWatchList: String
    ): Call<ApiResponse<Any>>

    /**
     * Posts to boGetRegions and decodes MarketType rows. Sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("boGetRegions")
    fun getMarketTypes(
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<MarketType>>>

    /**
     * Same as submitDeposit without AccountType, posted to a different path. Returns a list of
     * Any.
     */
    @FormUrlEncoded
    @POST("omsAddCustomerDeposite")
    fun uploadDepositImage(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("ImageString") imageString: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<Any>>>

    /**
     * LivePrice is the last parameter, after identifier, as in getPortfolioSummary.
     */
    @FormUrlEncoded
    @POST("boGetCustomerCashBalanceSummary")
    fun getCashBalanceSummary(
        @Header("Authorization") accessToken: String,
        @Field("intCustomerNumber") customerNumber: String,
        @Field("dtToDate") dtToDate: String,
        @Field("CurrencyID") currencyId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String,
        @Field("LivePrice") livePrice: String
    ): Call<ApiResponse<List<CashBalance>>>

    /**
     * Returns a list of CustomerInfo even though it sends one customer number, so callers must
     * handle an empty list.
     */
    @FormUrlEncoded
    @POST("boGetCustomerInfo")
    fun getCustomerInfo(
        @Header("Authorization") accessToken: String,
        @Field("intCustomerNumber") customerNumber: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<CustomerInfo>>>

    /**
     * Every value is a String, including the numeric ids and AllBal and AllShaers, so callers pass
     * their text form. StratDate and AcountType are wire keys and must keep their spelling.
     */
    @FormUrlEncoded
    @POST("omsAddAlertSetting")
    fun addAlertSetting(
        @Header("Authorization") accessToken: String,
        @Field("AlertName") alertName: String,
        @Field("SecurityCode") securityCode: String,
        @Field("AlertConditionId") alertConditionID: String,
        @Field("AlertOperationsId") alertOperationsID: String,
        @Field("AlertValue") alertValue: String,
        @Field("CustomerNo") customerNo: String,
        @Field("AcountType") acountType: String,
        @Field("StratDate") stratDate: String,
        @Field("EndDate") endDate: String,
        @Field("StartTime") startTime: String,
        @Field("EndTime") endTime: String,
        @Field("FrequencyType") frequencyType: String,
        @Field("RepeatValue") repeatValue: String,
        @Field("AlertActionTypeID") alertActionTypeID: String,
        @Field("PriceType") priceType: String,
        @Field("OrderPrice") orderPrice: String,
        @Field("Shares") shares: String,
        @Field("AllBal") allBal: String,
        @Field("AllShaers") allShaers: String,
        @Field("AlertSoundTone") alertSoundTone: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * Same keys as getAccountTypes, posted to the bo-prefixed path. Both decode AccountInfo rows.
     */
    @FormUrlEncoded
    @POST("boGetAccountType")
    fun getBoAccountType(
        @Header("Authorization") accessToken: String,
        @Field("intCustomerNumber") customerNumber: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<AccountInfo>>>

    /**
     * Observable of IndexInfo rows for one market. Sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("omsGetIndicesMarket")

    fun getIndicesMarket(
        @Field("identifier") identifier: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String
    ): Observable<ApiResponse<List<IndexInfo>>>

    /**
     * Decodes straight into GetMarketDepthResponse without the ApiResponse wrapper that
     * getSymbolInformation uses. Sends no token.
     */
    @FormUrlEncoded
    @POST("omsGetMarketDepth")
    fun getMarketDepth(
        @Field("Symbol") symbol: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String,
    ): Observable<GetMarketDepthResponse>

    /**
     * Wraps a single GetSymbolInformationResponse in ApiResponse. Each subscription to the
     * Observable sends the request again.
     */
    @FormUrlEncoded
    @POST("omsGetSymbolInformation")
    fun getSymbolInformation(
        @Field("identifier") identifier: String,
        @Field("Symbol") symbol: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String
    ): Observable<ApiResponse<GetSymbolInformationResponse>>

    /**
     * The payload is a MutableList of OrderDetails, so callers may edit the decoded list in place.
     */
    @FormUrlEncoded
    @POST("omsGetMessage")
    fun getMessages(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<MutableList<OrderDetails>>>

    /**
     * Sends the token and customer number but no market. Rows decode as WatchListInfo.
     */
    @FormUrlEncoded
    @POST("omsGetWatchlist")
    fun getWatchList(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<WatchListInfo>>>

    /**
     * Sends no Authorization header. The watch list is chosen by the Int intWatchListID and the
     * symbol by SecuritySymbol.
     */
    @FormUrlEncoded
    @POST("omsAddSecuritySymbolToWatchList")
    fun addSecuritySymbolToWatchList(
        @Field("identifier") identifier: String,
        @Field("intWatchListID") watchListID: Int,
        @Field("SecuritySymbol") securitySymbol: String,
        @Field("LanguageCode") languageCode: String
    ): Call<ApiResponse<Any>>

    /**
     * The path is spelled omsGetDefultMarketList. The response type comes from the model response
     * package and is wrapped in ApiResponse.
     */
    @FormUrlEncoded
    @POST("omsGetDefultMarketList")
    fun getDefaultMarketList(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Observable<ApiResponse<GetDefultMarketListResponse>>

    /**
     * Sends no token. Decodes a list of GetIntroScreenResponse.
     */
    @FormUrlEncoded
    @POST("omsGetIntroScreen")
    fun getIntroScreens(
        @Field("identifier") identifier: String,
        @Field("LanguageCode") languageCode: String
    ): Call<ApiResponse<List<GetIntroScreenResponse>>>

    /**
     * The parameters match sendOutOfMarketOrders; only the path differs.
     */
    @FormUrlEncoded
    @POST("omsDeleteOutofMarketOrder")
    fun deleteOutOfMarketOrders(
        @Header("Authorization") accessToken: String,
        @Field("strCustomerNumber") customerNumber: String,
        @Field("LstClientReceiverNumber") clientReceiverNumber: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<Any>>>

    /**
     * Posts CompanyIdentifier to CreateSettingDataAndMarkets and decodes SettingData rows. The
     * method name does not match the path, so search by the path when tracing this call.
     */
    @FormUrlEncoded
    @POST("CreateSettingDataAndMarkets")
    fun verifyCode(
        @Field("identifier") identifier: String,
        @Field("LanguageCode") languageCode: String,
        @Field("CompanyIdentifier") companyIdentifier: String
    ): Call<ApiResponse<List<SettingData>>>

    /**
     * OrderSide and MarketID both go in the body with no token. Rows decode as OrderPriceDetails.
     */
    @FormUrlEncoded
    @POST("omsGetPriceType")
    fun getPriceTypes(
        @Field("OrderSide") orderSide: String,
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<OrderPriceDetails>>>

    /**
     * Uses the same strCustomerNumber key as sendOutOfMarketOrders and deleteOutOfMarketOrders,
     * but sends no MarketID.
     */
    @FormUrlEncoded
    @POST("omsGetOutofMarketOrder")
    fun getOutOfMarketOrders(
        @Header("Authorization") accessToken: String,
        @Field("strCustomerNumber") customerNumber: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<OutOfMarketOrder>>>

    /**
     * A per-market lookup without a token. Decodes TimeInForce rows.
     */
    @FormUrlEncoded
    @POST("omsGetTimeInForceMarket")
    fun getTimesInForce(
        @Field("MarketID") marketId: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<List<TimeInForce>>>

    /**
     * Same keys as updateCustomerProfile, posted to omsRegisterNewCustomer with an untyped Any
     * payload.
     */
    @FormUrlEncoded
    @POST("omsRegisterNewCustomer")
    fun registerIndividual(
        @Field("FullName") fullName: String,
        @Field("Email") email: String,
        @Field("Phone") phone: String,
        @Field("Gender") gender: String,
        @Field("Address") address: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<ApiResponse<Any>>

    /**
     * The payload type argument NewOrderResult is non-null, unlike submitOrder's nullable
     * OrderConfirmation. ConfirmByTrader is an Int sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("omsAddNewOrder")
    fun placeOrder(
        @Header("Authorization") accessToken: String,
        @Field("Side") orderSide: String,
        @Field("MarketID") marketId: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("AccountType") accountType: String,
        @Field("Symbol") securitySymbol: String,
        @Field("Qty") noOfShares: String,
        @Field("PriceType") priceType: String,
        @Field("Price") netPrice: String,
        @Field("TriggerPrice") triggerPrice: String,
        @Field("ActionType") extraID: String,
        @Field("SentOutOfMarket") isOutOfMarket: String,
        @Field("MaxDisc") maxDisc: String,
        @Field("MinFill") minFill: String,
        @Field("GoodTill") goodTill: String,
        @Field("ExpireDate") expiredDate: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String,
        @Field("ConfirmByTrader") confirmByTrader: Int
    ): Call<ApiResponse<NewOrderResult>>

    /**
     * OrderIdentifier is a String here. The response decodes directly into CancelOrderResponse,
     * the same type confirmCancelOrder returns.
     */
    @FormUrlEncoded
    @POST("omsCancelOrder")
    fun cancelOrder(
        @Header("Authorization") accessToken: String,
        @Field("CustomerNumber") customerNumber: String,
        @Field("OrderIdentifier") orderIdentifier: String,
        @Field("LanguageCode") languageCode: String,
        @Field("identifier") identifier: String
    ): Call<CancelOrderResponse>
}
