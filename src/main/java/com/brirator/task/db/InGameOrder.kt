package com.brirator.task.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 数据实体：
 *     platformOrderId    ：平台订单ID  (Primary Key)
 *     goodsId            ：商品ID
 *     purchaseData       ： Google验证信息
 *     purchaseSign       ： Google验证签名
 * */

@Entity(tableName = "in_game_order")
data class InGameOrder (
    @PrimaryKey  @ColumnInfo(name = "platform_order_id") val platformOrderId: String,
    @ColumnInfo(name = "goods_id") val goodsId: String,
    @ColumnInfo(name = "purchase_data") val purchaseData: String,
    @ColumnInfo(name = "purchase_sign") val purchaseSign: String
)
