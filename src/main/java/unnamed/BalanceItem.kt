package unnamed

/** One row of boGetCustomerBalaceANDaqAvailableBalace; no field is read. */
class BalanceItem
