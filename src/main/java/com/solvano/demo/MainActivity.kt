/*
 * Hosts the tab fragments and counts steps while it lives. Each bottom navigation pick builds a
 * fresh fragment and swaps it into mContainerView, and HomeFragment is shown first. initData
 * registers the activity for step counter readings. Each reading passes through Util.getTodayStep,
 * is stored as todayStep and is appended to the history through SpUtil. onDestroy removes the
 * listener.
 */
package com.solvano.demo

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.fragment.app.Fragment
import com.solvano.demo.bean.HistoryBean
import com.solvano.demo.databinding.ActivityMainBinding
import com.solvano.demo.fragment.Home2Fragment
import com.solvano.demo.fragment.HomeFragment
import com.solvano.demo.fragment.MeFragment
import com.solvano.demo.util.SpUtil
import com.solvano.demo.util.Util
import com.xy.wbbase.base.BaseActivity2

class MainActivity : BaseActivity2<ActivityMainBinding>(), SensorEventListener {

    private var sensorManager: SensorManager? = null

    override fun onClick(v: View?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // 底部导航切换首页、纪念日和我的
        viewBinding?.mBottomNav?.setOnItemSelectedListener {
            // A new instance is made on every pick, so a tab's fragment state is not kept after
            // switching away from it.
            showFragment(
                when (it.itemId) {
                    R.id.main3 -> Home2Fragment()
                    R.id.setNav -> MeFragment()
                    else -> HomeFragment()
                }
            )
            // Returning true lets the navigation show the picked item as selected.
            true
        }
        showFragment(HomeFragment())
    }

    override fun initData() {
        // 计步传感器的值是开机以来的总步数，每次读数都换算成今日步数
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // A device without a step counter gets no listener, so todayStep and the history are not
        // updated there.
        sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.mContainerView, fragment).commit()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] arrives as a float and is cut to a whole number before Util.getTodayStep
        // converts it.
        val step = Util.getTodayStep(SpUtil.get().getRefreshStepDate(), event.values[0].toLong())
        SpUtil.get().todayStep = step.toLong()
        // Every sensor reading appends one record stamped with the current time.
        SpUtil.get().addHistoryStep(HistoryBean(System.currentTimeMillis(), step))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initData. Without it the sensor would keep calling
        // back into the destroyed activity.
        sensorManager?.unregisterListener(this)
    }
}
