/*
 * Shows water-intake slots as pending or done according to isRecieved, and during binding it
 * records the first pending slot's position and label in index and hsTit for callers to read. Data
 * should be replaced through setMyList so that this capture starts again.
 */
package com.solvano.demo.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvano.demo.R
import com.solvano.demo.bean.HWListBean

class WaterAdapter : BaseQuickAdapter<HWListBean, BaseViewHolder>(R.layout.item_water_top_jk) {
    var hsTit: String = ""
        private set
    var topTit: String = ""
        private set
    var index: Int = -1
        private set

    private var isHs = true

    override fun convert(holder: BaseViewHolder, item: HWListBean) {
        holder.setVisible(R.id.dhs_icon, item.isRecieved == 0)
            .setVisible(R.id.yhs_icon, item.isRecieved != 0)
            .setTextColorRes(R.id.hs_tit_text,
                if (item.isRecieved == 0) R.color.txt_gray
                else R.color.b333
            )
            .setText(R.id.hs_tit_text, if (item.isRecieved == 0) item.signTitle else "已完成")
        holder.getView<TextView>(R.id.hs_tit_text).textSize = if (item.isRecieved == 0) 11f
        else 12f

        // isHs works as a one-shot latch: the first pending row bound after setMyList sets index
        // and hsTit, and later pending rows leave them unchanged.
        if (item.isRecieved == 0 && isHs) {
            index = holder.adapterPosition
            // Positions 7 and above all map to the eighth-cup label.
            hsTit = when (holder.adapterPosition) {
                0 -> "第一杯水"
                1 -> "第二杯水"
                2 -> "第三杯水"
                3 -> "第四杯水"
                4 -> "第五杯水"
                5 -> "第六杯水"
                6 -> "第七杯水"
                else -> "第八杯水"
            }

            isHs = false


        }

    }

    fun setMyList(d: MutableList<HWListBean>) {
        isHs = true
        this.setList(d)
    }
}
