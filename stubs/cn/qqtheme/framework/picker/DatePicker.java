/* Stand-in for the AndroidPicker library (not served by any registry): picks a year, month and day
 * inside a range on three wheels. The date can also be set from code with setSelectedItem and
 * confirmed with submit(), which calls OnYearMonthDayPickListener.onDatePicked(year, month, day)
 * with a four-digit year and two-digit month and day (e.g. "1990", "01", "01"). In YEAR_MONTH mode
 * there is no day wheel and OnYearMonthPickListener.onDatePicked(year, month) is called instead. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Keeps year, month and day inside the range by clamping in a fixed order: first the year, then
 * the month against limits that depend on that year, then the day against limits and the real
 * length of that month. Example with the default range: setSelectedItem(2023, 2, 31) keeps 2023
 * and 2, and bounds the day to 28. Before show() there are no wheels, so setters only clamp the
 * fields; once shown, each wheel change writes its field and clamps again, and that resets all
 * three wheels' ranges. In YEAR_MONTH mode the day wheel is still built and kept in step, but it
 * is not added to the row. Without a year-month listener, submit calls the three-value listener
 * even in YEAR_MONTH mode.
 */
public class DatePicker extends DateTimePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day;
    private String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private final int mode;
    private OnYearMonthDayPickListener listener;
    private OnYearMonthPickListener yearMonthListener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        clampAndRefresh();
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        clampAndRefresh();
    }

    /** Selects this date (moved into the range if it lies outside). */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        clampAndRefresh();
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, 31);
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.yearMonthListener = listener;
    }

    private static int bound(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private int minMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int minDay() {
        return (year == startYear && month == startMonth) ? startDay : 1;
    }

    private int maxDay() {
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        return (year == endYear && month == endMonth) ? Math.min(days, endDay) : days;
    }

    private void clampAndRefresh() {
        year = bound(year, startYear, endYear);
        month = bound(month, minMonth(), maxMonth());
        day = bound(day, minDay(), maxDay());
        if (yearWheel != null) {
            setRange(yearWheel, startYear, endYear, year);
            setRange(monthWheel, minMonth(), maxMonth(), month);
            setRange(dayWheel, minDay(), maxDay(), day);
        }
    }

    private void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(Math.min(min, max));
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    private NumberPicker wheel(final String label, final boolean twoDigits) {
        NumberPicker wheel = newWheel();
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return (twoDigits ? String.format(Locale.US, "%02d", value) : String.valueOf(value)) + label;
            }
        });
        return wheel;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = wheel(yearLabel, false);
        monthWheel = wheel(monthLabel, true);
        dayWheel = wheel(dayLabel, true);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == yearWheel) {
                    year = newVal;
                } else if (picker == monthWheel) {
                    month = newVal;
                } else {
                    day = newVal;
                }
                clampAndRefresh();
            }
        };
        for (NumberPicker w : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            w.setOnValueChangedListener(onChange);
            if (w == dayWheel && mode == YEAR_MONTH) {
                continue;
            }
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        clampAndRefresh();
        return row;
    }

    @Override
    public void submit() {
        if (mode == YEAR_MONTH && yearMonthListener != null) {
            yearMonthListener.onDatePicked(String.valueOf(year), String.format(Locale.US, "%02d", month));
        } else if (listener != null) {
            listener.onDatePicked(String.valueOf(year),
                    String.format(Locale.US, "%02d", month),
                    String.format(Locale.US, "%02d", day));
        }
        dismiss();
    }
}
