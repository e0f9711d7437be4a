/*
 * Binds each ClockBean to an item_js_view row, with a heading built from its ms text and four
 * values from Util.jsXiangju shown in the year, month, day and hour views.
 */
package com.solvano.demo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvano.demo.R
import com.solvano.demo.bean.ClockBean
import com.solvano.demo.util.Util

class ClockAdapter : BaseQuickAdapter<ClockBean, BaseViewHolder>(R.layout.item_js_view) {
    override fun convert(holder: BaseViewHolder, item: ClockBean) {
        // Read once per bind, so all four Util.jsXiangju calls measure from item.currentLong to
        // the same instant; the values only change when the row is bound again.
        val endTime = System.currentTimeMillis()
        holder.setText(R.id.top_tit_text, "距离" +item.ms+" 已经过去了:")
            .setText(
                R.id.year,
                Util.jsXiangju(item.currentLong,endTime,1).toString()
            )
            .setText(
                R.id.month,
                Util.jsXiangju(item.currentLong,endTime,2).toString()
            )
            .setText(
                R.id.day,
                Util.jsXiangju(item.currentLong,endTime,3).toString()
            )
            .setText(
                R.id.hour,
                Util.jsXiangju(item.currentLong,endTime,4).toString()
            )
    }
}
