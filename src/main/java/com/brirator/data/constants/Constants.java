/*
 * Builds the data-report URL once, when getInstance first creates the singleton, and returns it
 * afterwards through getDataReportUrl. The resource URL gets the report path template appended if
 * it lacks it. A remote config lookup, given that URL as its default, replaces it unless the
 * lookup throws. The single %s is then filled with the integer resource.
 */
package com.brirator.data.constants;

import com.brirator.core.common.util.ContextUtil;
import com.brirator.core.common.util.LyLog;
import com.brirator.core.common.util.ResourceUtil;
import com.brirator.firebase.FirebaseRemoteConfigHelper;

public class Constants {
    private static Constants instance = null;

    public static Constants getInstance() {
        if (null == instance) {
            instance = new Constants();
        }
        return instance;
    }


    private String dataReportUrl;


    private Constants() {
        dataReportUrl = ResourceUtil.findStringByName(ContextUtil.applicationContext, "url_datareport");
        // Example: a resource value ending in /api becomes /api/sdk/DataReport/index/g/%s, and the
        // format call below fills the %s.
        if (!dataReportUrl.contains("/sdk/DataReport/index/g/%s")) {
            dataReportUrl += "/sdk/DataReport/index/g/%s";
        }
        try {
            dataReportUrl = (String) FirebaseRemoteConfigHelper.getInstance().getConfig("sdk_url_datareport", "STRING", dataReportUrl);
        } catch (Throwable throwable) {
            // keep the resource URL when remote config is unavailable
        }
        dataReportUrl = String.format(
                dataReportUrl,
                ResourceUtil.findIntegerByName("briraTorId")
        );
        LyLog.d("数据统计Url:" + dataReportUrl);
    }


    public String getDataReportUrl() {
        return dataReportUrl;
    }

}
