/*
 * Adapts the IStorePayPresenter contract to GoogleStorePresenter, reached through a lazily built
 * singleton. Initialization connects the billing client, SKU lookups pass both product lists
 * through unchanged, and purchase launch hands over a reduced set of order fields, while result
 * handling stays with the interface's default.
 */
package com.brirator.googlepay

import android.app.Activity
import com.brirator.core.common.util.ContextUtil
import com.brirator.task.inf.IStorePayPresenter

/**
 * [IStorePayPresenter]的实现类
 */
class StorePayPresenter: IStorePayPresenter {

    companion object {
        /**
         * 单例
         */
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StorePayPresenter()
        }
    }

    override fun initStorePay() {
        GoogleStorePresenter.connectBillingClient()
    }

    override fun querySkuDetailsInternal(inAppSkuList: List<String>, subSkuList: List<String>) {
        GoogleStorePresenter.querySkuDetailsInternal(inAppSkuList, subSkuList)
    }

    override suspend fun onStorePayResult(platformOrderId: String?,
                                          goodsId: String?,
                                          code: Int,
                                          msg: String?,
                                          purchaseData: String?,
                                          purchaseSign: String?) {
        // Delegates to the interface's default implementation, so this override adds no behaviour
        // of its own.
        super.onStorePayResult(platformOrderId, goodsId, code, msg, purchaseData, purchaseSign)
    }

    override suspend fun launchStorePay(activity: Activity,
                                        goodsId: String,
                                        platformUId: String,
                                        platformOrderId: String,
                                        productName: String,
                                        productDesc: String,
                                        amount: Int,
                                        currency: String,
                                        gameExt: String,
                                        notifyUrl: String) {
        // Only the goods, user and order IDs reach the billing flow, which runs on ContextUtil's
        // game activity rather than the passed activity; price, currency, texts, extra data and
        // notify URL go unused here.
        GoogleStorePresenter.launchBillingFlow(ContextUtil.getGameActivity(),
                                               goodsId,
                                               platformUId,
                                               platformOrderId)
    }
}
