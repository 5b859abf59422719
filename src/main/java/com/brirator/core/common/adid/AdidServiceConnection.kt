/*
 * Each connection does one bind, one read and one unbind. The callback talks to the raw binder by
 * hand with Parcels, without a generated stub. Exceptions from the read and from the store are
 * printed and swallowed.
 */
package com.brirator.core.common.adid

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Parcel
import android.text.TextUtils
import com.brirator.core.common.util.Base64Coder
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.LyLog
import com.brirator.core.common.util.SharedPreferencesUtils

/**
 * The fallback device id: reads the OAID from the open-device-id service it is bound to, stores it
 * as "adDeviceId" (encoded as the advertising id path does) unless one is stored already, and
 * unbinds.
 */
class AdidServiceConnection : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        try {
            // A null binder gives a null oaid, so nothing is stored.
            val oaid = service?.let { readOaid(it) }
            LyLog.d("oaid: $oaid")
            if (!TextUtils.isEmpty(oaid) && TextUtils.isEmpty(SharedPreferencesUtils.getString("adDeviceId"))) {
                // oaid!! holds because the isEmpty check above has already rejected null.
                SharedPreferencesUtils.setString("adDeviceId", Base64Coder.compressAndEncode(oaid!!, true))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // In finally so the binding is dropped whether the read succeeds, finds nothing or
            // throws.
            ContextUtil.applicationContext.unbindService(this)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

    /** The service's first transaction answers the OAID string. */
    private fun readOaid(binder: IBinder): String? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken(DESCRIPTOR)
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
            // readException throws when the service answered with an exception, before any string
            // is read.
            reply.readException()
            reply.readString()
        } finally {
            // Both parcels go back to the pool on success and on a throw alike.
            reply.recycle()
            data.recycle()
        }
    }

    private companion object {
        const val DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService"
    }
}
