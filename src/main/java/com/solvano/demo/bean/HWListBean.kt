/*
 * Water slot state: isRecieved 0 means pending, and signTitle labels it.
 */
package com.solvano.demo.bean

data class HWListBean(
    var isRecieved: Int = 0,//0 表示未完成
    var signTitle: String = "未开始"
)
