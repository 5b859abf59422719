/*
 * Mutable, so that register can replace the password with its hashed form before sending.
 */
package com.brirator.task.bean.request

import com.brirator.task.bean.SignBean

/** An account register request with the emailed code. */
class RegisterData : SignBean() {
    var email: String = ""
    var password: String = ""
    var verifyCode: String = ""
}
