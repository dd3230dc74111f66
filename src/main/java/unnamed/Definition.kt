package unnamed

/** Type of MarketDepthFragment.definition; no member is used. */
class Definition
