/*
 * Blocking Room queries over in_game_order, whose rows are keyed by platform order id.
 */
package com.brirator.task.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * 操作游戏内订单数据
 * */

@Dao
interface InGameOrderDao {

    @Query("SELECT * FROM in_game_order")
    fun getAll(): MutableList<InGameOrder>

    @Query("SELECT * FROM in_game_order WHERE goods_id IN (:goodsIds)")
    fun loadAllByIds(goodsIds : List<String>): MutableList<InGameOrder>

    /**
     * LIKE treats % and _ in the argument as wildcards; LIMIT 1 returns the first match, or null
     * when nothing matches.
     */
    @Query("SELECT * FROM in_game_order WHERE platform_order_id LIKE :platformOrderId LIMIT 1")
    fun findByOrderId(platformOrderId: String): InGameOrder?

    @Insert
    fun insertAll(vararg inGameOrders: InGameOrder)

    /**
     * Removes the row whose platform_order_id matches.
     */
    @Delete
    fun delete(inGameOrder: InGameOrder)
}
