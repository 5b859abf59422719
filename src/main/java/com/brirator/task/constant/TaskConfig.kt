/*
 * Holds relative endpoint paths for the account and payment services and expands them into full
 * request URLs. Each builder takes its base URL from Firebase Remote Config and falls back to a
 * string resource. It then appends the path, "/g/" with the game id from BasicInfo, and a
 * language/regions query. The two builders differ only in the remote key and the fallback they
 * use.
 */
package com.brirator.task.constant

import com.brirator.core.common.bean.BasicInfo
import com.brirator.core.common.util.ResourceUtil
import com.brirator.firebase.FirebaseRemoteConfigHelper

/**
 * 定义后台接口与URL
 * */

object TaskConfig {

    /**
     * 账号中心 BaseUrl
     * */
    private val accountBaseUrl: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Read from resources once, on first access, and cached after that; it serves only as the
        // remote-config default and as the fallback when that lookup fails.
        ResourceUtil.findStringByName("sdk_url_base")
    }
    /**
     * 支付中心 BaseUrl
     * */
    private val payBaseUrl: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ResourceUtil.findStringByName("sdk_url_advanced")
    }

    /**
     * 初始化
     * */
    const val URL_INIT = "/sdk/Operate/init"

    /**
     * 登录
     * */
    const val URL_LOGIN = "/sdk/UserLogin/login"

    /**
     * 注册
     * */
    const val URL_REGISTER = "/sdk/UserLogin/register"

    /**
     * 绑定手机
     * */
    const val URL_BINDPHONE = "/sdk/User/bindPhone"

    /**
     * 绑定账号
     * */
    const val URL_BINDPT = "/sdk/UserLogin/upgrade"

    /**
     * 发送绑定邮箱验证码
     * */
    const val URL_SENDEMAIL = "/sdk/EmailCode/send"

    /**
     * 重置密码
     * */
    const val URL_RESETPWD = "/sdk/User/updatePassword"

    /**
     * 忘记密码
     * */
    const val URL_FINDPWD = "/sdk/User/forgotPassword"

    /**
     * 修改密码
     * */
    const val URL_CHANGEPWD = "/sdk/User/changePwd"

    /**
     * 账号心跳
     * */
    const val URL_HEARTBEAT = "/sdk/User/onlinePop"
    
    /**
     * 更新Adjust
     * */
    const val URL_UPDATEADJUSTADID = "/sdk/User/updateAdId"

    /**
     * 更新国家列表
     */
    const val URL_GETAREA = "/sdk/Area/getAreaJson"

    /**
     * 生成支付订单
     * */
    const val URL_CREATEORDER = "/sdk/Pay/order"

    /**
     * 消耗品支付凭证
     */
    const val URL_NOTIFYORDER_INAPP = "/sdk/Pay/inappOrderVerify"

    /**
     * 礼包支付凭证
     */
    const val URL_NOTIFYORDER_GIFT = "/sdk/Pay/giftOrderVerify"

    /**
     * 预购支付凭证
     */
    const val URL_NOTIFYORDER_PRE = "/sdk/Pay/preOrderVerify"

    /**
     * 订阅支付凭证
     */
    const val URL_NOTIFYORDER_SUBS = "/sdk/Pay/subsOrderVerify"

    fun buildBaseApiUrl(url: String): String {
        val baseUrl = try {
            // Catching Throwable also covers the cast, so a non-String config value makes the
            // builder use the resource URL instead of failing the request.
            FirebaseRemoteConfigHelper.instance.getConfig("sdk_url_base", "STRING", accountBaseUrl) as String
        } catch (e: Throwable) {
            accountBaseUrl
        }

        val gameId = BasicInfo.getInstance().gameId
        // Language and regions are inserted as they are, without URL encoding, in the order the
        // two format placeholders expect.
        val params = String.format(URL_PARAM_PREFIX, BasicInfo.getInstance().language, BasicInfo.getInstance().regions)

        // Example: url "/sdk/UserLogin/login", gameId 12, language "en", regions "US" gives base +
        // "/sdk/UserLogin/login/g/12?language=en&regions=US".
        return baseUrl + url + "/g/$gameId" + params
    }

    /**
     * Uses the sdk_url_advanced key with the payBaseUrl fallback, so remote config can move the
     * payment host independently of the account host.
     */
    fun buildAdvancedApiUrl(url: String): String {
        val baseUrl = try {
            FirebaseRemoteConfigHelper.instance.getConfig("sdk_url_advanced", "STRING", payBaseUrl) as String
        } catch (e: Throwable) {
            payBaseUrl
        }

        val gameId = BasicInfo.getInstance().gameId
        val params = String.format(URL_PARAM_PREFIX, BasicInfo.getInstance().language, BasicInfo.getInstance().regions)

        return baseUrl + url + "/g/$gameId" + params
    }

    private const val URL_PARAM_PREFIX = "?language=%s&regions=%s"

}
