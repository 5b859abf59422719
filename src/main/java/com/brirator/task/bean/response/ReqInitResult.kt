package com.brirator.task.bean.response

/** The SDK init answer: the game's goods lists, its web addresses and whether to fetch open ids. */
class ReqInitResult : SignResult() {
    var goods: Goods? = null
    var needOpenIdsTurbo: Boolean = false
    var serviceAddress: String? = null
    var privacyAddress: String? = null
    var csEmail: String? = null
    var qaAddress: String? = null
    var manualCsAddress: String? = null
    var cancelUserAddress: String? = null
    var communityAddress: String? = null

    class Goods(
        val pre: Array<String>? = null,
        val inapp: Array<String>? = null,
        val gift: Array<String>? = null,
        val subs: Array<String>? = null
    )
}
