/*
 * Defines payment result codes with English descriptions; the codes sit mostly in the 10100 to
 * 10500 range.
 */
package com.brirator.core.common.constant

enum class PayStatusCode(val code: Int, val des: String) {
    /**
     * 支付已经完成，但支付结果应从服务器通知为准
     */
    FINISH(10100, "Payment process has been completed, but payment results should be based on server notification."),

    /**
     * 创建订单失败
     */
    CREATEORDERFAIL(10403, "Failed to create order!"),

    /**
     * 客户端不支持商店支付
     */
    UNSUPPORT(10404, "Client does not support store payment!"),

    /**
     * 商品不存在的
     */
    NOPRODUCT(10405, "%s does not exist!"),

    /**
     * 商店无此商品
     */
    NOPRODUCTINSTORE(10407, "The product cannot be found in the store!"),

    /**
     * 订单处理中
     */
    PRODUCTOWNED(10408, "The order is being processed. Please try again later!"),

    /**
     * 未连接上应用商店
     */
    NOTCONNECT(10500, "Not connected to the app store yet!"),

    /**
     * 访客用户无法购买商品
     */
    NEEDBIND(438, "Guest account cannot purchase goods "),

    NULL(-1, "Initialization state");
}
