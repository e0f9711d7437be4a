/*
 * Serializable step count tied to a millisecond timestamp that defaults to now.
 */
package com.solvano.demo.bean

import java.io.Serializable

data class HistoryBean(
    var currentLong: Long = System.currentTimeMillis(),
    var stepNum: Int = 0,
):Serializable
