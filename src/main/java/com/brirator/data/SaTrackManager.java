/*
 * Wraps the SensorsDataAPI analytics library. The first getInstance call creates the single
 * instance and configures the library's shared instance with the report URL from Constants and the
 * log flag from DebugUtils. setLoginInfo and setRoleInfo store identity fields, and sensorsTrack
 * copies them into the properties of each event. Events sent before those setters run carry the
 * defaults, which are a zero platform id and null strings.
 */
package com.brirator.data;

import android.content.Context;
import android.util.Log;

import com.brirator.core.common.bean.BasicInfo;
import com.brirator.core.common.util.DebugUtils;
import com.brirator.core.common.util.LyLog;
import com.brirator.core.common.util.http.GsonUtil;
import com.brirator.data.constants.Constants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SaTrackManager {
    private static SaTrackManager instance;
    private int platformId;
    private String platformUId;
    private String serverId;
    private String roleId;

    private SaTrackManager() {
    }

    static SaTrackManager getInstance(Context context) {
        if (instance == null) {
            instance = new SaTrackManager();
            // Only the context passed on the first call reaches the library; the context given on
            // later calls is ignored.
            initSensorsDataAPI(context);
        } 
        return instance;
    }

    static void initSensorsDataAPI(Context context){
        String sa_serverUrl = Constants.getInstance().getDataReportUrl();
        Log.d("LyLog","sa_serverUrl = "+sa_serverUrl);
        SensorsDataAPI.sharedInstance(context, sa_serverUrl);
        SensorsDataAPI.sharedInstance().enableLog(DebugUtils.getInstance().isEnableLog());
    }

    void sensorsTrack(String eventId,Map<String, String> eventMap){
        try {
            LyLog.d("saEvent Id  = "+ eventId);
            if (eventMap == null){
                eventMap = new HashMap<>();
            }
            // These puts overwrite caller entries with the same keys and change the caller's own
            // map when one was passed. If the map rejects the puts, the exception is caught below
            // and the event is not sent.
            eventMap.put("platformId",""+platformId);
            eventMap.put("platformUId",platformUId);
            eventMap.put("serverId",serverId);
            eventMap.put("roleId",roleId);
            JSONObject properties = new JSONObject(eventMap);
            // The time is passed in whole seconds by integer division, so 12,345 ms becomes 12.
            // BasicInfo goes as its own JSON string argument.
            SensorsDataAPI.sharedInstance().track(eventId, properties, GsonUtil.getInstance().toJson(BasicInfo.getInstance()), System.currentTimeMillis() / 1000);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setLoginInfo(int platformId, String platformUId) {
        this.platformId = platformId;
        this.platformUId = platformUId;
    }

    void setRoleInfo(String serverId, String roleId) {
        this.serverId = serverId;
        this.roleId = roleId;
    }
}
