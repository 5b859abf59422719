/*
 * Every field is nullable: a failure result made by postTask sets only res and leaves the list
 * null.
 */
package com.brirator.task.bean.response

/** The phone area list; `language`/`regions` record which locale it was fetched for. */
class AreaResult : SignResult() {
    var areaJson: List<Item>? = null
    var language: String? = null
    var regions: String? = null

    class Item(val areaFlag: String = "", val areaCode: Int = 0, val areaName: String = "")
}
