package com.brirator.task.bean.response

/** The answer to a verified forgot-password code: the token that allows the reset. */
class FindPwdResult : SignResult() {
    var updatePassToken: String? = null
}
