/*
 * Opens one Room database lazily on first use and hands each call to one of two DAOs. In-game
 * orders are looked up by platform order id, and orders made outside the game by purchase sign.
 */
package com.brirator.task

import androidx.room.Room
import com.brirator.core.common.util.ContextUtil
import com.brirator.task.db.GameDatabase
import com.brirator.task.db.InGameOrder
import com.brirator.task.db.OutsideGameOrder

/**
 * The purchase records kept until the server confirms them. Called on the main thread as well; a
 * record not found is null.
 */
object DBTaskPresenter {
    /**
     * Built once, under a lock, with the application context. On a schema change or a downgrade,
     * Room drops and recreates the tables instead of failing, and the stored orders go with them.
     */
    private val db by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Room.databaseBuilder(ContextUtil.getApplicationContext(), GameDatabase::class.java, "lysdk_game_order.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
    }

    fun insertInGameOrder(inGameOrder: InGameOrder) = db.inGameOrderDao().insertAll(inGameOrder)

    fun deleteInGameOrder(inGameOrder: InGameOrder) = db.inGameOrderDao().delete(inGameOrder)

    fun getInGameOrder(platformOrderId: String): InGameOrder? = db.inGameOrderDao().findByOrderId(platformOrderId)

    fun getAllInGameOrders(): List<InGameOrder> = db.inGameOrderDao().getAll()

    fun insertOutsideGameOrder(outsideGameOrder: OutsideGameOrder) = db.outsideGameOrderDao().insertAll(outsideGameOrder)

    fun deleteOutsideGameOrder(outsideGameOrder: OutsideGameOrder) = db.outsideGameOrderDao().delete(outsideGameOrder)

    fun getOutsideGameOrder(purchaseSign: String): OutsideGameOrder? = db.outsideGameOrderDao().findByOrderId(purchaseSign)

    fun getAllOutsideGameOrders(): List<OutsideGameOrder> = db.outsideGameOrderDao().getAll()
}
