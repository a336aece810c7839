/* Stand-in for the AndroidPicker library (not served by any registry): picks one string out of a
 * list, shown on one wheel; the choice can also be set from code (setSelectedIndex/Item) and
 * confirmed with submit(), which calls OnOptionPickListener.onOptionPicked(index, item). */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

public class OptionPicker extends BasePicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final String[] items;
    private int selectedIndex;
    private OnOptionPickListener listener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items != null ? items.clone() : new String[0];
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        if (index < 0 || index >= items.length) {
            return;
        }
        selectedIndex = index;
        if (wheel != null) {
            wheel.setValue(index);
        }
    }

    public void setSelectedItem(String item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(item)) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    @Override
    protected View makeCenterView() {
        wheel = newWheel();
        fill(wheel, items, selectedIndex);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedIndex = newVal;
            }
        });
        return wheel;
    }

    @Override
    public void submit() {
        if (listener != null && items.length > 0) {
            listener.onOptionPicked(selectedIndex, items[selectedIndex]);
        }
        dismiss();
    }
}
