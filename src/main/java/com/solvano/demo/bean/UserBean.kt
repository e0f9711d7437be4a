package com.solvano.demo.bean

import java.io.Serializable

/**
 * mbStep 目标步数
 * refreshTime 刷新 或者重新设置步数的时间
 * userName 用户名
 */
data class UserBean(
    var userName: String="用户732",
    var refreshTime:Long=System.currentTimeMillis(),
    var mbStep: Int = 5000,
):Serializable
