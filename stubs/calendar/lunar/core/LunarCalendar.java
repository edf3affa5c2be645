/*
 * Stand-in for calendar.lunar.core, which no registry here serves: the lunar date of a solar day,
 * handed on to cn.6tail:lunar. Only the members that the app calls.
 */
package calendar.lunar.core;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

public class LunarCalendar {

    private final Lunar lunar;

    private LunarCalendar(Lunar lunar) {
        this.lunar = lunar;
    }

    public static LunarCalendar fromSolar(int year, int month, int day) {
        return new LunarCalendar(Solar.fromYmd(year, month, day).getLunar());
    }

    /** The lunar year in Chinese digits, e.g. 二〇二四. */
    public String getYearName() {
        return lunar.getYearInChinese();
    }

    /** The month name without 月, e.g. 正 or 闰二. */
    public String getMonthName() {
        return lunar.getMonthInChinese();
    }

    /** The day name, e.g. 初一. */
    public String getDayName() {
        return lunar.getDayInChinese();
    }
}
