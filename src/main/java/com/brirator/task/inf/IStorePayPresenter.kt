/*
 * Runs store purchases for the app. The companion loads one implementation by reflection, sorts
 * product ids into PRE, GIFT, SUBS and INAPP lists, and forwards calls to that implementation.
 * pay() creates a server order, saves its ids in the companion fields, launches the store, then
 * polls storePayResult until onStorePayResult or a timeout fills it. Each store callback is saved
 * to the local database before the server is notified, and the record is deleted once the
 * notification succeeds. uploadLocalRecord resends records left behind when role info arrives. The
 * companion fields hold a single pending purchase that pay() and onStorePayResult share.
 */
package com.brirator.task.inf

import android.app.Activity
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.util.Base64Coder
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.ReflectUtil
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.task.CommonDataDepot
import com.brirator.task.DBTaskPresenter
import com.brirator.task.PayTaskPresenter
import com.brirator.task.bean.PaymentInfo
import com.brirator.task.bean.response.PayNotifyResult
import com.brirator.task.bean.response.ReqInitResult
import com.brirator.task.db.InGameOrder
import com.brirator.task.db.OutsideGameOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.util.ArrayList
import java.util.Locale

interface IStorePayPresenter {

    companion object {
        /**
         * Built on first use of any companion method that delegates, from the class name in the
         * "pay_presenter" string resource; the synchronized lazy yields one shared instance.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val className = ResourceUtil.findStringByName("pay_presenter")
            ReflectUtil.getClassInstance<IStorePayPresenter>(className)
        }

        /**
         * Filled by querySkuDetails and read by getGoodsType to classify an id; nothing here
         * removes entries, so repeated queries append again.
         */
        private val preProductList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ArrayList<String>() }
        private val inappProductList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ArrayList<String>() }
        private val giftProductList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ArrayList<String>() }
        private val subsProductList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ArrayList<String>() }

        /**
         * Describe the purchase pay() is currently waiting on. They are set after the order is
         * created and cleared once its result is taken. onStorePayResult uses them as a fallback
         * and to decide whether a callback belongs to that purchase.
         */
        var platformUId: String? = null
        var platformOrderId: String? = null
        var goodsId: String? = null
        var gameOrderId: String? = null
        var gameExt: String? = null
        /**
         * Handoff slot between the callback side (makePayResult) and the polling loop in pay(); a
         * non-null value ends the wait.
         */
        var storePayResult: StorePayResult? = null

        /**
         * Checks run in order PRE, GIFT, SUBS, so an id in both the pre and gift lists is PRE. Any
         * id not found, including ones only in the inapp list, falls to INAPP.
         */
        fun getGoodsType(goodsId: String): StoreGoodsType {
            return when {
                preProductList.contains(goodsId) -> StoreGoodsType.PRE

                giftProductList.contains(goodsId) -> StoreGoodsType.GIFT

                subsProductList.contains(goodsId) -> StoreGoodsType.SUBS

                else -> StoreGoodsType.INAPP
            }
        }

        fun initStorePay() {
            instance.initStorePay()
        }

        /**
         * subs is always null here, so this path leaves subsProductList empty and passes an empty
         * subscription list to querySkuDetailsInternal.
         */
        fun querySkuDetails(reqInitResult: ReqInitResult) {
            instance.querySkuDetails(
                reqInitResult.goods?.pre,
                reqInitResult.goods?.inapp,
                reqInitResult.goods?.gift,
                null
            )
        }

        suspend fun pay(activity: Activity, paymentInfo: PaymentInfo): StorePayResult {
            return instance.pay(activity, paymentInfo)
        }
    }

    fun initStorePay()

    /**
     * Each non-blank entry is trimmed, and the literal "NULL" in any letter case is dropped.
     * Example: pre ["a"] and inapp [" a ", "null"] give skuList ["a"], with "a" in both the pre
     * and inapp lists. pre, inapp and gift merge into one deduplicated list; subs stays separate.
     */
    fun querySkuDetails(pre: Array<String>?, inapp: Array<String>?, gift: Array<String>?, subs: Array<String>?) {
        val skuList = ArrayList<String>()
        val subsSkuList = ArrayList<String>()
        pre?.forEach {
            if (it.isNotBlank()) {
                val goods = it.trim()
                if (goods.uppercase(Locale.getDefault()) != "NULL") {
                    preProductList.add(goods)
                    if (!skuList.contains(goods)) {
                        skuList.add(goods)
                    }
                }
            }
        }
        inapp?.forEach {
            if (it.isNotBlank()) {
                val goods = it.trim()
                if (goods.uppercase(Locale.getDefault()) != "NULL") {
                    inappProductList.add(goods)
                    if (!skuList.contains(goods)) {
                        skuList.add(goods)
                    }
                }
            }
        }
        gift?.forEach {
            if (it.isNotBlank()) {
                val goods = it.trim()
                if (goods.uppercase(Locale.getDefault()) != "NULL") {
                    giftProductList.add(goods)
                    if (!skuList.contains(goods)) {
                        skuList.add(goods)
                    }
                }
            }
        }
        subs?.forEach {
            if (it.isNotBlank()) {
                val goods = it.trim()
                if (goods.uppercase(Locale.getDefault()) != "NULL") {
                    subsProductList.add(goods)
                    if (!subsSkuList.contains(goods)) {
                        subsSkuList.add(goods)
                    }
                }
            }
        }

        querySkuDetailsInternal(skuList, subsSkuList)

        // observeForever adds a new observer on every call and none is removed here. Every
        // non-null role info emission triggers another upload. LiveData requires this call on the
        // main thread.
        CommonDataDepot.roleInfoLiveData.observeForever { roleInfo ->
            roleInfo?.let {
                uploadLocalRecord()
            }
        }
    }

    fun querySkuDetailsInternal(inAppSkuList: List<String>, subSkuList: List<String>)

    /**
     * In-game and outside records are resent in two separate coroutines, each reported with the
     * SUCCESS code. A record is deleted only when the server accepts it, so failed ones stay for
     * the next trigger.
     */
    fun uploadLocalRecord() {
        RunnableHandler.runWithCoroutine(onNext = {
            getAllInGameOrders().forEach { inGameOrder ->
                val goodsType = getGoodsType(inGameOrder.goodsId)
                // In-game records carry a platform order id; outside records are keyed only by
                // purchase signature.
                val notifyResult = PayTaskPresenter.inGamePayNotify(
                    goodsType, inGameOrder.platformOrderId,
                    CommonStatusCode.SUCCESS.code, inGameOrder.goodsId,
                    inGameOrder.purchaseData, inGameOrder.purchaseSign
                )
                if (notifyResult.res.isSuccess) {
                    deleteInGameOrder(inGameOrder)
                }
            }
        })

        RunnableHandler.runWithCoroutine(onNext = {
            getAllOutsideGameOrders().forEach { outsideGameOrder ->
                val goodsType = getGoodsType(outsideGameOrder.goodsId)
                val notifyResult = PayTaskPresenter.outsideGamePayNotify(
                    goodsType, CommonStatusCode.SUCCESS.code,
                    outsideGameOrder.goodsId, outsideGameOrder.purchaseData,
                    outsideGameOrder.purchaseSign
                )
                if (notifyResult.res.isSuccess) {
                    deleteOutsideGameOrder(outsideGameOrder)
                }
            }
        })
    }

    suspend fun pay(activity: Activity, paymentInfo: PaymentInfo): StorePayResult {
        val createOrderResult = PayTaskPresenter.createOrder(paymentInfo)
        if (createOrderResult.res.isSuccess) {
            // A successful order response must include both ids, or the !! throws before the store
            // is launched.
            paymentInfo.platformOrderId = createOrderResult.platformOrderId!!
            paymentInfo.goodsId = createOrderResult.goodsId!!

            // Stored before launching so a failing callback without an order id can fall back to
            // these values and match this purchase.
            platformUId = paymentInfo.platformUId
            platformOrderId = paymentInfo.platformOrderId
            goodsId = paymentInfo.goodsId
            gameOrderId = paymentInfo.gameOrderId
            gameExt = paymentInfo.gameExt

            launchStorePay(
                activity, paymentInfo.goodsId, paymentInfo.platformUId,
                paymentInfo.platformOrderId, paymentInfo.productName,
                paymentInfo.productDesc, paymentInfo.amount,
                paymentInfo.currency, paymentInfo.gameExt, createOrderResult.notifyUrl
            )
        } else {
            // On failure the result is set at once with no platform order id, so the loop below
            // returns on its first check.
            makePayResult(
                StorePayResult(
                    paymentInfo.platformUId, null, createOrderResult.res.code,
                    createOrderResult.res.msg, paymentInfo.gameOrderId,
                    paymentInfo.gameExt
                )
            )
        }

        // Polls until the store reports a result, giving up with a timeout result after five minutes
        return withContext(Dispatchers.IO) {
            // A timeout writes a TIMEOUT result through makePayResult, and the next loop check
            // then exits. Between checks the loop sleeps 50 ms, holding an IO thread.
            val startTime = System.currentTimeMillis()
            while (storePayResult == null) {
                if (storePayResult == null && System.currentTimeMillis() - startTime > 300000) {
                    makePayResult(
                        StorePayResult(
                            paymentInfo.platformUId, paymentInfo.platformOrderId,
                            CommonStatusCode.TIMEOUT.code, CommonStatusCode.TIMEOUT.des,
                            paymentInfo.gameOrderId, paymentInfo.gameExt
                        )
                    )
                }
                // If the sleep is interrupted, yield() lets a cancelled coroutine throw
                // CancellationException instead of spinning on.
                try {
                    Thread.sleep(50)
                } catch (e: Throwable) {
                    yield()
                }
            }
            // Clearing the slot and the pending fields lets the next pay start empty. A late
            // callback for this order then fails the order match in onStorePayResult and produces
            // no result.
            val payResult = storePayResult!!
            storePayResult = null

            platformUId = null
            platformOrderId = null
            goodsId = null
            gameOrderId = null
            gameExt = null

            payResult
        }
    }

    suspend fun launchStorePay(
        activity: Activity, goodsId: String, platformUId: String,
        platformOrderId: String, productName: String, productDesc: String,
        amount: Int, currency: String, gameExt: String, notifyUrl: String
    )

    /**
     * Called by the implementation when the store answers. It saves a local record, notifies the
     * server, and wakes the waiting pay() when the order matches.
     */
    suspend fun onStorePayResult(
        platformOrderId: String?,
        goodsId: String?,
        code: Int, msg: String? = null,
        purchaseData: String? = null,
        purchaseSign: String? = null
    ) {
        // Only a failing callback with no order id borrows the pending order's id and goods id.
        // For example, a cancel that arrives with a null id is reported against the current
        // purchase. A success keeps whatever it was given.
        val orderId = if (code != CommonStatusCode.SUCCESS.code && platformOrderId == null) {
            Companion.platformOrderId
        } else {
            platformOrderId
        }

        val orderGoodsId = if (code != CommonStatusCode.SUCCESS.code && platformOrderId == null) {
            Companion.goodsId
        } else {
            goodsId
        }

        // A failure with no id of its own and no pending purchase has nothing to report.
        if (code != CommonStatusCode.SUCCESS.code && orderId == null) {
            return
        }
        if (orderGoodsId == null) {
            LyLog.e("goodsId 为空！")
            return
        }

        val goodsType = getGoodsType(orderGoodsId)
        val payNotifyResult: PayNotifyResult

        var inGameOrder: InGameOrder? = null
        var outsideGameOrder: OutsideGameOrder? = null
        // PRE and GIFT purchases that carry data and a signature take the outside path, keyed by
        // signature. Everything else takes the in-game path, keyed by order id.
        if ((goodsType == StoreGoodsType.PRE || goodsType == StoreGoodsType.GIFT) && purchaseData != null && purchaseSign != null) {
            // The same encoded value is stored and sent, so uploadLocalRecord can resend the
            // stored record unchanged.
            val encodedPurchaseData = Base64Coder.compressAndEncode(
                Base64Coder.encodeString(purchaseData), true
            )
            // A record is inserted only if none exists for this signature. If one exists,
            // outsideGameOrder stays null, so it is not deleted below and remains for
            // uploadLocalRecord.
            if (getOutsideGameOrder(purchaseSign) == null) {
                outsideGameOrder = OutsideGameOrder(
                    orderGoodsId, encodedPurchaseData, purchaseSign
                )
                insertOutsideGameOrder(outsideGameOrder)
            }
            payNotifyResult = PayTaskPresenter.outsideGamePayNotify(
                goodsType, code, orderGoodsId, encodedPurchaseData, purchaseSign
            )
        } else {
            // This path needs an order id, and on success also purchaseData and purchaseSign, or
            // the !! throws.
            val inAppPlatformOrderId = orderId!!
            var inAppPurchaseData: String? = null
            // A failure saves no record and sends null purchase data.
            if (code == CommonStatusCode.SUCCESS.code) {
                inAppPurchaseData = Base64Coder.compressAndEncode(
                    Base64Coder.encodeString(purchaseData!!), true
                )
                if (getInGameOrder(inAppPlatformOrderId) == null) {
                    inGameOrder = InGameOrder(
                        inAppPlatformOrderId, orderGoodsId,
                        inAppPurchaseData, purchaseSign!!
                    )
                    insertInGameOrder(inGameOrder)
                }
            }
            payNotifyResult = PayTaskPresenter.inGamePayNotify(
                goodsType, inAppPlatformOrderId, code, orderGoodsId,
                inAppPurchaseData, purchaseSign
            )
        }

        // Only a record created in this call is deleted; an older one with the same key is left.
        if (payNotifyResult.res.isSuccess) {
            if (inGameOrder != null) {
                deleteInGameOrder(inGameOrder)
            } else if (outsideGameOrder != null) {
                deleteOutsideGameOrder(outsideGameOrder)
            }
        }

        // Only the order that pay() is waiting on produces a pay result. Results for any other
        // order, or with no order id, only notify the server.
        if (orderId != null && Companion.platformOrderId == orderId) {
            // On success the server's notify code and message are reported; on failure the store's
            // own code and message are passed on. This relies on pay() having set platformUId,
            // gameOrderId and gameExt.
            makePayResult(
                StorePayResult(
                    platformUId!!, orderId, if (code == CommonStatusCode.SUCCESS.code)
                        payNotifyResult.res.code
                    else code,
                    if (code == CommonStatusCode.SUCCESS.code)
                        payNotifyResult.res.msg
                    else msg,
                    gameOrderId!!, gameExt!!
                )
            )
        }
    }

    /**
     * Writing this field is what releases the polling loop in pay().
     */
    private fun makePayResult(storePayResult: StorePayResult) {
        Companion.storePayResult = storePayResult
    }

    /**
     * The database helpers delegate to DBTaskPresenter. They are open interface methods, so an
     * implementation can override them.
     */
    fun insertInGameOrder(inGameOrder: InGameOrder) {
        DBTaskPresenter.insertInGameOrder(inGameOrder)
    }

    fun deleteInGameOrder(inGameOrder: InGameOrder) {
        DBTaskPresenter.deleteInGameOrder(inGameOrder)
    }

    fun getInGameOrder(platformOrderId: String): InGameOrder? {
        return DBTaskPresenter.getInGameOrder(platformOrderId)
    }

    fun getAllInGameOrders(): List<InGameOrder> {
        return DBTaskPresenter.getAllInGameOrders()
    }


    fun insertOutsideGameOrder(outsideGameOrder: OutsideGameOrder) {
        DBTaskPresenter.insertOutsideGameOrder(outsideGameOrder)
    }

    fun deleteOutsideGameOrder(outsideGameOrder: OutsideGameOrder) {
        DBTaskPresenter.deleteOutsideGameOrder(outsideGameOrder)
    }

    /**
     * Outside records are looked up by purchase signature; in-game records are looked up by
     * platform order id in getInGameOrder.
     */
    fun getOutsideGameOrder(purchaseSign: String): OutsideGameOrder? {
        return DBTaskPresenter.getOutsideGameOrder(purchaseSign)
    }

    fun getAllOutsideGameOrders(): List<OutsideGameOrder> {
        return DBTaskPresenter.getAllOutsideGameOrders()
    }
}
