/*
 * Request beans, all signed through SignBean. The ones that act on an account extend AuthData, so
 * besides their own fields they serialise platformUId and authToken.
 */
package com.brirator.task.bean.request

import com.brirator.task.bean.SignBean

/** Email code request; `type` is an EmailCodeType (1 register, 2 bind account, 3 find password). */
class EmailCodeData(val email: String, val type: Int) : SignBean()

/** The emailed code that proves a forgotten password's owner. */
class FindPwdData(val email: String, val code: String) : SignBean()

/** A new password set with the token findPwd answered. */
class ResetPwdData(val email: String?, val updatePassToken: String?, val password: String) : SignBean()

/** A logged-in account's identity, plus what a request carries besides. */
open class AuthData(val platformUId: String?, val authToken: String?) : SignBean()

/**
 * Both passwords arrive already hashed by UserTaskPresenter.changePwd.
 */
class ChangePwdData(platformUId: String?, authToken: String?, val oldPassword: String, val password: String) :
    AuthData(platformUId, authToken)

class BindPhoneData(platformUId: String?, authToken: String?, val areaCode: String, val phone: String) :
    AuthData(platformUId, authToken)

/**
 * serverId and roleId are null until a role is known; the heartbeat is sent all the same.
 */
class HeartbeatData(platformUId: String?, authToken: String?, val serverId: String?, val roleId: String?) :
    AuthData(platformUId, authToken)

/** A purchase told to the server: in-game ones carry the platform order id, others only the purchase. */
class PayNotifyData(
    platformUId: String?, authToken: String?, val platformOrderId: String?, val code: Int,
    val goodsId: String?, val purchaseData: String?, val purchaseSign: String?
) : AuthData(platformUId, authToken)
