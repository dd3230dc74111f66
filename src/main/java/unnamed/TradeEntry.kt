package unnamed

/** Element type of MarketDepthFragment.tradeEntries; no field is read. */
class TradeEntry
