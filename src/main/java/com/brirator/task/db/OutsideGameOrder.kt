package com.brirator.task.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 数据实体：
 *     goodsId            ：商品ID  (Primary Key)
 *     purchaseData       ： Google验证信息
 *     purchaseSign       ： Google验证签名
 * */

@Entity(tableName = "outside_game_order")
data class OutsideGameOrder (
    @PrimaryKey @ColumnInfo(name = "goods_id") val goodsId: String,
    @ColumnInfo(name = "purchase_data") val purchaseData: String,
    @ColumnInfo(name = "purchase_sign") val purchaseSign: String
)
