package common

/** TypedHolder's name for the log helper. */
typealias LogUtils = app.noise.StringUtils
