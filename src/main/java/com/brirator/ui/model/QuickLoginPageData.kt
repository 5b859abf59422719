package com.brirator.ui.model

import com.brirator.core.common.util.SharedPreferencesUtils

/**
 * Quick login page: the last login's uid and token, read from the preferences that
 * SdkUiViewModel.handleLoginResult writes, at the time they are asked for.
 */
class QuickLoginPageData {
    val platformUId: String?
        get() = SharedPreferencesUtils.getString("lastLoginPlatformUid")
    val platformToken: String?
        get() = SharedPreferencesUtils.getString("lastLoginPlatformToken")
}
