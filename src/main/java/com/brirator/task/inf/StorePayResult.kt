package com.brirator.task.inf

/**
 * 商店支付结果
 */
data class StorePayResult(
    val platformUId: String,    //用户在商店平台的唯一标识
    val platformOrderId: String?,	//商店平台的订单号
    val code: Int,		//错误码
    val msg: String? = null,	//支付结果描述
    val gameOrderId: String,
    val gameExt: String
)
