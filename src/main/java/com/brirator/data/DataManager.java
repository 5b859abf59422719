/*
 * Lazily created single entry point that forwards analytics events, login details and role details
 * to SaTrackManager. It always obtains the tracker with the application context held in
 * ContextUtil, and it keeps no state of its own.
 */
package com.brirator.data;

import com.brirator.core.common.util.ContextUtil;

import java.util.Map;

public class DataManager {
    private static DataManager dataManager;

    private DataManager() {
    }

    public static DataManager getInstance() {
        if (dataManager == null) {
            dataManager = new DataManager();
        }
        return dataManager;
    }

    /**
     * The tracker adds the login and role fields into itemMap itself.
     */
    public void sensorsTrack(String eventId, Map<String, String> itemMap) {
        SaTrackManager.getInstance(ContextUtil.applicationContext).sensorsTrack(eventId, itemMap);
    }

    public void setLoginInfo(int platformId, String platformUId) {
        SaTrackManager.getInstance(ContextUtil.applicationContext).setLoginInfo(platformId, platformUId);
    }

    public void setRoleInfo(String serverid, String roleId) {
        SaTrackManager.getInstance(ContextUtil.applicationContext).setRoleInfo(serverid, roleId);
    }
}
