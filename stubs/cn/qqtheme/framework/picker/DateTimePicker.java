/* Stand-in for the AndroidPicker library (not served by any registry): base of the date pickers,
 * holding the date mode constants (see DatePicker). */
package cn.qqtheme.framework.picker;

import android.app.Activity;

public abstract class DateTimePicker extends BasePicker {

    /** Year, month and day wheels. */
    public static final int YEAR_MONTH_DAY = 0;
    /** Year and month wheels only. */
    public static final int YEAR_MONTH = 1;

    protected DateTimePicker(Activity activity) {
        super(activity);
    }
}
