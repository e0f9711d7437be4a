/*
 * Serializable start timestamp in milliseconds, paired with the label text.
 */
package com.solvano.demo.bean

import java.io.Serializable

data class ClockBean(
    var currentLong: Long = System.currentTimeMillis(),//当前时间
    var ms: String=""
):Serializable
