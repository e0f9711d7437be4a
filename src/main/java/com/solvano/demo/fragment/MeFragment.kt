/*
 * Builds the profile screen. It pads the top bar by the status bar height, shows the stored user
 * name and wires five buttons. Each button hands a block to WebActivity.start. The step-target
 * button opens a wheel dialog, and the chosen value is written into the user data kept by SpUtil.
 */
package com.solvano.demo.fragment

import android.content.Intent
import com.qmuiteam.qmui.kotlin.onClick
import com.solvano.demo.HWaterActivity
import com.solvano.demo.R
import com.solvano.demo.WebActivity
import com.solvano.demo.ZpXyActivity
import com.solvano.demo.databinding.FragmentMeBinding
import com.solvano.demo.util.KeyBus
import com.solvano.demo.util.SpUtil
import com.solvano.demo.util.Util
import com.solvano.demo.util.WheelListDialog
import com.xy.wbbase.base.BaseFragment2
import com.xy.wbbase.util.NetworkUtil

class MeFragment : BaseFragment2<FragmentMeBinding>() {

    /**
     * Built on the first showCheckMbBs call and reused after that, so the list and its listener
     * are set up only once.
     */
    private var bsDialog: WheelListDialog? = null

    /**
     * Wheel options kept as strings; the dialog's selected position indexes this list, so index 0
     * stores 1500 and index 19 stores 99999.
     */
    private val bsList = arrayListOf(
        "1500",
        "2000",
        "2500",
        "3000",
        "3500",
        "4000",
        "4500",
        "5000",
        "8000",
        "10000",
        "15000",
        "20000",
        "30000",
        "40000",
        "50000",
        "60000",
        "70000",
        "80000",
        "90000",
        "99999"
    )

    override fun layoutId(): Int {
        return R.layout.fragment_me
    }

    override fun initData() {

    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the bar's content below the system
        // status bar.
        getViewBinding()?.topMeSBar?.setPadding(0, statusBarH(), 0, 0)
        // User data is read once here, so the name shown is the one stored when the view was
        // built.
        val userData = SpUtil.get().userData
        getViewBinding()?.apply {
            userNickName.text = userData.userName
            // These three buttons pass 500L to onClick, while the last two use onClick's default.
            mbBsBut.onClick(500L) {
                WebActivity.start(requireActivity()) {
                    showCheckMbBs()
                }
            }
            mbDkhsBut.onClick(500L) {
                WebActivity.start(requireActivity()) {
                    // The network check runs inside the block. Without a connection it shows a
                    // toast instead of starting the activity.
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        startActivity(Intent(requireActivity(), HWaterActivity::class.java))
                    } else {
                        showToast("请链接网络！")
                    }
                }
            }
            mbXyzpBut.onClick(500L) {
                WebActivity.start(requireActivity()) {
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        startActivity(Intent(requireActivity(), ZpXyActivity::class.java))
                    } else {
                        showToast("请链接网络！")
                    }
                }
            }
            mbYhxyBut.onClick {
                WebActivity.start(requireActivity()) {
                    Util.startWebApp(requireContext(), KeyBus.YHXY)
                }
            }
            meYszcBut.onClick {
                WebActivity.start(requireActivity()) {
                    Util.startWebApp(requireContext(), KeyBus.YSZC)
                }
            }
        }
    }

    fun showCheckMbBs() {
        if (bsDialog == null) {
            bsDialog = WheelListDialog(requireActivity(), bsList).also { dialog ->
                dialog.setListener {
                    // Only the OK button stores the chosen step target; any click closes the dialog
                    when (it?.id) {
                        R.id.btOk -> {
                            // The wheel's current position, used directly as an index into bsList.
                            val index = bsDialog?.position!!
                            val check = bsList[index]
                            val userData = SpUtil.get().userData
                            // The chosen string is parsed to an Int, so choosing "3000" sets
                            // mbStep to 3000.
                            userData.mbStep = check.toIntOrNull()!!
                            // The updated object is assigned back through SpUtil to store the new
                            // target.
                            SpUtil.get().userData = userData
                            showToast("已保存，稍后生效!")
                        }

                        else -> {
                        }
                    }
                    bsDialog?.dismiss()
                }
            }
        }
        // Shows the new or the reused dialog.
        bsDialog?.show()
    }

}
