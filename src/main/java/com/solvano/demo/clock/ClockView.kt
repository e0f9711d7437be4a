/*
 * Draws an alarm clock from the hour, minute and second last passed to setTime. onDraw derives
 * every size from one radius r and paints the parts back to front with a single shared Paint, so
 * later shapes cover earlier ones. Each helper sets the style, color and width it needs, because
 * whatever the previous helper left on the Paint carries over. Colors are read from XML attributes
 * in init, and the field values serve as fallbacks.
 */
package com.solvano.demo.clock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.solvano.demo.R
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 闹钟表盘：两只耳朵、头部、两只脚、表盘边框、12 个刻度、时分秒三根指针和中心点。
 * 只画 setTime 给的时间，跟随当前时间由 ClockHelper 负责。
 */
class ClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //颜色，默认值与 head_clock_view.xml 中的一致
    private var centerPointColor = 0xFFFFB300.toInt()
    private var earColor = 0xFF1B5FD1.toInt()
    private var edgeColor = 0xFF2E7DFF.toInt()
    private var footColor = 0xFF1B5FD1.toInt()
    private var headColor = 0xFF2E7DFF.toInt()
    private var hourHandColor = 0xFF1A1A1A.toInt()
    private var minuteHandColor = 0xFF333333.toInt()
    private var scaleColor = 0xFF999999.toInt()
    private var secondHandColor = 0xFF6200EE.toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 当前显示的小时 (0-23) */
    var hour: Int = 0
        /**
         * setTime is the only writer, so these always match the time last drawn.
         */
        private set

    /** 当前显示的分钟 (0-59) */
    var minute: Int = 0
        private set

    /** 当前显示的秒 (0-59) */
    var second: Int = 0
        private set

    /** 时针角度，12 点方向为 0，顺时针 0-360 */
    private val hourHandAngle: Float
        get() = (hour % 12 + minute / 60f + second / 3600f) * 30f

    /** 分针角度 */
    private val minuteHandAngle: Float
        get() = (minute + second / 60f) * 6f

    /** 秒针角度 */
    private val secondHandAngle: Float
        get() = second * 6f

    /**
     * Passing defStyleAttr lets a theme style supply the colors. Any attribute left unset keeps
     * the field default.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClockView, defStyleAttr, 0)
        try {
            centerPointColor = ta.getColor(R.styleable.ClockView_center_point_color, centerPointColor)
            earColor = ta.getColor(R.styleable.ClockView_ear_color, earColor)
            edgeColor = ta.getColor(R.styleable.ClockView_edge_color, edgeColor)
            footColor = ta.getColor(R.styleable.ClockView_foot_color, footColor)
            headColor = ta.getColor(R.styleable.ClockView_head_color, headColor)
            hourHandColor = ta.getColor(R.styleable.ClockView_hour_hand_color, hourHandColor)
            minuteHandColor = ta.getColor(R.styleable.ClockView_minute_hand_color, minuteHandColor)
            scaleColor = ta.getColor(R.styleable.ClockView_scale_color, scaleColor)
            secondHandColor = ta.getColor(R.styleable.ClockView_second_hand_color, secondHandColor)
        } finally {
            // Recycling in finally releases the array even if a color lookup throws.
            ta.recycle()
        }
    }

    /**
     * 按 Calendar 的时、分、秒设置时间并重绘
     */
    fun setTime(calendar: Calendar) {
        // HOUR_OF_DAY gives 0-23, and the hour angle reduces it mod 12. So 15:30:00 puts the hour
        // hand at (3 + 30/60) × 30 = 105 degrees and the minute hand at 30 × 6 = 180 degrees.
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)
        // This only schedules a redraw. onDraw reads the new fields later.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is the area inside the padding. A view with no width or height left draws nothing.
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        if (w <= 0 || h <= 0) return

        //表盘半径，耳朵和脚都画在表盘外，所以留出余量
        val r = min(w, h) * 0.4f
        // The figure reaches 1.16r above the center (the head top) and 1.24r below it (the foot
        // end at 1.18r plus half of the 0.12r round-capped stroke). Moving the center up by (1.24
        // − 1.16) / 2 = 0.04r centers that span. The span is 2.4r, or 0.96 of the smaller side, so
        // a 500 × 400 area gives r = 160 and a figure 384 px tall.
        val cx = paddingLeft + w / 2f
        // 脚比头部伸得远一点，圆心稍微上移
        val cy = paddingTop + h / 2f - r * 0.04f

        // Ears, head and feet come first so the white face hides their inner ends. The hands come
        // after the scales, and the center dot comes last.
        drawEars(canvas, cx, cy, r)
        drawHead(canvas, cx, cy, r)
        drawFeet(canvas, cx, cy, r)
        drawFace(canvas, cx, cy, r)
        drawScales(canvas, cx, cy, r)
        drawHands(canvas, cx, cy, r)

        //中心点
        paint.style = Paint.Style.FILL
        paint.color = centerPointColor
        // A radius of 0.07r is larger than any hand's round cap (at most 0.035r), so the dot hides
        // where the hands meet.
        canvas.drawCircle(cx, cy, r * 0.07f, paint)
    }

    /** 左右两只耳朵（铃铛），表盘会盖住一部分 */
    private fun drawEars(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        paint.style = Paint.Style.FILL
        paint.color = earColor
        // The ear centers sit 0.72r out and up, about 1.02r from the center. With radius 0.34r,
        // each ear extends about 0.36r beyond the face and 1.06r sideways.
        val offset = r * 0.72f
        canvas.drawCircle(cx - offset, cy - offset, r * 0.34f, paint)
        canvas.drawCircle(cx + offset, cy - offset, r * 0.34f, paint)
    }

    /** 顶部的小头 */
    private fun drawHead(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        paint.style = Paint.Style.FILL
        paint.color = headColor
        // The rectangle is 0.2r wide and runs from 1.16r to 0.9r above the center. The part below
        // r falls inside the face and gets covered.
        canvas.drawRect(cx - r * 0.1f, cy - r * 1.16f, cx + r * 0.1f, cy - r * 0.9f, paint)
    }

    /** 左右两只脚，从表盘下方斜着伸出 */
    private fun drawFeet(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = r * 0.12f
        paint.color = footColor
        // Each foot starts at (±0.55r, 0.75r), about 0.93r from the center and so inside the face,
        // and slants out to (±0.82r, 1.18r).
        canvas.drawLine(cx - r * 0.55f, cy + r * 0.75f, cx - r * 0.82f, cy + r * 1.18f, paint)
        canvas.drawLine(cx + r * 0.55f, cy + r * 0.75f, cx + r * 0.82f, cy + r * 1.18f, paint)
    }

    /** 白色表盘加边框 */
    private fun drawFace(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        // The fill comes first. The 0.08r edge stroke is then centered on the same circle, so it
        // reaches 0.04r past r and 0.04r into the face.
        canvas.drawCircle(cx, cy, r, paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r * 0.08f
        paint.color = edgeColor
        canvas.drawCircle(cx, cy, r, paint)
    }

    /** 12 个刻度，3/6/9/12 点更长更粗 */
    private fun drawScales(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = scaleColor
        for (i in 0 until 12) {
            // i = 0, 3, 6 and 9 are the 12, 3, 6 and 9 o'clock marks, at 30 degrees per step.
            val main = i % 3 == 0
            paint.strokeWidth = if (main) r * 0.05f else r * 0.03f
            // Every mark ends at 0.88r. Main marks start at 0.72r (0.16r long) and the others at
            // 0.78r (0.10r long).
            val start = if (main) r * 0.72f else r * 0.78f
            drawRadialLine(canvas, cx, cy, i * 30f, start, r * 0.88f)
        }
    }

    /** 时针、分针、秒针（秒针带一小段尾巴） */
    private fun drawHands(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND

        paint.strokeWidth = r * 0.07f
        paint.color = hourHandColor
        // Lengths grow from hour 0.45r to minute 0.65r to second 0.78r while the widths shrink.
        // The second hand reaches the inner end of the minor marks.
        drawRadialLine(canvas, cx, cy, hourHandAngle, 0f, r * 0.45f)

        paint.strokeWidth = r * 0.045f
        paint.color = minuteHandColor
        drawRadialLine(canvas, cx, cy, minuteHandAngle, 0f, r * 0.65f)

        paint.strokeWidth = r * 0.02f
        paint.color = secondHandColor
        // A negative from draws the 0.15r tail on the opposite side of the center.
        drawRadialLine(canvas, cx, cy, secondHandAngle, -r * 0.15f, r * 0.78f)
    }

    /**
     * 沿角度画线，角度以 12 点方向为 0 顺时针；from/to 是到圆心的距离，负数表示反方向。
     */
    private fun drawRadialLine(
        canvas: Canvas, cx: Float, cy: Float, angle: Float, from: Float, to: Float
    ) {
        // Angle 0 gives dx 0 and dy 1, which points up because screen y grows downward, hence cy
        // minus. An angle of 90 gives dx 1 and dy 0, which points right at 3 o'clock.
        val rad = Math.toRadians(angle.toDouble())
        val dx = sin(rad).toFloat()
        val dy = cos(rad).toFloat()
        canvas.drawLine(cx + from * dx, cy - from * dy, cx + to * dx, cy - to * dy, paint)
    }
}
