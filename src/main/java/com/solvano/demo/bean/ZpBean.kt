/*
 * Serializable pair of a millisecond timestamp, defaulting to now, and a count.
 */
package com.solvano.demo.bean

import java.io.Serializable

data class ZpBean(
    var currentLong: Long = System.currentTimeMillis(),
    var nowNum: Int = 0
):Serializable
