package com.brirator.task.bean.response

/** The answer to createOrder: the platform's order id, the store goods id and where the store notifies. */
class CreateOrderResult : SignResult() {
    var platformOrderId: String? = null
    var goodsId: String? = null
    var notifyUrl: String = ""
}
