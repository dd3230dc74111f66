package unnamed

/** One row of omsGetIntraday, shown by IntradayAdapter; no field is read yet. */
class IntradayData
