package com.tornefen.app.data.response

import android.content.Context
import price.PriceFormatter
import com.tornefen.app.R

data class DiscussPricerangeData(
    var startPrice: Long?,
    var endPrice: Long?
){
    /**
     * A null, zero or negative startPrice shows tornefen_no_price; endPrice is never read.
     */
    fun getRealPrice(context: Context):String{
      return  if((startPrice ?: 0) > 0){
            PriceFormatter.format(startPrice!!)
        }else{
            context.resources.getString(R.string.tornefen_no_price)
        }

    }
}
