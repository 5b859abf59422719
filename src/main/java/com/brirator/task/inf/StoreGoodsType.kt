package com.brirator.task.inf

/**
 * 商品类型
 */
enum class StoreGoodsType {
    /**
     * The declaration order fixes each constant's ordinal, so reordering changes ordinal values.
     */
    PRE,        //预购商品
    INAPP,      //普通商品
    GIFT,       //礼包商品
    SUBS        //订阅商品
}
