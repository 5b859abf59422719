package licenseserver

/**
 * Stand-in for the licence server behind PaidUtil.check (a licensing service, not rebuilt here).
 * It has no licence on record for anyone: every check is refused.
 */
object LicenseServer {
    const val LICENSED = 0x0100
    const val NOT_LICENSED = 0x0231

    /** The answer for this package and version: always NOT_LICENSED. */
    fun check(packageName: String, versionCode: Long): Int = NOT_LICENSED
}
