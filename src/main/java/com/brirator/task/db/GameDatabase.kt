/*
 * Room database with the in_game_order and outside_game_order tables at schema version 3, exposing
 * one DAO per table.
 */
package com.brirator.task.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * 管理游戏内订单数据库
 * */

@Database(entities = [InGameOrder::class, OutsideGameOrder::class], version = 3, exportSchema = false)
abstract class GameDatabase : RoomDatabase() {

    abstract fun inGameOrderDao(): InGameOrderDao

    abstract fun outsideGameOrderDao(): OutsideGameOrderDao

}
