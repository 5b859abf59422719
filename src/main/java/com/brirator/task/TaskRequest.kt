/*
 * Every presenter's server call ends here. postTask never returns null, so callers check res for
 * the outcome.
 */
package com.brirator.task

import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.util.http.OkHttpUtil
import com.brirator.task.bean.response.BaseResult
import com.brirator.task.bean.response.SignResult

/**
 * Posts a signed request and answers the server's result; no answer gives FAIL_NORESPONE, an
 * answer whose signature does not check out FAIL_SIGNATURE_ERROR.
 */
internal suspend fun <T : SignResult> postTask(url: String, data: Any, resultClass: Class<T>): T {
    val result = OkHttpUtil.instance.postJsonData<T>(url, data, resultClass)
    val fail = when {
        result == null -> CommonStatusCode.FAIL_NORESPONE
        !result.verified -> CommonStatusCode.FAIL_SIGNATURE_ERROR
        else -> return result
    }
    // The failure result is a fresh instance made with the no-argument constructor, so every
    // result class needs one. Only res is set; every other field keeps its default.
    return resultClass.getDeclaredConstructor().newInstance().apply { res = BaseResult(fail.code, fail.des) }
}
