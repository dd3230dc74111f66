/*
 * Pairs the response names used in requests and callbacks with the model classes that hold the
 * data. Either name stands for the same class, so values pass between them without conversion.
 */
package unnamed

import com.privenex.model.response.GetMarketInformationResponse

// Second names under which the code uses the payload models: each is the same type as its target.

/** omsGetIndicesMarket rows: the market summaries GetMarketInformationResponse describes. */
typealias IndexInfo = GetMarketInformationResponse

typealias GetOutofMarketOrderResponse = OutOfMarketOrder

typealias GetPriceTypeResponse = OrderPriceDetails

typealias StatmentOfAccountResponse = VoucherEntry

typealias GetCustomerCurrencyBalanceDetailsResponse = BalanceDetails

typealias GetCustomerPortfolioSummaryResponse = PortfolioSummary

typealias GetCustomerCashBalanceSummaryResponse = CashBalance

typealias GetCustomerPortfolioResponse = PortfolioItem

typealias GetCustomerRegionsPortfolioTypesResponse = RegionPortfolioType

typealias GetCustomerCurrenciesResponse = CustomerCurrency

typealias GetRegionsResponse = MarketType

typealias BookResponseData = OrderDetails
