// Stand-in for XPopupExt's time picker popup: an AlertDialog holding a DatePicker,
// plus a 24-hour TimePicker in YMDHMS mode.
package com.lxj.xpopupext.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BasePopupView {

    public enum Mode {
        YMD, YMDHMS
    }

    private Calendar defaultDate;
    private Mode mode = Mode.YMD;
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener listener;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        this.startDate = start;
        this.endDate = end;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected Dialog createDialog() {
        // Without a default date the picker starts at the current time.
        final Calendar base = defaultDate != null
                ? (Calendar) defaultDate.clone() : Calendar.getInstance();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker = new DatePicker(context);
        // Max is set before min so a range above the default minimum is never inverted.
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        datePicker.init(base.get(Calendar.YEAR), base.get(Calendar.MONTH),
                base.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
                    if (listener != null) {
                        listener.onTimeChanged(buildDate(base, year, month, day, null));
                    }
                });
        layout.addView(datePicker);

        final TimePicker timePicker;
        if (mode == Mode.YMDHMS) {
            // Hour and minute changes call no onTimeChanged here, whereas XPopupExt reports every
            // wheel change.
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(base.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(base.get(Calendar.MINUTE));
            layout.addView(timePicker);
        } else {
            timePicker = null;
        }

        // The AlertDialog closes itself after either button's click handler runs.
        return new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        Date date = buildDate(base, datePicker.getYear(), datePicker.getMonth(),
                                datePicker.getDayOfMonth(), timePicker);
                        listener.onTimeConfirm(date, datePicker);
                    }
                })
                .create();
    }

    /**
     * Takes year, month and day from the arguments. Hour and minute come from the time picker
     * when there is one (seconds set to 0), otherwise the base date's time of day is kept.
     */
    private static Date buildDate(Calendar base, int year, int month, int day,
            TimePicker timePicker) {
        Calendar cal = (Calendar) base.clone();
        cal.set(year, month, day);
        if (timePicker != null) {
            cal.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            cal.set(Calendar.MINUTE, timePicker.getMinute());
            // Seconds are always 0 here, whereas XPopupExt's YMDHMS mode also offers a seconds
            // wheel.
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
        return cal.getTime();
    }
}
