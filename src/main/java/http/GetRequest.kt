package http

import rxhttp.wrapper.param.Param

/** A GET: the parameters go in the query string. */
class GetRequest(param: Param) : BaseRequest(param)
