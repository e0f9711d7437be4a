/*
 * Renders each HistoryBean as a row, with its day on the left and its step count followed by a
 * fixed unit label on the right.
 */
package com.solvano.demo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvano.demo.R
import com.solvano.demo.bean.HistoryBean
import com.solvano.demo.util.Util
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryListAdapter : BaseQuickAdapter<HistoryBean, BaseViewHolder>(R.layout.item_his_list_v) {
    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        // When Util.isOneDay matches the record with the current time, a fixed label replaces the
        // formatted date.
        if (Util.isOneDay(item.currentLong, System.currentTimeMillis())) {
            holder.setText(R.id.left_text, "今天")
        } else {
            // The millisecond Long is passed straight to format as year-month-day text.
            holder.setText(R.id.left_text, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(item.currentLong))
        }
        holder.setText(R.id.right_text, "" + item.stepNum + "步")
    }


}
