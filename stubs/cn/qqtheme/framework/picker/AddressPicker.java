/* Stand-in for the AndroidPicker library (not served by any registry): picks province, city and
 * county on three linked wheels (the province or county wheel can be hidden). The choice can also
 * be set from code with setSelectedItem(province, city, county) names and confirmed with submit(),
 * which calls OnAddressPickListener.onAddressPicked (county is null when the county is hidden). */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Keeps one selected index per level and derives the city and county lists from the selected
 * province and city, so refreshWheels refills each wheel from those indices. Changing a higher
 * wheel resets the lower indices to zero, and setSelectedItem picks the indices by name instead.
 * Before makeCenterView builds the wheels, refreshWheels does nothing and only the indices are
 * kept. submit reports nothing without a listener or with no provinces, but calls dismiss either
 * way.
 */
public class AddressPicker extends BasePicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private int provinceIndex, cityIndex, countyIndex;
    private OnAddressPickListener listener;
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, List<Province> provinces) {
        super(activity);
        this.provinces = provinces != null ? new ArrayList<>(provinces) : new ArrayList<Province>();
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    /** Selects the entries with these names; a name not found leaves the first entry selected. */
    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = Math.max(0, indexOf(provinces, province));
        cityIndex = Math.max(0, indexOf(cities(), city));
        countyIndex = Math.max(0, indexOf(counties(), county));
        refreshWheels();
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (name != null && name.equals(areas.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static <T> T at(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private List<City> cities() {
        Province p = at(provinces, provinceIndex);
        return p != null && p.getCities() != null ? p.getCities() : Collections.<City>emptyList();
    }

    private List<County> counties() {
        City c = at(cities(), cityIndex);
        return c != null && c.getCounties() != null ? c.getCounties() : Collections.<County>emptyList();
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getName();
        }
        return names;
    }

    private void refreshWheels() {
        if (provinceWheel == null) {
            return;
        }
        fill(provinceWheel, names(provinces), provinceIndex);
        fill(cityWheel, names(cities()), cityIndex);
        fill(countyWheel, names(counties()), countyIndex);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = newWheel();
        cityWheel = newWheel();
        countyWheel = newWheel();
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == provinceWheel) {
                    provinceIndex = newVal;
                    cityIndex = 0;
                    countyIndex = 0;
                } else if (picker == cityWheel) {
                    cityIndex = newVal;
                    countyIndex = 0;
                } else {
                    countyIndex = newVal;
                }
                refreshWheels();
            }
        };
        for (NumberPicker w : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            w.setOnValueChangedListener(onChange);
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(hideCounty ? View.GONE : View.VISIBLE);
        refreshWheels();
        return row;
    }

    @Override
    public void submit() {
        if (listener != null && !provinces.isEmpty()) {
            County county = hideCounty ? null : at(counties(), countyIndex);
            listener.onAddressPicked(at(provinces, provinceIndex), at(cities(), cityIndex), county);
        }
        dismiss();
    }
}
