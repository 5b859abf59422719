package com.brirator.task.bean.response

import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.task.bean.SignBean

/** A signed server answer: its status in `res`. */
open class SignResult(var res: BaseResult = BaseResult(CommonStatusCode.NULL.code, null)) : SignBean()
