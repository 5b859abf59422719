/*
 * A mutable bean: UserTaskPresenter.bindPt replaces its password with the hashed form before
 * sending it.
 */
package com.brirator.task.bean.request

import com.brirator.task.bean.SignBean

/** A request to bind an email account (with the emailed code) to the logged-in account. */
class BindPtData : SignBean() {
    var accountType: Int = 0
    var email: String = ""
    var password: String = ""
    var verifyCode: String = ""
    var platformUId: String? = null
    var thirdUId: String? = null
    var authToken: String? = null
}
