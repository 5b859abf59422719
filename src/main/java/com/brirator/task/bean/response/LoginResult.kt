package com.brirator.task.bean.response

import com.brirator.core.common.constant.CommonStatusCode

/**
 * A login or register answer. `skipBind` is set here when the user skips the bind alert, and is
 * read as `isSkipBind`.
 */
class LoginResult(res: BaseResult = BaseResult(CommonStatusCode.NULL.code, null)) : SignResult(res) {
    var platformId: Int = 0
    var platformUId: String = ""
    var platformToken: String? = null
    var authToken: String? = null
    var secondToken: String = ""
    var thirdUId: String? = null
    var email: String? = null
    var phone: String? = null
    var isNoNeedBind: Boolean = false
    var skipBind: Boolean = false
    val isSkipBind get() = skipBind
}
