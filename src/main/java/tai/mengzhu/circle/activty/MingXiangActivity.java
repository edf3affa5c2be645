/*
 * Countdown screen: the user picks a duration with a TimePicker, and the start view toggles a
 * one-second CountDownTimer that shows the time left. The displayed digits and totalMillis start
 * at 00:10:00. Picking a time rewrites hours, minutes, seconds and totalMillis together. Each
 * start builds a new timer from totalMillis, so stopping and restarting begins again from the full
 * picked duration, not from the time left. isRunning gates both the toggle and the picker, which
 * only opens while stopped. onDestroy cancels any timer so ticks stop updating the views.
 */
package tai.mengzhu.circle.activty;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.nubano.akahia.shsaea.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Locale;

import tai.mengzhu.circle.ad.AdActivity;

public class MingXiangActivity extends AdActivity {
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private boolean isRunning = false; // 控制倒计时的开始或停止
    private CountDownTimer countDownTimer = null; // CountDownTimer的实例
    private String timeText;
    /**
     * These defaults must agree with the 10-minute totalMillis set in initTimePicker.
     */
    private int hours = 0, minutes = 10, seconds = 0; // 倒计时时间：00:10:00
    /**
     * Maximum picked value 23:59:59 gives 86,399,000 ms, which fits in an int.
     */
    private int totalMillis = 0; // 总的毫秒数
    private TimePicker timePicker;


    private void initTimePicker() {
        timePicker = new TimePicker(activity);
        timePicker.getWheelLayout().setTimeMode(1);
        timeText = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        time.setText(timeText);
        // Set directly instead of computed from the fields; if the default fields change, this
        // value must change with them.
        totalMillis = 10 * 60 * 1000;
        timePicker.setOnTimePickedListener((hourOfDay, minute, second) -> onTimeSet(hourOfDay, minute, second));
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Example: picking 1:30:00 gives (3600 + 1800 + 0) * 1000 = 5,400,000 ms. The text is updated
     * at once, but a running timer is unaffected because the picker only opens while stopped.
     */
    private void onTimeSet(int hourOfDay, int minute, int second) {
        // 更新全局变量
        String timeText = String.format(Locale.CHINA, "%02d:%02d:%02d", hourOfDay, minute, second);
        hours = hourOfDay;
        minutes = minute;
        seconds = second;

        // 更新UI
        time.setText(timeText);

        // 计算总的毫秒数
        totalMillis = (hours * 3600 + minutes * 60 + seconds) * 1000;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mingxiang;
    }

    @Override
    protected void init() {
        topBar.setTitle("冥想");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        loadFeedAd(fl_feed);
        initTimePicker();
    }

    /**
     * Cancelling before destruction stops later onTick or onFinish calls from touching views of a
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // The flag is flipped first, so the branch below handles the state just entered.
                isRunning = !isRunning; // 切换状态

                if (isRunning) {
                    start.setText("停止冥想");
                    // 开启计时器
                    countDownTimer = new CountDownTimer(totalMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // 毫秒到时分秒的转换
                            // Integer division truncates, so 3723000 ms shows 01:02:03 and 59999
                            // ms shows 00:00:59.
                            long totalSeconds = millisUntilFinished / 1000;
                            long seconds = totalSeconds % 60;
                            long totalMinutes = totalSeconds / 60;
                            long minutes = totalMinutes % 60;
                            long hours = totalMinutes / 60;

                            // 格式化时间文本
                            String timeText = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                            time.setText(timeText); // 更新界面上的时间显示
                        }

                        @Override
                        public void onFinish() {
                            Toast.makeText(activity, "倒计时完成", Toast.LENGTH_SHORT).show();
                            // Setting isRunning to false here lets the next click on start begin a
                            // fresh countdown instead of trying to stop one that has already
                            // ended.
                            countDownTimer.cancel();
                            isRunning = false;
                            start.setText("开始冥想");
                        }

                    }.start();
                } else {
                    // Cancelling leaves the time text at the last ticked value; the next start
                    // still counts from totalMillis.
                    start.setText("开始冥想");
                    // 关闭计时器
                    countDownTimer.cancel();
                }
                break;
            case R.id.time:
                // The picker is blocked while running so totalMillis cannot change under an active
                // timer.
                if (isRunning) {
                    Toast.makeText(activity, "正在倒计时", Toast.LENGTH_SHORT).show();
                } else {
                    // 没有开始冥想，显示修改计时按钮
                    timePicker.show();
                }
                break;
        }
    }
}
