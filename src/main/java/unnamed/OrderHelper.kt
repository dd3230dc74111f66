package unnamed

/** Type of MarketDepthFragment.orderHelper; no member is used. */
class OrderHelper
