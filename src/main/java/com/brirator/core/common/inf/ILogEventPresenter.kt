/*
 * Declares analytics logging: named events with an optional token and string parameters, and
 * purchases with order id, amount and currency.
 */
package com.brirator.core.common.inf

import android.content.Context

interface ILogEventPresenter {
    fun logEvent(context:Context,eventName : String, eventToken : String? = null, extendParams: Map<String, String>? = null)

    fun logPurchase(context: Context,eventName: String,orderId: String,valToSum: Double,currency: String,extendParams: Map<String, String>? = null)
}
