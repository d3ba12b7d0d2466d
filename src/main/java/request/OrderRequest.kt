package request

import http.BaseRequest

/** A POST whose parameters go in a JSON body. */
class OrderRequest(param: BodyParam) : BaseRequest(param)
