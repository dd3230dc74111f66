package unnamed

/** The same helpers under the names other callers use. */
typealias NetworkUtils = AppUtils
typealias ActivityHelper = AppUtils
