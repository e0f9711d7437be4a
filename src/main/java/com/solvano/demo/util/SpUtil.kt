/*
 * Keeps the app's local state in one preferences store: daily step history, the user profile, step
 * counters, a water-reminder tally, a daily draw allowance and a list of clocks. Records are saved
 * as JSON strings, read with fastjson or Gson and written with Gson. Several getters also
 * initialize: when their key is missing they build a default, save it and return it. The water and
 * draw getters also reset their counts when the stored timestamp is on an earlier day than now.
 * Every call goes through the single instance returned by the companion get().
 */
package com.solvano.demo.util

import android.util.Log
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.solvano.demo.ZsApp
import com.solvano.demo.bean.ClockBean
import com.solvano.demo.bean.HWaterBean
import com.solvano.demo.bean.HistoryBean
import com.solvano.demo.bean.UserBean
import com.solvano.demo.bean.ZpBean
import com.xy.wbbase.util.BasePreferences
import com.xy.wbbase.util.LiveDataBus
import com.xy.wbbase.util.showToast

class SpUtil : BasePreferences()
{
    override fun getSpFileName(): String = "zxZs"

    //保存当天步数记录
    fun addHistoryStep(data:HistoryBean){
        //取出历史数据
        val string = get().getString(HISTORY_STEP,"[]")
        // A missing key defaults to "[]", so the parse gives an empty list and the new record is
        // simply appended.
        try {
            //历史
            val list = JSON.parseArray(string, HistoryBean::class.java)
            //当前
            val arrayList = ArrayList<HistoryBean>()
            // Copied into an ArrayList so the last entry can be removed and the new one added.
            arrayList.addAll(list)
            if (arrayList.size>0){
                // Only the last entry is compared, so a second save on the same day replaces that
                // day's record instead of adding a row; this keeps one record per day as long as
                // saves arrive in time order.
                val bean = arrayList[arrayList.size - 1]
                //如果最后一条是今天的说明当前已经记录
                if (Util.isOneDay(bean.currentLong,data.currentLong)){
                    arrayList.removeAt(arrayList.size-1)
                }
            }
            arrayList.add(data)
            //保存
            val toJson = Gson().toJson(arrayList)
            get().setString(HISTORY_STEP,toJson)
        }catch (e:Exception){
            // If the stored text cannot be parsed, the whole history is replaced by a list holding
            // only the new record.
            val arrayList = ArrayList<HistoryBean>()
            arrayList.add(data)
            //保存
            val toJson = Gson().toJson(arrayList)
            get().setString(HISTORY_STEP,toJson)

            e.printStackTrace()
        }

    }
    fun removeHistory(){
        get().remove(HISTORY_STEP)
    }
    /**
     * Unlike addHistoryStep, a missing key gives null here rather than an empty list; after
     * removeHistory this returns null.
     */
    fun getHistoryStep():List<HistoryBean>?{
        val string = get().getString(HISTORY_STEP,"")
        if (string.isNullOrEmpty()){
            return null
        }else{
            return JSON.parseArray(string, HistoryBean::class.java)
        }
    }
    //用户信息
    var userData: UserBean
    get(){
        // On the first read a user named with a random number is created and saved, so later reads
        // return the same user; (1000 until 9999) excludes 9999, so the number is 1000 to 9998.
        val string = getString(USER_DATA,"")
        return if (string.isNullOrEmpty()){
            val num = (1000 until 9999).random()
            val userBean = UserBean("用户$num")
            val toJson = Gson().toJson(userBean,UserBean::class.java)
            get().setString(USER_DATA,toJson)
            userBean
        }else{
            Gson().fromJson(string,UserBean::class.java)
        }
    }
    set(data){
        //提交更新
        val toJson = Gson().toJson(data,UserBean::class.java)
        get().setString(USER_DATA,toJson)
    }
    //步数相关
    fun getRefreshStepDate():Long{
        // An unset date reads as the current time and is not saved; a stored value that is not a
        // number makes toLong throw NumberFormatException.
        val string = get().getString(STEP_REFRESH_DATE,System.currentTimeMillis().toString())
        return string.toLong()
    }
    fun setRefreshStepDate(dateCurrent: String) {
        get().setString(STEP_REFRESH_DATE,dateCurrent)
    }
    var hisStep: Long
    set(hisStep) {
        get().setLong(HIS_STEP_NUM,hisStep)
    }
    get() {
        return get().getLong(HIS_STEP_NUM,0)
    }

    var todayStep: Long
    set(todayStep) {
        get().setLong(TODAY_STEP_NUM,todayStep)
        // Each write also posts the count on the REFRESH_STEP channel for observers; toInt keeps
        // only the low 32 bits, so counts above Int.MAX_VALUE arrive changed.
        LiveDataBus.get().with(KeyBus.REFRESH_STEP).setValue(todayStep.toInt())
    }
    get() {
        return get().getLong(TODAY_STEP_NUM,0)
    }

    //提醒喝水
    fun getHwData():HWaterBean{
        val string = getString(TODAY_WATER_H,"")
        // The first read saves a new HWaterBean with its default field values.
        return if (string.isNullOrEmpty()){
            val hWaterBean = HWaterBean()
            val toJson = Gson().toJson(hWaterBean,HWaterBean::class.java)
            setString(TODAY_WATER_H,toJson)
            hWaterBean
        }else{
            val fromJson: HWaterBean = Gson().fromJson(string,HWaterBean::class.java)
            //今天
            if (Util.isOneDay(fromJson.currentLong,System.currentTimeMillis())){
                fromJson
            }else{
                // On a new day the tally restarts: the timestamp moves to now and nowNum becomes
                // 0, so the next notifyHw records at once.
                fromJson.currentLong = System.currentTimeMillis()
                fromJson.nowNum = 0
                val toJson = Gson().toJson(fromJson,HWaterBean::class.java)
                setString(TODAY_WATER_H,toJson)
                fromJson
            }
        }
    }
    fun notifyHw():Boolean {
        var bol = false
        val hwData = getHwData()
        // A drink counts when none is recorded today or more than 1800000 ms (30 minutes) have
        // passed since the last one; with the last at 10:00, a call at 10:20 is refused with a
        // toast and a call at 10:31 raises nowNum.
        val currentTimeMillis = System.currentTimeMillis()
        //首次或超过间隔时才记一次喝水
        if (hwData.nowNum == 0 || currentTimeMillis > hwData.currentLong+1800000L ){
            val num = hwData.nowNum
            hwData.nowNum = num+1
            hwData.currentLong = currentTimeMillis
            Log.e("notifyHw","------ $num -----")
            val toJson = Gson().toJson(hwData,HWaterBean::class.java)
            setString(TODAY_WATER_H,toJson)
            bol = true
        }else{
            showToast(ZsApp.appContext, "未到喝水时间！")
        }
        // True only when a drink was recorded and saved.
        return bol
    }
    //奖励领取
    val zpCjData: ZpBean
    get(){
        val string = getString(ZP_CJ,"")
        // The very first read grants one draw and shows a toast about it.
        return if (string.isNullOrEmpty()){
            val zpBean = ZpBean()
            zpBean.nowNum = 1
            val toJson = Gson().toJson(zpBean,ZpBean::class.java)
            setString(ZP_CJ,toJson)
            showToast(ZsApp.appContext, "首次使用奖励1次试抽！")
            zpBean
        }else{
            val fromJson: ZpBean = Gson().fromJson(string,ZpBean::class.java)
            //今天
            if (Util.isOneDay(fromJson.currentLong,System.currentTimeMillis())){
                fromJson
            }else{
                fromJson.currentLong = System.currentTimeMillis()
                // A new day sets the count back to 1 rather than adding to it, so unused draws do
                // not carry over.
                fromJson.nowNum = 1
                showToast(ZsApp.appContext, "今日登陆奖励抽奖1次！")
                val toJson = Gson().toJson(fromJson,ZpBean::class.java)
                setString(ZP_CJ,toJson)
                fromJson
            }
        }
    }
    fun notifyZpCj():Boolean {
        var bol = true
        // Reading through zpCjData applies the first-use or daily reset before the count is
        // checked.
        val zpData = zpCjData
        // With num 1 the draw is taken, 0 is saved and true is returned; a second call on the same
        // day finds 0, shows a toast and returns false.
        val num = zpData.nowNum
        if (num>0){
            zpData.nowNum = zpData.nowNum - 1
            val toJson = Gson().toJson(zpData,ZpBean::class.java)
            setString(ZP_CJ,toJson)
        }else{
            showToast(ZsApp.appContext, "次数已用尽！")
            bol = false
        }
        return bol
    }
    //闹钟相关
    val clockList: List<ClockBean>
    get(){
        // With nothing saved, a default clock stamped with the current time is created, saved and
        // returned.
        val string = getString(CLOCK_MES, "")
        return if (string.isNullOrEmpty()){
            val clockBean = ClockBean(System.currentTimeMillis(), "首次登入")
            val arrayList = ArrayList<ClockBean>()
            arrayList.add(clockBean)
            val toJson = Gson().toJson(arrayList)
            setString(CLOCK_MES, toJson)
            arrayList
        }else{
            JSON.parseArray(string, ClockBean::class.java)
        }
    }
    //移除
    fun removeClockAt(index:Int):List<ClockBean> {
        val string = getString(CLOCK_MES, "")
        return if (string.isNullOrEmpty()){
            ArrayList<ClockBean>()
        }else{
            val arrayList = JSON.parseArray(getString(CLOCK_MES, ""), ClockBean::class.java)
            // The last remaining clock is never removed: the toast shows and the list comes back
            // unchanged.
            if (arrayList.size==1){
                showToast(ZsApp.appContext, "已经最后一个任务啦！")
            }else{
                // An index at or past the end is ignored and nothing is saved.
                if (arrayList.size>index){
                    arrayList.removeAt(index)
                    val toJson = Gson().toJson(arrayList)
                    setString(CLOCK_MES, toJson)
                }
            }
            // Returns the list after any removal, so callers can redraw from it.
            arrayList
        }
    }
    //添加
    fun addClock(bean: ClockBean):List<ClockBean> {
        val string = getString(CLOCK_MES, "")
        // When nothing is saved, the new clock becomes the whole list, without the default entry
        // clockList would seed.
        return if (string.isNullOrEmpty()){
            val arrayList = arrayListOf(bean)
            val toJson = Gson().toJson(arrayList)
            setString(CLOCK_MES, toJson)
            arrayList
        }else{
            val arrayList = JSON.parseArray(getString(CLOCK_MES, ""), ClockBean::class.java)
            // New clocks go at the end, so list order follows the order in which they were added.
            arrayList.add(bean)
            val toJson = Gson().toJson(arrayList)
            setString(CLOCK_MES, toJson)
            arrayList
        }
    }


    companion object {
        //用户信息
        const val USER_DATA = "userData"

        //闹钟信息
        const val CLOCK_MES = "clock_mes"

        //首次登录
        const val FIRST_LOGIN = "firstLogin"

        //历史步数记录
        const val HISTORY_STEP = "historyStep"
        //今日喝水
        const val TODAY_WATER_H = "today_water_h"
        //奖励
        const val ZP_CJ = "zp_cj"
        //今日步数
        const val TODAY_STEP_NUM = "step_today_num"
        //历史步数
        const val HIS_STEP_NUM = "step_old_num"
        //步数更新日期
        const val STEP_REFRESH_DATE = "step_refresh_date"
        //远程配置地址
        const val CONFIG_URL = "config_url"

        /**
         * Lazily created shared instance; the unqualified get() calls in the instance methods
         * resolve to the companion get() and so to this object.
         */
        private var sInstance : SpUtil ? = null

        @Synchronized
        fun get():SpUtil
        {
            if (sInstance == null)
            {
                sInstance = SpUtil()
            }
            return sInstance!!
        }


    }
}
