/*
 * Connects to Google Play Billing, caches product details for in-app and subscription products,
 * launches purchases and completes those that finish. A single BillingClient is built lazily. A
 * successful setup triggers the product-detail queries, and a failed setup or a disconnect
 * schedules a reconnect 30 seconds later. Purchases arrive either from the client's update
 * listener or from throttled purchase queries, which run on resume, when role info arrives and
 * after details load. All purchases pass through handlePurchase to
 * storePayPresenter.onStorePayResult, and the detail caches must be filled before a purchase can
 * launch or a purchase query can run.
 */
package com.brirator.googlepay

import android.app.Activity
import android.util.ArrayMap
import android.util.Base64
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PayStatusCode
import com.brirator.core.common.inf.IGameLifecycle
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.RunnableHandler
import com.brirator.task.CommonDataDepot
import com.brirator.task.inf.IStorePayPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A singleton that also receives game activity lifecycle callbacks; its mutable fields have no
 * synchronization of their own.
 */
internal object GoogleStorePresenter : IGameLifecycle{

    /**
     * Product ids to request from the store, filled by querySkuDetailsInternal; membership in
     * inAppSkuList decides whether a finished purchase is consumed or acknowledged.
     */
    private val inAppSkuList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { arrayListOf<String>() }
    private val subSkuList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { arrayListOf<String>() }
    /**
     * Details keyed by product id; once a cache is non-empty its query returns early, so details
     * are loaded once and then kept.
     */
    private val inAppSkuDetails by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ArrayMap<String, SkuDetails>() }
    private val subSkuDetails by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ArrayMap<String, SkuDetails>() }
    /**
     * Together with isConnecting, keeps connectBillingClient from starting a second connection
     * while one is pending or live; both are cleared on setup failure or disconnect.
     */
    private var isConnected = false

    private var isConnecting = false

    /**
     * Per-type in-flight flag and last start time; the purchase queries drop calls made while a
     * query runs or within 30 seconds of the previous start.
     */
    private var isQueryInAppPurchasesing: Boolean = false
    private var lastQueryInAppPurchasesTime: Long = 0
    private var isQuerySubsPurchasesing: Boolean = false
    private var lastQuerySubsPurchasesTime: Long = 0

    /**
     * Set when a purchased item is handled; both purchase queries are suppressed for 30 seconds
     * afterwards.
     */
    private var lastPurchaseTime: Long = 0

    private val storePayPresenter: IStorePayPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        StorePayPresenter.instance
    }

    private val purchasesUpdatedListener: PurchasesUpdatedListener by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        // Receives the results of purchases launched through launchBillingFlow. A non-OK code or a
        // null list is reported with null order and product ids, because nothing here links the
        // failure to an order. User cancellation maps to the common CANCEL code, and any other
        // code keeps its billing value with a text label.
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
                var code = billingResult.responseCode
                var msg = getMsgFromBillingResult(billingResult.responseCode)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    code = CommonStatusCode.CANCEL.code
                    msg = CommonStatusCode.CANCEL.des
                }
                RunnableHandler.runWithCoroutine(onMainStart = {
                    storePayPresenter.onStorePayResult(null, null, code, msg)
                })
            }else{
                handlePurchases(purchases)
            }
        }
    }
    /**
     * Built on first use with the application context. Pending purchases are enabled, and
     * handlePurchase skips them until they reach PURCHASED.
     */
    private val billingClient: BillingClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BillingClient.newBuilder(ContextUtil.getApplicationContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * On setup success the client is marked connected and details are loaded for the stored ids.
     * On failure or disconnect both flags are cleared before the reconnect is scheduled, since
     * connectBillingClient returns at once while either flag is set.
     */
    private val billingClientStateListener: BillingClientStateListener =
        object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    LyLog.v("google play connect success")
                    isConnecting = false
                    isConnected = true
                    // Passing the object's own lists makes the identity check in
                    // querySkuDetailsInternal skip the copy and reuse the stored ids.
                    querySkuDetailsInternal(inAppSkuList,subSkuList)
                } else {
                    isConnecting = false
                    isConnected = false
                    reconnectBillingClient()
                }
            }

            override fun onBillingServiceDisconnected() {
                isConnecting = false
                isConnected = false
                reconnectBillingClient()
            }
        }

    /**
     * Exposes the object itself to Java callers as a static field.
     */
    @JvmStatic
    val instance: GoogleStorePresenter = this

    /**
     * Runs both purchase queries one second after resume; they still return early if not
     * connected, if details are missing or if the 30-second throttle applies.
     */
    override fun onGameActivityResume(activity: Activity) {
        super.onGameActivityResume(activity)
        RunnableHandler.postDelayed({
            queryInAppPurchases()
            querySubsPurchases()
        }, 1000)
    }

    /**
     * Returns early while a connection is pending or established. Whenever role info becomes
     * non-null, the observer runs both purchase queries, and those guard themselves against
     * running before connection and details.
     */
    fun connectBillingClient() {
        if (isConnecting || isConnected) {
            return
        }
        LyLog.d("BillingClient connecting...")
        isConnecting = true
        billingClient.startConnection(billingClientStateListener)

        CommonDataDepot.roleInfoLiveData.observeForever { roleInfo ->
            if (roleInfo != null) {
                queryInAppPurchases()
                querySubsPurchases()
            }
        }
    }

    /**
     * Waits 30 seconds (1000 * 30 ms) before trying again; the retry goes through
     * connectBillingClient, so it is dropped if a connection has already been started.
     */
    private fun reconnectBillingClient() {
        RunnableHandler.postDelayed({
            LyLog.d("BillingClient reconnecting...")
            connectBillingClient()
        }, 1000 * 30)
    }

    /**
     * Stores the ids, then loads details for each non-empty list in a coroutine; when a load ends,
     * purchases of that type are queried only if role info is already present.
     */
    internal fun querySkuDetailsInternal(inAppSkuList: List<String>, subSkuList: List<String>) {
        // Copies only when both arguments are list objects other than the stored ones. The setup
        // listener passes the stored lists themselves, and clearing them first would leave nothing
        // to copy back.
        if (this.inAppSkuList !== inAppSkuList && this.subSkuList !== subSkuList) {
            this.inAppSkuList.clear()
            this.subSkuList.clear()
            this.inAppSkuList.addAll(inAppSkuList)
            this.subSkuList.addAll(subSkuList)
        }
        if(this.inAppSkuList.isNotEmpty()){
            RunnableHandler.runWithCoroutine(
                onMainStart = { queryInAppSkuDetails() },
                onMainEnd = {
                    if(CommonDataDepot.roleInfoLiveData.value != null) {
                        queryInAppPurchases()
                    }
                }
            )
        }
        if(this.subSkuList.isNotEmpty()){
            RunnableHandler.runWithCoroutine(
                onMainStart = { querySubSkuDetails() },
                onMainEnd = {
                    if(CommonDataDepot.roleInfoLiveData.value != null) {
                        querySubsPurchases()
                    }
                }
            )
        }
    }

    /**
     * Returns if not connected, if there are no ids or if details are already cached. The store
     * call runs on the IO dispatcher. An empty or missing result leaves the cache empty and
     * schedules another attempt in 30 seconds, so in-app launches and purchase queries stay
     * blocked until a load succeeds.
     */
    internal suspend fun queryInAppSkuDetails() {
        if(!isConnected) return

        if (inAppSkuList.isEmpty() || inAppSkuDetails.isNotEmpty()) {
            return
        }

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(inAppSkuList).setType(BillingClient.SkuType.INAPP)
        val queryResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }
        val skuDetailsList = queryResult.skuDetailsList

        if (skuDetailsList.isNullOrEmpty()) {
            RunnableHandler.postDelayed({
                RunnableHandler.runWithCoroutine(onMainStart = { queryInAppSkuDetails() })
            }, 1000 * 30)
            return
        }
        // Entries are keyed by each returned sku, so a requested id that the store omits has no
        // entry, and launchBillingFlow reports it as NOPRODUCTINSTORE.
        inAppSkuDetails.clear()
        skuDetailsList.forEach {
            inAppSkuDetails[it.sku] = it
        }
    }

    /**
     * Follows the same steps as queryInAppSkuDetails, using the subscription list, type and cache.
     */
    internal suspend fun querySubSkuDetails() {
        if(!isConnected) return

        if (subSkuList.isEmpty() || subSkuDetails.isNotEmpty()) {
            return
        }

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(subSkuList).setType(BillingClient.SkuType.SUBS)
        val queryResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }
        val skuDetailsList = queryResult.skuDetailsList

        if (skuDetailsList.isNullOrEmpty()) {
            RunnableHandler.postDelayed({
                RunnableHandler.runWithCoroutine(onMainStart = { querySubSkuDetails() })
            }, 1000 * 30)
            return
        }
        subSkuDetails.clear()
        skuDetailsList.forEach {
            subSkuDetails[it.sku] = it
        }
    }

    /**
     * Every early failure is reported with the caller's order and product ids. A successful launch
     * reports nothing here, because its outcome arrives later through purchasesUpdatedListener.
     */
    suspend fun launchBillingFlow(
        activity: Activity, goodsId: String,
        platformUId: String, platformOrderId: String
    ) {
        if(!isConnected){
            storePayPresenter.onStorePayResult(
                platformOrderId, goodsId,
                PayStatusCode.NOTCONNECT.code,
                PayStatusCode.NOTCONNECT.des
            )
            return
        }

        // Rejects ids never registered through querySkuDetailsInternal; the NOPRODUCT description
        // serves as a format string for goodsId.
        if(!inAppSkuList.contains(goodsId) && !subSkuList.contains(goodsId)){
            storePayPresenter.onStorePayResult(
                platformOrderId, goodsId,
                PayStatusCode.NOPRODUCT.code,
                String.format(PayStatusCode.NOPRODUCT.des,goodsId)
            )
            return
        }

        // The in-app cache is checked first, so an id present in both caches resolves to its
        // in-app details.
        val skuDetails: SkuDetails? = if(inAppSkuDetails.containsKey(goodsId)) {
            inAppSkuDetails[goodsId]
        }else {
            subSkuDetails[goodsId]
        }
        if(skuDetails == null) {
            storePayPresenter.onStorePayResult(
                platformOrderId, goodsId,
                PayStatusCode.NOPRODUCTINSTORE.code,
                PayStatusCode.NOPRODUCTINSTORE.des
            )
            return
        }

        // The order id travels in the profile id so it can be recovered from the purchase
        val obfuscatedAccountId = Base64.encodeToString(platformUId.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val obfuscatedProfileId = Base64.encodeToString(platformOrderId.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(obfuscatedAccountId)
            .setObfuscatedProfileId(obfuscatedProfileId)
            .setSkuDetails(skuDetails)
            .build()
        // Only the launch result is checked here. ITEM_ALREADY_OWNED maps to PRODUCTOWNED, and any
        // other non-OK code keeps its value with the label from getMsgFromBillingResult.
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
        if(responseCode != BillingClient.BillingResponseCode.OK) {
            var code: Int = responseCode
            var msg: String = getMsgFromBillingResult(responseCode)
            if (BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED == responseCode) {
                code = PayStatusCode.PRODUCTOWNED.code
                msg = PayStatusCode.PRODUCTOWNED.des
            }
            storePayPresenter.onStorePayResult(platformOrderId, goodsId, code, msg)
        }
    }

    /**
     * Turns a response code into a name with the number in brackets; any code not listed, such as
     * OK, falls back to OTHER ERROR(code).
     */
    private fun getMsgFromBillingResult(responseCode: Int): String {
        var msg = "OTHER ERROR($responseCode)"
        when (responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED ->
                msg = "USER_CANCELED($responseCode)"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
                msg = "SERVICE_UNAVAILABLE($responseCode)"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
                msg = "BILLING_UNAVAILABLE($responseCode)"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE ->
                msg = "ITEM_UNAVAILABLE($responseCode)"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                msg = "DEVELOPER_ERROR($responseCode)"
            BillingClient.BillingResponseCode.ERROR ->
                msg = "ERROR($responseCode)"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                msg = "ITEM_ALREADY_OWNED($responseCode)"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED ->
                msg = "ITEM_NOT_OWNED($responseCode)"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                msg = "SERVICE_DISCONNECTED($responseCode)"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ->
                msg = "FEATURE_NOT_SUPPORTED($responseCode)"
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT ->
                msg = "SERVICE_TIMEOUT($responseCode)"
        }
        return msg
    }

    /**
     * Handles the purchases in order inside one coroutine, so each consume or acknowledge finishes
     * before the next purchase starts.
     */
    internal fun handlePurchases(purchases: List<Purchase>) {
        RunnableHandler.runWithCoroutine(onMainStart = {
            purchases.forEach {
                handlePurchase(it)
            }
        })
    }

    /**
     * Skips purchases with no product ids and those not yet PURCHASED, so pending purchases wait
     * for a later update or query.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.skus.isEmpty()) {
            return
        }

        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        // Recording the time here makes queryInAppPurchases and querySubsPurchases skip calls for
        // the next 30 seconds.
        lastPurchaseTime = System.currentTimeMillis()

        // Only the first product id of the purchase is reported.
        val goodsId = purchase.skus[0]
        val purchaseOrderStr = purchase.originalJson
        val purchaseOrderSign = purchase.signature

        // Ids in the in-app list are consumed so they can be bought again. Anything else is
        // acknowledged unless it already is. The result of either call is not checked before
        // success is reported.
        if (inAppSkuList.contains(goodsId)) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumePurchase(consumeParams)
        }else if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged){
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            )
        }

        // The order id comes from the profile id set in launchBillingFlow; a purchase without one
        // is reported with an empty order id.
        var platformOrderId = purchase.accountIdentifiers?.obfuscatedProfileId?: ""
        if (platformOrderId.isNotBlank()) {
            platformOrderId =
                Base64.decode(platformOrderId, Base64.DEFAULT).toString(Charsets.UTF_8)
        }
        storePayPresenter.onStorePayResult(
            platformOrderId, goodsId,
            CommonStatusCode.SUCCESS.code,
            CommonStatusCode.SUCCESS.des,
            purchaseOrderStr, purchaseOrderSign
        )
    }

    /**
     * Fetches owned in-app purchases and passes any it finds to handlePurchases. It needs a
     * connection and loaded in-app details, and it is skipped while a query runs or within 30
     * seconds of the last handled purchase or query start. For example, a purchase handled at
     * 100000 ms blocks a call at 120000 ms, since 20000 ≤ 30000.
     */
    internal fun queryInAppPurchases() {
        if(!isConnected) return

        if(inAppSkuDetails.isEmpty()) {
            return
        }

        val curTime = System.currentTimeMillis()
        if (isQueryInAppPurchasesing || curTime - lastPurchaseTime <= 1000 * 30 ||
            curTime - lastQueryInAppPurchasesTime <= 1000 * 30
        ) {
            return
        }
        isQueryInAppPurchasesing = true
        lastQueryInAppPurchasesTime = System.currentTimeMillis()
        // The in-flight flag clears in the callback whatever the result code, and any non-empty
        // list is passed on without checking billingResult.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            isQueryInAppPurchasesing = false
            if (purchases.isNotEmpty())
                handlePurchases(purchases)
        }
    }

    /**
     * Follows the same guards and steps as queryInAppPurchases, using the subscription cache, flag
     * and timestamp.
     */
    internal fun querySubsPurchases() {
        if(!isConnected) return

        if(subSkuDetails.isEmpty()) {
            return
        }

        val curTime = System.currentTimeMillis()
        if (isQuerySubsPurchasesing || curTime - lastPurchaseTime <= 1000 * 30 ||
            curTime - lastQuerySubsPurchasesTime <= 1000 * 30
        ) {
            return
        }
        isQuerySubsPurchasesing = true
        lastQuerySubsPurchasesTime = System.currentTimeMillis()
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            isQuerySubsPurchasesing = false
            if (purchases.isNotEmpty())
                handlePurchases(purchases)
        }
    }
}
