package com.brirator.task.bean.response

/** The answer to binding an email account: the account's email and phone. */
class BindPtResult : SignResult() {
    var email: String? = null
    var phone: String? = null
}
