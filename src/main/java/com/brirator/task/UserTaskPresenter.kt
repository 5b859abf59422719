/*
 * Each call builds a request bean and posts it through postTask to a base API URL, returning the
 * typed result. All the logins share the private login helper and differ only in platformId and in
 * which LoginData fields they fill.
 */
package com.brirator.task

import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.expand.toMd5Pwd
import com.brirator.task.bean.request.BindPhoneData
import com.brirator.task.bean.request.BindPtData
import com.brirator.task.bean.request.ChangePwdData
import com.brirator.task.bean.request.EmailCodeData
import com.brirator.task.bean.request.FindPwdData
import com.brirator.task.bean.request.AuthData
import com.brirator.task.bean.request.LoginData
import com.brirator.task.bean.request.RegisterData
import com.brirator.task.bean.request.ResetPwdData
import com.brirator.task.bean.response.AreaResult
import com.brirator.task.bean.response.BindPtResult
import com.brirator.task.bean.response.FindPwdResult
import com.brirator.task.bean.response.LoginResult
import com.brirator.task.bean.response.OpResult
import com.brirator.task.constant.TaskConfig

/**
 * The account calls. Every password leaves in its toMd5Pwd form (which a stored form keeps).
 */
object UserTaskPresenter {

    private suspend fun login(data: LoginData) =
        postTask(TaskConfig.buildBaseApiUrl(TaskConfig.URL_LOGIN), data, LoginResult::class.java)

    /**
     * A guest login carries only the platform id and the device uniqueId that every LoginData
     * adds.
     */
    suspend fun guestLogin() = login(LoginData(PlatformDef.GUEST.platformId))

    /**
     * openIds may be null. The third party's uid and token are sent as given.
     */
    suspend fun thirdLogin(platformDef: PlatformDef, thirdUId: String, thirdToken: String, openIds: LinkedHashMap<String, String>?) =
        login(LoginData(platformDef.platformId, thirdUId = thirdUId, thirdToken = thirdToken, openIds = openIds))

    suspend fun ptLogin(email: String, pwd: String) =
        login(LoginData(PlatformDef.PT.platformId, email = email, password = pwd.toMd5Pwd()))

    suspend fun quickLogin(platformToken: String?) =
        login(LoginData(PlatformDef.QUICK.platformId, platformToken = platformToken))

    suspend fun register(registerData: RegisterData): LoginResult {
        // Changes the caller's bean in place, so passing the same bean again would hash the
        // already hashed password.
        registerData.password = registerData.password.toMd5Pwd()
        return postTask(TaskConfig.buildBaseApiUrl(TaskConfig.URL_REGISTER), registerData, LoginResult::class.java)
    }

    suspend fun sendEmailCode(email: String, type: Int) =
        postTask(TaskConfig.buildBaseApiUrl(TaskConfig.URL_SENDEMAIL), EmailCodeData(email, type), OpResult::class.java)

    /**
     * Its result carries the token that resetPwd sends back as resetPassToken.
     */
    suspend fun findPwd(email: String, code: String) =
        postTask(TaskConfig.buildBaseApiUrl(TaskConfig.URL_FINDPWD), FindPwdData(email, code), FindPwdResult::class.java)

    /**
     * The token goes out in ResetPwdData's updatePassToken field. Both email and token may be
     * null.
     */
    suspend fun resetPwd(email: String?, resetPassToken: String?, pwd: String) = postTask(
        TaskConfig.buildBaseApiUrl(TaskConfig.URL_RESETPWD), ResetPwdData(email, resetPassToken, pwd.toMd5Pwd()), OpResult::class.java
    )

    /**
     * The old password is hashed as well, so the server receives only hashed forms.
     */
    suspend fun changePwd(platformUId: String?, authToken: String?, oldPwd: String, newPwd: String) = postTask(
        TaskConfig.buildBaseApiUrl(TaskConfig.URL_CHANGEPWD),
        ChangePwdData(platformUId, authToken, oldPwd.toMd5Pwd(), newPwd.toMd5Pwd()), OpResult::class.java
    )

    /**
     * Like register, this hashes the password inside the caller's bean, so that bean must not be
     * passed in twice.
     */
    suspend fun bindPt(bindPtData: BindPtData): BindPtResult {
        bindPtData.password = bindPtData.password.toMd5Pwd()
        return postTask(TaskConfig.buildBaseApiUrl(TaskConfig.URL_BINDPT), bindPtData, BindPtResult::class.java)
    }

    suspend fun bindPhone(platformUId: String?, authToken: String?, areaCode: String, phone: String) = postTask(
        TaskConfig.buildBaseApiUrl(TaskConfig.URL_BINDPHONE), BindPhoneData(platformUId, authToken, areaCode, phone), OpResult::class.java
    )

    /**
     * Sends AuthData with a null uid; only the token identifies the caller.
     */
    suspend fun getArea(authToken: String?) =
        postTask(TaskConfig.buildBaseApiUrl(TaskConfig.URL_GETAREA), AuthData(null, authToken), AreaResult::class.java)
}
