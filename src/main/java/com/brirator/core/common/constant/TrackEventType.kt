package com.brirator.core.common.constant

/**
 * Describes tracked events by id, name and description.
 */
enum class TrackEventType(var eventId: String, var eventName: String, var eventDescription: String) {
    AD_EVENT("10001", "adEvent", "记录广告事件");
}
