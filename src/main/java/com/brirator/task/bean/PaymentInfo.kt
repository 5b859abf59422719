/*
 * Every field starts empty or zero until the game and the SDK fill it in. Extending SignBean adds
 * the timestamp and sign that go out with it.
 */
package com.brirator.task.bean

/**
 * A purchase the game asks for (goodsId, gameOrderId, product, amount, currency, gameExt); the SDK
 * fills in the account, and the order ids from the server's createOrder answer. Sent as the order
 * request.
 */
class PaymentInfo : SignBean() {
    var platformUId: String = ""
    var authToken: String? = null
    var platformOrderId: String = ""
    var goodsId: String = ""
    var gameOrderId: String = ""
    var productName: String = ""
    var productDesc: String = ""
    var amount: Int = 0
    var currency: String = ""
    var gameExt: String = ""
}
