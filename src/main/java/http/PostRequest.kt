package http

import rxhttp.wrapper.param.Param

/** A POST: the parameters go in a form body. */
class PostRequest(param: Param) : BaseRequest(param)
