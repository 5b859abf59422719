/*
 * Blocking Room queries over outside_game_order, where each goods id holds at most one row.
 */
package com.brirator.task.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * 操作游戏外订单数据
 * */

@Dao
interface OutsideGameOrderDao {

    @Query("SELECT * FROM outside_game_order")
    fun getAll(): MutableList<OutsideGameOrder>

    @Query("SELECT * FROM outside_game_order WHERE goods_id IN (:goodsIds)")
    fun loadAllByIds(goodsIds : List<String>): MutableList<OutsideGameOrder>

    /**
     * Matches on purchase_sign, not goods_id, with LIKE wildcard semantics; returns the first
     * matching row or null.
     */
    @Query("SELECT * FROM outside_game_order WHERE purchase_sign LIKE :purchaseSign LIMIT 1")
    fun findByOrderId(purchaseSign: String): OutsideGameOrder?

    @Insert
    fun insertAll(vararg outsideGameOrders: OutsideGameOrder)

    /**
     * Removes the row whose goods_id primary key matches, whatever the other fields hold.
     */
    @Delete
    fun delete(outsideGameOrder: OutsideGameOrder)
}
