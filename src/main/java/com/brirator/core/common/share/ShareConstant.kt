/*
 * Holds two short platform codes as compile-time string constants.
 */
package com.brirator.core.common.share

object ShareConstant {
    const val SHARE_PT_FB = "FB"

    const val SHARE_PT_KK = "KK"
}
