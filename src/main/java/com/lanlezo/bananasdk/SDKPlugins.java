/*
 * Bridges calls from a Unity game to the LySDKManager singleton and reports SDK results back
 * through UnityPlugins.callUnity to the BananaSDK object. u3dInitSDK registers the listener
 * through which every SDK callback in this class arrives. On login success, the listener stores
 * the uid in the static userId, reports a server login at once, and then notifies Unity. userId is
 * the shared state: u3dUserCenter checks it, and the three role methods copy it into a RoleInfo
 * whose other values are fixed.
 */
package com.lanlezo.bananasdk;

import android.text.TextUtils;
import android.widget.Toast;

import com.brirator.core.common.bean.BasicInfo;
import com.brirator.core.common.util.ContextUtil;
import com.brirator.game.paid.PaidUtil;
import com.brirator.sdk.entrance.LySDKManager;
import com.brirator.sdk.entrance.listener.SdkListener;
import com.brirator.task.bean.RoleInfo;

public class SDKPlugins {

    public static LySDKManager LYGAMESDK = LySDKManager.getInstance();
    public static String userId = null;
    /**
     * Becomes true on init success and is not reset anywhere in this class.
     */
    public static boolean inited = false;
    public static boolean finishSplash = false;

    public void u3dSplashView() {

    }

    public void u3dGameReady() {
        LYGAMESDK.onGameReady();
    }


    public void u3dInitSDK() {
        LYGAMESDK.init(UnityPlugins.getActivity(), new SdkListener() {

            @Override
            public void onInitSuccess() {
                inited = true;
                UnityPlugins.callUnity("BananaSDK", "OnInitSuccess", "1");
            }

            @Override
            public void onLoginSuccess(String token) {
                // The uid is read from the SDK rather than taken from the token argument. It is
                // stored before u3dLoginServer runs, so the role info built there carries the new
                // uid.
                userId = LYGAMESDK.getLoginUid();
                u3dLoginServer();
                UnityPlugins.callUnity("BananaSDK", "OnLoginSuccess", userId);
            }

            @Override
            public void onLoginFail(int code, String msg) {
                // Clearing userId makes u3dUserCenter refuse to open until the next successful
                // login.
                userId = null;
                UnityPlugins.callUnity("BananaSDK", "OnLoginFail", "");
            }

            @Override
            public void onLogoutSuccess() {
                userId = null;
                UnityPlugins.callUnity("BananaSDK", "OnLogoutSuccess", "");
            }

            @Override
            public void onPaySuccess(String cpOrderId) {

            }

            @Override
            public void onPayFail(String cpOrderId, int code, String msg) {

            }

            @Override
            public void onExit(int code) {
                // Only exit code 0 ends the game; any other code leaves it running.
                if (code == 0) {
                    LYGAMESDK.exitGame();
                }
            }

            @Override
            public void onShareError(String platform) {

            }

            @Override
            public void onShareCancel(String platform) {

            }

            @Override
            public void onShareSuccess(String platform) {

            }
        });
    }

    public void u3dLogin() {
        // For channel 1, login waits for the license check, and nothing happens if the check
        // denies it. Other channels log in at once.
        if (BasicInfo.getInstance().getChannelId() == 1) {
            PaidUtil.INSTANCE.check(ContextUtil.gameActivity, new PaidUtil.DYLicenseCheckerListener() {
                @Override
                public void allow(int i) {
                    LYGAMESDK.login();
                }

                @Override
                public void dontAllow(int i) {

                }
            });
        } else {
            LYGAMESDK.login();
        }
    }

    public void u3dLogout() {
        LYGAMESDK.logout();
    }

    public void u3dUserCenter() {
        // A null or empty userId means no login yet, so a long toast asks the player to log in
        // first instead of opening the user center.
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(UnityPlugins.getActivity(), "请先登录", Toast.LENGTH_LONG).show();
        } else {
            LYGAMESDK.userCenter();
        }
    }

    public void u3dCreateRole() {
        // Server id and name are fixed to "1", and the uid fills the platform uid, role id and
        // role name. Called with no login, those three fields are null.
        RoleInfo roleinfo = new RoleInfo.Builder()
                .serverId("1")
                .serverName("1")
                .platformUId(userId)
                .roleId(userId)
                .roleName(userId)
                .roleLevel(1)
                .vipLevel(1)
                .battleStrength(10000L)
                .roleCTime(1550028453L)
                .build();

        LYGAMESDK.onCreateRole(roleinfo);
    }

    public void u3dLoginServer() {
        RoleInfo roleinfo = new RoleInfo.Builder()
                .serverId("1")
                .serverName("1")
                .platformUId(userId)
                .roleId(userId)
                .roleName(userId)
                .roleLevel(1)
                .vipLevel(1)
                .battleStrength(10000L)
                .roleCTime(1550028453L)
                .build();
        LYGAMESDK.onLoginServer(roleinfo);
    }

    public void u3dUpdateRole() {
        RoleInfo roleinfo = new RoleInfo.Builder()
                .serverId("1")
                .serverName("1")
                .platformUId(userId)
                .roleId(userId)
                .roleName(userId)
                .roleLevel(1)
                .vipLevel(1)
                .battleStrength(10000L)
                .roleCTime(1550028453L)
                .build();

        LYGAMESDK.updateRoleInfo(roleinfo);
    }
}
