package unnamed

/** One holding of boGetCustomerPortfolio (also named GetCustomerPortfolioResponse); no field is read. */
class PortfolioItem
