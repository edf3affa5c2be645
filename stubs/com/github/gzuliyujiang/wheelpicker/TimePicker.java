/*
 * Stand-in for AndroidPicker's WheelPicker, which no registry here serves: a dialog with one wheel
 * each for hours, minutes and seconds, and a confirm that hands the picked time on. Only the
 * members that the app calls.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimePicker extends AlertDialog {

    public interface OnTimePickedListener {
        void onTimePicked(int hour, int minute, int second);
    }

    /** The wheels, in the order hour, minute, second. */
    public static class TimeWheelLayout extends LinearLayout {
        final NumberPicker hour;
        final NumberPicker minute;
        final NumberPicker second;

        TimeWheelLayout(Context context) {
            super(context);
            hour = addWheel(23);
            minute = addWheel(59);
            second = addWheel(59);
        }

        private NumberPicker addWheel(int max) {
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setMinValue(0);
            wheel.setMaxValue(max);
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            return wheel;
        }

        /** 1 shows hours, minutes and seconds; any other mode hides the seconds. */
        public void setTimeMode(int mode) {
            // In this stub any mode but 1 only hides the seconds wheel, and the hour wheel always
            // runs 0 to 23; the library's TimeWheelLayout also has 12-hour modes.
            second.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private final TimeWheelLayout wheelLayout;
    private OnTimePickedListener listener;

    public TimePicker(Activity activity) {
        super(activity);
        wheelLayout = new TimeWheelLayout(activity);
        setView(wheelLayout);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (listener != null) {
                listener.onTimePicked(wheelLayout.hour.getValue(), wheelLayout.minute.getValue(),
                        wheelLayout.second.getValue());
            }
        });
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.listener = listener;
    }
}
