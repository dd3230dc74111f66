package unnamed

/** The payload of omsAddNewOrder; no field is read. */
class NewOrderResult
