package unnamed

/** Type of MarketDepthFragment.session; no member is used. */
class Session
