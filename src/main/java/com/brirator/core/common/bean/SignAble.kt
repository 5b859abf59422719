/*
 * Declares the contract only: what goes into sign, and what verify does on a mismatch, are left to
 * each implementor.
 */
package com.brirator.core.common.bean

/**
 * A bean that the server exchange signs: GsonUtil writes `sign` into each one it sends and hands
 * each one it receives the signature it computed, to check against `sign`. An implementor
 * serialises a `timestamp` field.
 */
interface SignAble {
    var sign: String?

    fun verify(sign: String)
}
