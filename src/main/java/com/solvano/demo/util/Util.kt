/*
 * Works out today's step count from a cumulative step total, formats dates, measures time between
 * timestamps, opens URLs and builds picker, input and confirm popups. The step path runs
 * getTodayStep, then stepJs2Today, then getDateDistance, and reads and writes the baseline total
 * (hisStep), today's count (todayStep) and a refresh date through SpUtil. getDateDistance runs
 * before any stored total is read, so each step query also records today as the refresh date. The
 * other functions stand alone and share no state.
 */
package com.solvano.demo.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.solvano.demo.R
import com.solvano.demo.ZsApp
import com.xy.wbbase.util.showToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class Util {
    companion object {
        /**
         * Truncates both instants to calendar days in the default time zone by formatting and
         * reparsing "yyyy-MM-dd", so it counts day boundaries crossed, not 24-hour spans: 23:00
         * yesterday to 01:00 today gives 1. A currentTime on a later day than now gives a negative
         * result.
         */
        private fun getDateDistance(currentTime: Long): Long {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val pDate = sdf.parse(sdf.format(currentTime))
            val now = sdf.format(System.currentTimeMillis())
            Log.e("current",now)
            val nowDate = sdf.parse(now)
            Log.e("current", "begin ->  ${pDate?.time}   now ->  ${nowDate?.time}")
           // Writes today's midnight in milliseconds as a string on every call, whatever the
           // returned distance.
           SpUtil.get().setRefreshStepDate(nowDate?.time.toString())
            val beginCal: Calendar = Calendar.getInstance(Locale.CHINA)
            val endCal: Calendar = Calendar.getInstance(Locale.CHINA)
            beginCal.time = pDate!!
            endCal.time = nowDate!!
            Log.e(
                "current2",
                "begin ->  ${beginCal.timeInMillis}   now ->  ${endCal.timeInMillis}"
            )
            // Divides by 86,400,000 ms per day; the result truncates toward zero.
            return (endCal.timeInMillis - beginCal.timeInMillis) / (24 * 60 * 60 * 1000)
        }
        /**
         * 返回当前用户走路数
         */
        private fun stepJs2Today(currentTime: Long, allStep: Long): Int {
      
            // currentTime is compared by calendar day with now, and the branch taken depends on
            // that distance.
            val distanceDay = getDateDistance(currentTime)
            val mHisStep = SpUtil.get().hisStep
            if (distanceDay == 0L) {//今日数据
                val todayStep = SpUtil.get().todayStep
                Log.e("pd", "今日已更新")
                // Both stored values at zero makes the current total the baseline, so the first
                // reading of a day counts nothing.
                if (mHisStep == 0L && todayStep == 0L) {
                    SpUtil.get().hisStep = allStep
                    SpUtil.get().todayStep = 0
                } else {
                    // A higher total adds its increase: hisStep 5000, todayStep 300, allStep 5400
                    // gives todayStep 700 and hisStep 5400.
                    if (mHisStep < allStep) {
                        SpUtil.get().hisStep = allStep
                        SpUtil.get().todayStep = allStep - mHisStep + todayStep
                    }
                    // A total below the baseline is added whole: hisStep 5000, todayStep 300,
                    // allStep 200 gives todayStep 500.
                    if (mHisStep > allStep) {
                        SpUtil.get().hisStep = allStep
                        SpUtil.get().todayStep = todayStep + allStep
                    }
                }
            } else {
                if (distanceDay > 0L) {
                    Log.e("pd", "今日未更新 开始更新...")
                    // A total equal to the stored one means no steps yet today, which gives zero.
                    if (mHisStep <= allStep) {
                        SpUtil.get().hisStep = allStep
                        SpUtil.get().todayStep = allStep - mHisStep
                    }
                    if (mHisStep > allStep) {
                        // A dropped total is spread evenly over the days passed: allStep 6000
                        // after 3 days gives 2000 per day.
                        val avg = allStep / abs(distanceDay)
                        SpUtil.get().hisStep = allStep
                        SpUtil.get().todayStep = avg
                    }
                } else {
                    // A negative distance shows a toast, resets the baseline to the current total
                    // and returns 0 without reading todayStep.
                    Log.e("pd", "修改系统时间...")
                    Toast.makeText(ZsApp.appContext, "非法修改参数,已上报!", Toast.LENGTH_LONG).show()
                    SpUtil.get().hisStep = allStep
                    SpUtil.get().todayStep = 0
                    return 0
                }
            }
            // When allStep equals mHisStep on the same day, no branch writes, so the stored value
            // is returned unchanged.
            return SpUtil.get().todayStep.toInt()
        }

        /**
         * Clamps the result to 0..99999; zero and negative counts become 0, and 120000 becomes
         * 99999.
         */
        fun getTodayStep(currentTime: Long, allStep: Long): Int {
            var todayStep = stepJs2Today(currentTime, allStep)
            if (todayStep > 0) {
                if (todayStep >= 99999) {
                    todayStep = 99999
                }
            } else {
                todayStep = 0
            }
            return todayStep
        }

        /**
         * Formats now with the full weekday name in the Chinese locale, after a dot-separated
         * year, month and day.
         */
        fun getTodayString(): String {
            val currentTime = System.currentTimeMillis()
            val date = Date(currentTime)
            val formatter = SimpleDateFormat("yyyy.MM.dd EEEE", Locale.CHINA)
            return formatter.format(date)
        }

        /**
         * Converts a "yyyy-MM-dd" string to "MM.dd"; a string that fails to parse logs the
         * exception and gives an empty string.
         */
        fun getStepListDate(oldDateStr: String): String {
            return try {
                val originalFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val date = originalFormat.parse(oldDateStr)
                val newFormat = SimpleDateFormat("MM.dd", Locale.CHINA)
                newFormat.format(date!!)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        /**
         * Screen width converted from pixels to dp through the application context.
         */
        fun getWidth(): Float {
            return QMUIDisplayHelper.px2dp(
                ZsApp.appContext,
                QMUIDisplayHelper.getScreenWidth(ZsApp.appContext)
            ).toFloat()
        }

        fun getHeight(): Float {
            return QMUIDisplayHelper.px2dp(
                ZsApp.appContext,
                QMUIDisplayHelper.getScreenHeight(ZsApp.appContext)
            ).toFloat()
        }

        /**
         * Picks from 0..999 and tests for even, so 500 of the 1000 values give true.
         */
        fun isKs(): Boolean {
            return (0 until 1000).random() % 2 == 0
        }

        /**
         * 是否同一天
         */
        fun isOneDay(old: Long, now: Long): Boolean {
            // Compares the calendar days of both timestamps as strings in the default time zone,
            // so the time of day is ignored.
            val oldDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(old)
            val nowDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now)
            Log.e("isOneDay", "$oldDate ---> $nowDate")
            return TextUtils.equals(oldDate, nowDate)
        }

        /**
         * with(context) makes packageManager and startActivity refer to the given context, and
         * FLAG_ACTIVITY_NEW_TASK lets the launch start from a non-Activity context. A null or
         * empty URL does nothing.
         */
        fun startWebApp(context: Context, url: String?) = with(context) {
            if (!url.isNullOrEmpty()) {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(url)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                if (intent.resolveActivity(this.packageManager) != null) {
                    startActivity(intent)
                } else try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 计算两个毫秒时间戳相距的时间
         * 1 年 2 月 3 日 4 小时
         */
        fun jsXiangju(start: Long, end: Long, type: Int): Int {
            // Milliseconds are cut to whole seconds before subtracting, and the absolute
            // difference is used, so argument order does not matter.
            var startTime = start
            var endTime = end
            startTime /= 1000
            endTime /= 1000
            Log.e(
                "jsXiangju",
                "$start - $end *** $startTime - $endTime"
            )
            var diffTime = Math.abs(endTime - startTime).toDouble()
            if (startTime >= endTime) diffTime = Math.abs(startTime - endTime).toDouble()
            // Returns whole units: type 1 uses 365-day years, 2 uses 30-day months, 3 days, 4
            // hours. A 90,000 s gap gives 1 for type 3 and 25 for type 4. Type 4 gives 1 under an
            // hour, and any other type gives 0.
            return when (type) {
                1 ->// 年
                    if (diffTime >= 60 * 60 * 24 * 365) (diffTime / (60 * 60 * 24 * 365)).toInt() else 0
                2 ->// 月
                    if (diffTime >= 60 * 60 * 24 * 30) (diffTime / (60 * 60 * 24 * 30)).toInt() else 0
                3 ->// 日
                    if (diffTime >= 60 * 60 * 24) (diffTime / (60 * 60 * 24)).toInt() else 0
                4 ->// 时
                    if (diffTime >= 60 * 60) (diffTime / (60 * 60)).toInt() else 1
                else -> 0
            }
        }

        /**
         * 日期选择弹窗
         */
        fun Context.datePickerDialog(
            showCheckTime: Boolean =false,
            dismissDestroy: Boolean = false,
            startDate: Int =-10,
            endDate: Int =10,
            type: TimePickerPopup.Mode = TimePickerPopup.Mode.YMD,
            function: ((Date?) -> Unit)? = null
        ): BasePopupView {
            // The range keeps today's month and day and shifts only the year, so the defaults
            // allow ten years back to ten years ahead.
            val currentDate = Calendar.getInstance(Locale.CHINA)
            val d = currentDate[Calendar.YEAR]
            val starCal = Calendar.getInstance(Locale.CHINA)
            val endCal = Calendar.getInstance(Locale.CHINA)
            starCal[Calendar.YEAR] = d + startDate
            endCal[Calendar.YEAR] = d + endDate
            return XPopup.Builder(this)
                .isDestroyOnDismiss(dismissDestroy)
                .asCustom(
                    TimePickerPopup(this) // 尽量在一开始就设置好默认值
                        .setDefaultDate(currentDate)
                        .setMode(if (showCheckTime) TimePickerPopup.Mode.YMDHMS else type)
                        .setDateRange(
                            starCal, // 起始日期
                            endCal // 终止日期
                        )
                        // 设置时间监听
                        .setTimePickerListener(object : TimePickerListener {

                            // Only confirming runs the callback, which may receive null; scrolling
                            // through values is ignored.
                            override fun onTimeConfirm(date: Date?, view: View?) {
                                Log.e("datePickerDialog", date?.toLocaleString().toString())
                                function?.invoke(date)
                            }

                            override fun onTimeChanged(date: Date?) {

                            }
                        })).show()
        }
        /**
         * 输入弹窗
         */
        fun Context.showEditCenterDialog(
            title: String = "",
            hintText: String ="",
            function: ((string: String)->Unit)? = null,
            inputType: Int =InputType.TYPE_CLASS_TEXT,
            maxLength:Int =100,
             defText:String =""
        ):QMUIDialog{
            // Wraps the caller's context in R.style.dialog so the QMUI dialog is themed.
            val context = ContextThemeWrapper(
                this,
                R.style.dialog
            )
            val dialog = QMUIDialog.EditTextDialogBuilder(context)
            // The EditText is styled after create(), when the builder's EditText exists. The
            // created dialog is returned, as the builder's own show() would make a new EditText.
            val created = dialog.setTitle(title)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setPlaceholder(hintText).setInputType(inputType).setDefaultText(defText)
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") {qmuiDialog, _->
                    val string = dialog.editText?.text.toString().trim()
                    // Confirm trims the input; empty text shows the hint as a toast and leaves the
                    // dialog open, while other text runs the callback and then dismisses.
                    if (string.isNotEmpty()){
                        function?.invoke(string)
                        qmuiDialog.dismiss()
                    }else{
                        showToast(this@showEditCenterDialog, hintText)
                    }
            }.create()
            dialog.editText?.setTextSize(14f)
            // Replaces any existing input filters with a single limit of maxLength characters, 100
            // by default.
            dialog.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            // create() does not show the dialog, so the caller shows the returned one.
            return created
        }

        /**
         * 提示弹窗
         */

        fun showCenterDialog(
            context: Context,
            title: String = "",
            content: String = "",
            affirmFun: ()-> Unit=  {}
        ){
            // The confirm popup is destroyed on dismiss; affirmFun runs only on confirm, and the
            // default does nothing.
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asConfirm(title,content) {
                   affirmFun()
                }.show()

        }

    }
}
