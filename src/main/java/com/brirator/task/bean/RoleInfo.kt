/*
 * Instances are immutable and are made only through Builder, whose setters return the builder so
 * Java can chain them. Strings left unset stay null, and numbers left unset stay zero.
 */
package com.brirator.task.bean

/**
 * The game's role, built from Java with [Builder]. Ids may be null before the game knows them.
 */
class RoleInfo private constructor(
    val serverId: String?,
    val serverName: String?,
    val platformUId: String?,
    val roleId: String?,
    val roleName: String?,
    val roleLevel: Int,
    val vipLevel: Int,
    val battleStrength: Long,
    val roleCTime: Long
) {
    /** The role as tracking properties, null values left out; mutable, as trackers add to it. */
    fun toDataMap(): MutableMap<String, String> = HashMap<String, String>().apply {
        // The numbers are never null, so they always appear, as decimal text; a null string field
        // is skipped. For example, a role with only roleId "7" and roleLevel 3 gives roleId=7,
        // roleLevel=3, vipLevel=0, battleStrength=0 and roleCTime=0.
        mapOf(
            "serverId" to serverId, "serverName" to serverName, "platformUId" to platformUId,
            "roleId" to roleId, "roleName" to roleName, "roleLevel" to roleLevel, "vipLevel" to vipLevel,
            "battleStrength" to battleStrength, "roleCTime" to roleCTime
        ).forEach { (key, value) -> if (value != null) put(key, value.toString()) }
    }

    /**
     * A setter may be called any number of times, and the last value wins. build may be called
     * more than once to make separate RoleInfo objects.
     */
    class Builder {
        private var serverId: String? = null
        private var serverName: String? = null
        private var platformUId: String? = null
        private var roleId: String? = null
        private var roleName: String? = null
        private var roleLevel = 0
        private var vipLevel = 0
        private var battleStrength = 0L
        private var roleCTime = 0L

        fun serverId(serverId: String?) = apply { this.serverId = serverId }
        fun serverName(serverName: String?) = apply { this.serverName = serverName }
        fun platformUId(platformUId: String?) = apply { this.platformUId = platformUId }
        fun roleId(roleId: String?) = apply { this.roleId = roleId }
        fun roleName(roleName: String?) = apply { this.roleName = roleName }
        fun roleLevel(roleLevel: Int) = apply { this.roleLevel = roleLevel }
        fun vipLevel(vipLevel: Int) = apply { this.vipLevel = vipLevel }
        fun battleStrength(battleStrength: Long) = apply { this.battleStrength = battleStrength }
        fun roleCTime(roleCTime: Long) = apply { this.roleCTime = roleCTime }

        fun build() = RoleInfo(serverId, serverName, platformUId, roleId, roleName, roleLevel, vipLevel, battleStrength, roleCTime)
    }
}
