/*
 * Runs a Google sign-in and turns its outcome into a ThirdAuthResult for the shared third-party
 * auth interface. reqAuth calls loginInternal, which reuses a cached unexpired account, or else
 * tries a silent sign-in and falls back to the interactive sign-in screen, whose result comes back
 * through onActivityResult. Devices without Google services use GoogleOAuth2Patch instead. The
 * Google paths report through handleSignIn, and the OAuth2 path reports directly. One shared
 * instance holds the sign-in client and account and copies the account to PlayGamesPresenter.
 * undoAuth signs out and clears this state, and the client is rebuilt lazily on next use.
 */
package com.brirator.google

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.brirator.core.common.constant.AccountStatusCode
import com.brirator.core.common.inf.IGameLifecycle
import com.brirator.core.common.inf.IThirdAuthPresenter
import com.brirator.core.common.inf.ThirdAuthResult
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.LyUtils
import com.brirator.core.common.util.ResourceUtil
import com.brirator.google.constant.GpConfig
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * Google 登录服务类
 */
 class GooglePresenter private constructor(
    override var needOpenIdsTurbo: Boolean = false,
    override var isCancelled: Boolean = false,
    override var authResult: ThirdAuthResult? = null
) :
    IThirdAuthPresenter, IGameLifecycle {
    /**
     * Play Games app id from manifest meta-data. When it is empty, plain sign-in options are used
     * and PlayGamesPresenter receives no account.
     */
    private val gamesAppId by lazy { ResourceUtil.getApplicationMetaData("com.google.android.gms.games.APP_ID") }
    /**
     * Requested as the ID token audience, and handleSignIn treats an account without an idToken as
     * a failure.
     */
    private val webClientId by lazy { ResourceUtil.findStringByName("default_web_client_id") }
    /**
     * Written from sign-in callbacks and read elsewhere, so volatile makes each write visible
     * across threads.
     */
    @Volatile
    private var googleSignInAccount: GoogleSignInAccount? = null
    @Volatile
    private var googleSignInClient: GoogleSignInClient? = null

    companion object {
        @JvmStatic
        val instance: GooglePresenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GooglePresenter()
        }
    }

    private fun getGamesSignInAccount(): GoogleSignInAccount? {
        // Hands out the stored account only when a games app id is configured.
        return if (TextUtils.isEmpty(gamesAppId)) null else googleSignInAccount
    }

    private fun getGoogleSignInClient(activity: Activity): GoogleSignInClient? {
        // Built once and reused until clean() nulls it. The sign-in options are fixed from
        // gamesAppId when it is built.
        if (null == googleSignInClient) {
            val gso = GoogleSignInOptions.Builder(
                if (TextUtils.isEmpty(
                        gamesAppId
                    )
                ) GoogleSignInOptions.DEFAULT_SIGN_IN else GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN
            )
                .requestEmail()
                .requestId()
                .requestIdToken(webClientId).build()

            googleSignInClient = GoogleSignIn.getClient(activity, gso)
        }
        return googleSignInClient
    }

    override fun onGameActivityResult(
        activity: Activity, requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Other request codes are ignored.
        if (requestCode == GpConfig.RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, so failures reach
                // handleSignIn through the catch block.
                handleSignIn(activity, task.getResult(ApiException::class.java), null)
            } catch (e: ApiException) {
                e.printStackTrace()
                LyLog.e(
                    "signInResult:failed code=" + e.statusCode +
                            " reason:" + CommonStatusCodes.getStatusCodeString(e.statusCode)
                )
                handleSignIn(activity, null, e)
            }
        }
    }

    private fun handleSignIn(activity: Activity, account: GoogleSignInAccount?, apiExeception: ApiException?){
        // Stored before the checks below, so a failed sign-in stores null and also clears the
        // games account.
        googleSignInAccount = account
        PlayGamesPresenter.getInstance().gamesSignInAccount =
            getGamesSignInAccount()
        //登录成功
        if (null != account && !TextUtils.isEmpty(account.id) && !TextUtils.isEmpty(account.idToken)) {
            LyLog.d("Gp登录成功,UserId:${account.id}")
            makeThirdAuthResult(ThirdAuthResult(account.id!!, account.idToken!!))
        }
        //登录失败 或者取消登录
        else {
            LyLog.d("Gp登录失败")
            //登录失败时主动登出
            undoAuth(activity, null) {}
            var extraMsg: String? = AccountStatusCode.AUTHFAIL.des
            if (null != apiExeception && !TextUtils.isEmpty(apiExeception.message)) {
                extraMsg = apiExeception.message
                // For status code 10 and a message starting "10:", the code's name string is
                // appended to the message.
                if (extraMsg!!.contains("${apiExeception.statusCode}:")) {
                    extraMsg += CommonStatusCodes.getStatusCodeString(apiExeception.statusCode)
                }
            }
            makeThirdAuthResult(
                ThirdAuthResult(
                    failCode =  apiExeception?.statusCode?:AccountStatusCode.AUTHFAIL.code,
                    failMsg = extraMsg
                )
            )
        }
    }

    private fun clean() {
        val playGamesPresenter = PlayGamesPresenter.getInstance()
        //清理一次
        playGamesPresenter.clean()
        googleSignInClient = null
        googleSignInAccount = null
    }

    override suspend fun reqAuth(activity: Activity, fragment: Fragment?): ThirdAuthResult {
        // loginInternal only starts sign-in, and the outcome arrives later through
        // makeThirdAuthResult.
        loginInternal(activity)
        return super.reqAuth(activity, fragment)
    }

    private fun loginInternal(activity: Activity) {

        if (LyUtils.isSupportGoogleServices(activity)) {
            //如果已经登录过了
            val lastSignInAccount = GoogleSignIn.getLastSignedInAccount(activity)
            if (null != lastSignInAccount) {
                //账号过期则先登出再重新登录
                val needResign = lastSignInAccount.isExpired
                // undoAuth runs its callback right after clean(), so the retry starts with a
                // cleared client and account.
                if (needResign) {
                    undoAuth(activity, null){
                        loginInternal(activity)
                    }
                    return
                } else {
                    // Reuses the cached account without a network call.
                    handleSignIn(activity, lastSignInAccount, null)
                    return
                }
            }
            //静默登录,失败则拉起登录界面
            val task = getGoogleSignInClient(
                activity
            )!!.silentSignIn()
            // If silent sign-in fails, the interactive screen opens, and its result returns via
            // onActivityResult with RC_SIGN_IN.
            task.addOnCompleteListener { result->
                if(result.isSuccessful){
                    handleSignIn(activity,  result.result, null)
                }else{
                    val signInIntent = getGoogleSignInClient(activity)!!.signInIntent
                    activity.startActivityForResult(signInIntent, GpConfig.RC_SIGN_IN)
                }
            }
        } else {
            // Cancellation is checked first, so a cancelled flow reports as cancelled even when
            // tokens are present.
            GoogleOAuth2Patch.oauth2Login(activity) { accessToken, refreshToken, isCancel ->
                when {
                    isCancel -> {
                        makeThirdAuthResult(
                            ThirdAuthResult(
                                failCode = AccountStatusCode.GOOGLE_OAUTH2_PATCH_CANCELED.code,
                                failMsg = AccountStatusCode.GOOGLE_OAUTH2_PATCH_CANCELED.des
                            )
                        )
                    }
                    TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(refreshToken) -> {
                        makeThirdAuthResult(
                            ThirdAuthResult(
                                failCode = AccountStatusCode.GOOGLE_OAUTH2_PATCH_FAILED.code,
                                failMsg = AccountStatusCode.GOOGLE_OAUTH2_PATCH_FAILED.des
                            )
                        )
                    }
                    else -> {
                        // The access and refresh tokens fill the same two positions that the
                        // Google path fills with id and idToken.
                        makeThirdAuthResult(ThirdAuthResult(accessToken, refreshToken))
                    }
                }
            }
        }
    }

    override fun undoAuth(activity: Activity, fragment: Fragment?, callback: (()->Unit)?) {
        LyLog.d("执行GP登出")
        // Patch logout runs whichever path signed in.
        GoogleOAuth2Patch.oauth2Logout()
        // revokeAccess and signOut are started without waiting for them to complete.
        getGoogleSignInClient(activity)?.revokeAccess()?.addOnCompleteListener(activity) { }
        getGoogleSignInClient(activity)?.signOut()
        //清理一次
        clean()
        // Invoked before the revoke and sign-out tasks complete.
        callback?.invoke()
    }
}
