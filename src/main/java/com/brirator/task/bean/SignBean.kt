/*
 * timestamp and sign are plain serialised fields. verified starts false and is changed only by
 * verify, so a result that never passed through verify stays false.
 */
package com.brirator.task.bean

import com.brirator.core.common.bean.SignAble

/**
 * A bean the server exchange signs: GsonUtil fills in `timestamp` and `sign` on the way out, and on
 * the way in hands [verify] the signature it computed, which must equal the `sign` received.
 */
open class SignBean : SignAble {
    var timestamp: Long = 0
    override var sign: String? = null

    /** Whether the received `sign` matched; not serialised. */
    @Transient
    var verified: Boolean = false

    override fun verify(sign: String) {
        // A null received sign never matches.
        verified = sign == this.sign
    }
}
