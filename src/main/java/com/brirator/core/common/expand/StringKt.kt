/*
 * String helpers that mask a string with stars between its kept ends, and hash a password with a
 * fixed suffix added.
 */
package com.brirator.core.common.expand

import com.brirator.core.common.util.MD5Util

// Keeps the first `start` and last `end` characters and puts '*' in between
fun String.desensitization(totalLength:Int, start:Int, end:Int):String{
    return if (this.isBlank()) {
        ""
    }else{
       this.substring(0, start)+run {
           val stars = StringBuffer()
           // The star count comes from totalLength, not from the string's length. For example, 11,
           // 3 and 4 give four stars, and zero or less gives none.
           var num = totalLength-start-end
           while (num>0) {
               num--
               stars.append("*")
           }
           stars
      } + this.substring(this.length-end)
    }
}

fun String.toMd5Pwd():String {
    // Blank strings and strings of 32 or more characters come back unchanged.
    return if (this.isNotBlank()&&this.length<32) {
        MD5Util.md5Hex(this+ "YOUR_PASSWORD_SALT")
    }else{
        this
    }
}
