/*
 * Exercises the pay flow against SdkServer: server order creation, store results, local order
 * records and resending. It works through PayTaskPresenter, DBTaskPresenter and the default
 * methods of IStorePayPresenter. Before each test a fresh GP account is logged in and stored as
 * the current login, which the store flow reads for the user id. A confirmed notify deletes the
 * local record, while an unconfirmed one keeps it for uploadLocalRecord. Static in-flight fields
 * on IStorePayPresenter are shared between tests and are reset in finally blocks.
 */
package com.brirator.task

import android.app.Activity
import android.os.Looper
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PayStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.util.Base64Coder
import com.brirator.task.bean.PaymentInfo
import com.brirator.task.bean.response.LoginResult
import androidx.room.Room
import com.brirator.task.db.GameDatabase
import com.brirator.task.db.InGameOrder
import com.brirator.task.db.OutsideGameOrder
import com.brirator.task.inf.IStorePayPresenter
import com.brirator.task.inf.StoreGoodsType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.SdkServer

@RunWith(RobolectricTestRunner::class)
class PayTaskPresenterTest {
    /** The store side of a pay presenter; the flow under test is IStorePayPresenter's own. */
    private val store = object : IStorePayPresenter {
        // Store hooks are empty, so results arrive only through the direct onStorePayResult calls
        // below.
        override fun initStorePay() {}
        override fun querySkuDetailsInternal(inAppSkuList: List<String>, subSkuList: List<String>) {}
        override suspend fun launchStorePay(
            activity: Activity, goodsId: String, platformUId: String, platformOrderId: String, productName: String,
            productDesc: String, amount: Int, currency: String, gameExt: String, notifyUrl: String
        ) {}
    }

    private lateinit var account: LoginResult

    @Before
    fun logIn() = runBlocking {
        SdkServer.start()
        // A fresh GP id from nanoTime gives each test its own non-guest account on the shared
        // server.
        account = UserTaskPresenter.thirdLogin(PlatformDef.GP, "gp${System.nanoTime()}", "gp-token", null)
        CommonDataDepot.loginResultLiveData.value = account
    }

    /**
     * Creates a server order for the login's account with a unique game order id; the result
     * carries the platform order id and notify URL.
     */
    private fun order(login: LoginResult, goodsId: String) = runBlocking {
        PayTaskPresenter.createOrder(PaymentInfo().apply {
            platformUId = login.platformUId; authToken = login.authToken; this.goodsId = goodsId
            gameOrderId = "g${System.nanoTime()}"; amount = 99; currency = "USD"; gameExt = "ext"
        })
    }

    /**
     * Purchase JSON for a store result, with a unique token per call.
     */
    private fun purchase(goodsId: String) = """{"productId":"$goodsId","purchaseToken":"t${System.nanoTime()}"}"""

    /**
     * A successful store result for a created order is verified by the server and marked paid, and
     * its local record is removed.
     */
    @Test
    fun createOrderThenNotifyPaysTheOrderAndDropsItsRecord() = runBlocking {
        val created = order(account, "gem_60")
        assertTrue(created.res.isSuccess)
        assertTrue(created.notifyUrl.contains("/sdk/Pay/inappOrderVerify/"))
        val id = created.platformOrderId!!
        store.onStorePayResult(id, "gem_60", CommonStatusCode.SUCCESS.code, null, purchase("gem_60"), "sig-$id")
        assertTrue(SdkServer.orders[id]!!.paid)
        assertNull(DBTaskPresenter.getInGameOrder(id))
    }

    @Test
    fun guestsMustBindAndUnknownGoodsAreRefused() = runBlocking {
        // Guests are refused with NEEDBIND, and goods unknown to the server with NOPRODUCT.
        assertEquals(PayStatusCode.NEEDBIND.code, order(UserTaskPresenter.guestLogin(), "gem_60").res.code)
        assertEquals(PayStatusCode.NOPRODUCT.code, order(account, "no_such_goods").res.code)
    }

    @Test
    fun aNotifyWithoutConfirmationKeepsTheRecordForResending() {
        val id = order(account, "gem_300").platformOrderId!!
        // The server signs its answer with another key, so the client cannot confirm the notify
        // and keeps the record; reset in finally.
        SdkServer.answerKey = "lost-answer"
        try {
            runBlocking { store.onStorePayResult(id, "gem_300", CommonStatusCode.SUCCESS.code, null, purchase("gem_300"), "sig-$id") }
        } finally {
            SdkServer.answerKey = null
        }
        assertNotNull(DBTaskPresenter.getInGameOrder(id))
        // Resending may need both main-looper work and real time, so the loop idles the looper and
        // sleeps until the record is gone or 10 s pass.
        store.uploadLocalRecord()
        val deadline = System.currentTimeMillis() + 10000
        while (DBTaskPresenter.getInGameOrder(id) != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNull(DBTaskPresenter.getInGameOrder(id))
        assertTrue(SdkServer.orders[id]!!.paid)
    }

    @Test
    fun aStoreFailureWithoutOrderIdIsToldForTheOrderInFlight() = runBlocking {
        val created = order(account, "gem_60")
        // These static in-flight fields stand for a pay already sent to the store.
        IStorePayPresenter.apply {
            platformUId = account.platformUId; platformOrderId = created.platformOrderId; goodsId = created.goodsId
            gameOrderId = "g1"; gameExt = "ext"
        }
        try {
            // A cancel carrying no order id or goods id is applied to the in-flight order: the
            // server order and storePayResult both take the CANCEL code.
            store.onStorePayResult(null, null, CommonStatusCode.CANCEL.code, "Canceled!")
            assertEquals(CommonStatusCode.CANCEL.code, SdkServer.orders[created.platformOrderId]!!.code)
            assertEquals(CommonStatusCode.CANCEL.code, IStorePayPresenter.storePayResult!!.code)
        } finally {
            // Shared static state, cleared so later tests see no pay in flight.
            IStorePayPresenter.apply { platformUId = null; platformOrderId = null; goodsId = null; storePayResult = null }
        }
    }

    @Test
    fun theNotifyUrlFollowsTheGoodsType() = runBlocking {
        // Purchase data as the store flow sends it: JSON string-encoded, then compressed and
        // encoded again.
        val data = Base64Coder.compressAndEncode(Base64Coder.encodeString(purchase("gift_daily")), true)
        val sign = "sig${System.nanoTime()}"
        // The same purchase notified as INAPP is NOPRODUCT, while as GIFT it succeeds and the
        // server ties the sign to the logged-in account.
        assertEquals(PayStatusCode.NOPRODUCT.code, PayTaskPresenter.outsideGamePayNotify(StoreGoodsType.INAPP, 200, "gift_daily", data, sign).res.code)
        assertTrue(PayTaskPresenter.outsideGamePayNotify(StoreGoodsType.GIFT, 200, "gift_daily", data, sign).res.isSuccess)
        assertEquals(account.platformUId, SdkServer.outsidePurchases[sign])
    }

    @Test
    fun orderRecordsAreFoundByKeyAndAnUnknownOneIsNull() {
        // A unique key keeps earlier rows in the shared database from interfering; in-game records
        // are keyed by order id, and outside ones are found by purchase sign.
        val id = "rec${System.nanoTime()}"
        DBTaskPresenter.insertInGameOrder(InGameOrder(id, "gem_60", "data", "sig"))
        DBTaskPresenter.insertOutsideGameOrder(OutsideGameOrder("gift_daily", "data", "sign-$id"))
        assertEquals("gem_60", DBTaskPresenter.getInGameOrder(id)!!.goodsId)
        assertEquals("gift_daily", DBTaskPresenter.getOutsideGameOrder("sign-$id")!!.goodsId)
        assertTrue(DBTaskPresenter.getAllOutsideGameOrders().any { it.purchaseSign == "sign-$id" })
        DBTaskPresenter.deleteInGameOrder(InGameOrder(id, "gem_60", "data", "sig"))
        DBTaskPresenter.deleteOutsideGameOrder(OutsideGameOrder("gift_daily", "data", "sign-$id"))
        assertNull(DBTaskPresenter.getInGameOrder(id))
        assertNull(DBTaskPresenter.getOutsideGameOrder("sign-$id"))
    }

    @Test
    fun aGiftWithoutOrderIdWhileNoPayIsInFlightOnlyTellsTheServer() = runBlocking {
        // Queries details with gift_daily as the only goods id given, before the store result
        // arrives.
        store.querySkuDetails(null, null, arrayOf("gift_daily"), null)
        val sign = "sig${System.nanoTime()}"
        // With no order id and nothing in flight, the gift is only notified to the server: no
        // local record remains and no store result is set for the game.
        store.onStorePayResult(null, "gift_daily", CommonStatusCode.SUCCESS.code, null, purchase("gift_daily"), sign)
        assertEquals(account.platformUId, SdkServer.outsidePurchases[sign])
        assertNull(DBTaskPresenter.getOutsideGameOrder(sign))
        assertNull(IStorePayPresenter.storePayResult)
    }

    @Test
    fun aDatabaseStoredAtItsDeclaredVersionOpensWithItsOrders() {
        val app = RuntimeEnvironment.getApplication()
        app.openOrCreateDatabase("stored_order.db", 0, null).apply {
            execSQL("CREATE TABLE in_game_order (platform_order_id TEXT NOT NULL, goods_id TEXT NOT NULL, purchase_data TEXT NOT NULL, purchase_sign TEXT NOT NULL, PRIMARY KEY(platform_order_id))")
            execSQL("CREATE TABLE outside_game_order (goods_id TEXT NOT NULL, purchase_data TEXT NOT NULL, purchase_sign TEXT NOT NULL, PRIMARY KEY(goods_id))")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES(?, ?)", arrayOf(42, "eee5c34acb22d092808f26a255c83328"))
            execSQL("INSERT INTO in_game_order VALUES(?, ?, ?, ?)", arrayOf("o1", "gem_60", "data", "sig"))
            // Version written to the SQLite header; it must equal GameDatabase's declared version
            // for the row to survive the open.
            version = 3
            close()
        }
        // built as DBTaskPresenter builds it
        val db = Room.databaseBuilder(app, GameDatabase::class.java, "stored_order.db").allowMainThreadQueries()
            .fallbackToDestructiveMigration().fallbackToDestructiveMigrationOnDowngrade().build()
        assertEquals("gem_60", db.inGameOrderDao().findByOrderId("o1")?.goodsId)
        db.close()
    }
}
