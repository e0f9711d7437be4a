package com.solvano.demo.bean

import java.io.Serializable

/**
 * 饮用水记录 的bean
 */
data class HWaterBean(
    var currentLong: Long = System.currentTimeMillis(),
    var nowNum: Int = 0,
):Serializable
