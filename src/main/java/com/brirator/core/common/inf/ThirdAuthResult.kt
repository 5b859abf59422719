package com.brirator.core.common.inf

// 第三方授权校验结果
data class ThirdAuthResult constructor(
    val thirdUId: String? = null,
    val thirdToken: String? = null,
    val openIds: LinkedHashMap<String, String>? = null,
    val failCode: Int = 0,
    val failMsg: String? = null
)
