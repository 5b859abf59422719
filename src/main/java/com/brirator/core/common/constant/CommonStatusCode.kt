package com.brirator.core.common.constant

import com.brirator.core.common.util.ResourceUtil

/**
 * Defines common result codes with descriptions, used alongside the other status-code enums.
 */
enum class CommonStatusCode(val code: Int, val des: String) {
    SUCCESS(200, "Successful!"), CANCEL(10700, "Canceled!"), TIMEOUT(10701, "Timeout!"),

    /**
     * 服务器停运
     */
    FAIL_SIGNATURE_ERROR(10401, "The server is out of business, please try again later!"),
    /**
     * The FAIL_NORESPONE text is read through ResourceUtil when this enum class is first
     * initialized, so resources must be reachable by then.
     */
    FAIL_NORESPONE(10402, ResourceUtil.findStringByName("tips_request_failed")), FAIL_NOTLOGGED(10403, "Not logged in yet!"), NULL(-1, "");
}
