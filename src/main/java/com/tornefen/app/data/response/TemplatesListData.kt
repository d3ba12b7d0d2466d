/*
 * Wraps a nullable TemplatesData list, so null and empty are distinct states.
 */
package com.tornefen.app.data.response

import java.util.ArrayList

data class TemplatesListData(
    var freightList:ArrayList<TemplatesData>?

)
