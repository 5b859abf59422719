/*
 * Every field but platformId defaults to null, so each kind of login sets only its own fields.
 * uniqueId is read from BasicInfo when the object is built and goes out with every login.
 */
package com.brirator.task.bean.request

import com.brirator.core.common.bean.BasicInfo
import com.brirator.task.bean.SignBean

/** A login request; `platformId` says which kind (guest, account, quick or a third party). */
class LoginData(
    val platformId: Int,
    val email: String? = null,
    val password: String? = null,
    val thirdUId: String? = null,
    val thirdToken: String? = null,
    val platformToken: String? = null,
    val openIds: Map<String, String>? = null
) : SignBean() {
    val uniqueId = BasicInfo.instance.uniqueId
}
