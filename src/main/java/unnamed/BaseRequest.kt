package unnamed

/** Common base of the request parameter classes (ProductCreateEditParams). */
abstract class BaseRequest
