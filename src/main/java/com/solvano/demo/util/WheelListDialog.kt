package com.solvano.demo.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ArrayAdapter
import com.solvano.demo.R
import com.solvano.demo.databinding.WheelListBinding

/**
 * Lists the entries to choose one; the listener receives the button clicked, btOk or btCancel.
 */
class WheelListDialog(activity: Activity, list: List<String>) :
    Dialog(activity, R.style.style_dialog) {

    private val binding = WheelListBinding.inflate(layoutInflater)

    /**
     * Index of the chosen entry; the first until another is tapped.
     */
    var position = 0

    init {
        setContentView(binding.root)
        binding.listView.adapter = ArrayAdapter(activity, R.layout.wheel_list_item, R.id.text, list)
        // The first entry starts checked, matching position 0, so OK without a tap chooses it.
        binding.listView.setItemChecked(position, true)
        // A tap only records the index; nothing here closes the dialog.
        binding.listView.setOnItemClickListener { _, _, index, _ -> position = index }
    }

    /**
     * Both buttons share one listener, which tells them apart by the clicked view.
     */
    fun setListener(listener: View.OnClickListener) {
        binding.btOk.setOnClickListener(listener)
        binding.btCancel.setOnClickListener(listener)
    }
}
