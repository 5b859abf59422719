/*
 * createOrder sends the game's PaymentInfo to the advanced API. Both notify calls wrap a store
 * purchase in PayNotifyData, using the current uid and token from CommonDataDepot, and post it to
 * the URL for its goods type.
 */
package com.brirator.task

import com.brirator.task.bean.PaymentInfo
import com.brirator.task.bean.request.PayNotifyData
import com.brirator.task.bean.response.CreateOrderResult
import com.brirator.task.bean.response.PayNotifyResult
import com.brirator.task.constant.TaskConfig
import com.brirator.task.inf.StoreGoodsType

/** The pay calls: create an order, and tell the server of a store purchase at its goods type's URL. */
object PayTaskPresenter {

    suspend fun createOrder(paymentInfo: PaymentInfo) =
        postTask(TaskConfig.buildAdvancedApiUrl(TaskConfig.URL_CREATEORDER), paymentInfo, CreateOrderResult::class.java)

    suspend fun inGamePayNotify(
        goodsType: StoreGoodsType, platformOrderId: String, code: Int, goodsId: String?, purchaseData: String?, purchaseSign: String?
    ) = notify(goodsType, PayNotifyData(uid(), token(), platformOrderId, code, goodsId, purchaseData, purchaseSign))

    /**
     * A purchase made outside the game has no platform order, so platformOrderId is sent as null.
     */
    suspend fun outsideGamePayNotify(goodsType: StoreGoodsType, code: Int, goodsId: String, purchaseData: String, purchaseSign: String) =
        notify(goodsType, PayNotifyData(uid(), token(), null, code, goodsId, purchaseData, purchaseSign))

    /**
     * Null when no one is logged in; the notify is still sent, with a null identity.
     */
    private fun uid() = CommonDataDepot.loginResultLiveData.value?.platformUId

    private fun token() = CommonDataDepot.loginResultLiveData.value?.authToken

    private suspend fun notify(goodsType: StoreGoodsType, data: PayNotifyData): PayNotifyResult {
        // The when is exhaustive over the enum, so a new goods type will not compile until it is
        // given a URL.
        val url = when (goodsType) {
            StoreGoodsType.PRE -> TaskConfig.URL_NOTIFYORDER_PRE
            StoreGoodsType.INAPP -> TaskConfig.URL_NOTIFYORDER_INAPP
            StoreGoodsType.GIFT -> TaskConfig.URL_NOTIFYORDER_GIFT
            StoreGoodsType.SUBS -> TaskConfig.URL_NOTIFYORDER_SUBS
        }
        return postTask(TaskConfig.buildAdvancedApiUrl(url), data, PayNotifyResult::class.java)
    }
}
