package unnamed

/** The payload of omsConfirmOrder, handed on to OrderDetailsLoader; no field is read. */
class OrderConfirmation
