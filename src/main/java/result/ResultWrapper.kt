package result

import okhttp3.Response

/** A parsed body together with the response it came from. */
class ResultWrapper<T>(val response: Response, val body: T)
