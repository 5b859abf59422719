/*
 * Reads a stream line by line as text, puts a newline after each line, closes the stream and
 * returns the joined string.
 */
package com.brirator.core.common.expand

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

fun InputStream.convertToString() : String{
    val bufferedReader = BufferedReader(InputStreamReader(this))
    val stringBuilder = StringBuilder()
    var line: String?
    while (bufferedReader.readLine().also { line = it } != null) {
        stringBuilder.append(line).append("\n")
    }
    this.close()
    return stringBuilder.toString()
}
