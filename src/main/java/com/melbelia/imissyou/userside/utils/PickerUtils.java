/*
 * Opens third-party picker dialogs for a single option, a date (year-month-day or year-month) and
 * a province/city/county address. Each method builds its picker, sets the title, installs a
 * listener that forwards the choice to the caller's callback, and then shows the picker. Results
 * therefore arrive later, on selection, not as return values. The single shared instance holds no
 * state, so calls do not affect one another.
 */
package com.melbelia.imissyou.userside.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.norsarix.library.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * 选择器：单项选择、年月日、年月、省市区（省市区数据在 assets/cityChoose.json）
 */
public class PickerUtils {

    /**
     * index is the position of item in the array passed to pickerOption.
     */
    public interface onCallBackOptions {
        void onOptionPicked(int index, String item);
    }

    /**
     * In year-month mode, day is always the empty string.
     */
    public interface onCallBackDate {
        void onOptionPicked(String year, String month, String day);
    }

    public interface onCallBackAddress {
        void onAddressPicked(Province province, City city, County county);
    }

    /**
     * Created on the first getInstance call and reused after that. It carries no fields, so reuse
     * only saves allocations.
     */
    private static PickerUtils instance;

    public static PickerUtils getInstance() {
        if (instance == null) {
            instance = new PickerUtils();
        }
        return instance;
    }

    public void pickerOption(Activity activity, String title, String[] items, final onCallBackOptions callBack) {
        OptionPicker picker = new OptionPicker(activity, items);
        picker.setTitleText(title);
        // The callback is called without a null check, so callers must pass a non-null one.
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                callBack.onOptionPicked(index, item);
            }
        });
        picker.show();
    }

    public void pickerYearMouthDay(Activity activity, String title, final onCallBackDate callBack) {
        showDate(activity, title, true, callBack);
    }

    /**
     * 只选年月，回调的日为空
     */
    public void pickerYearMouth(Activity activity, String title, final onCallBackDate callBack) {
        showDate(activity, title, false, callBack);
    }

    private void showDate(Activity activity, String title, final boolean withDay, final onCallBackDate callBack) {
        // withDay selects the picker mode; the ranges, the preset selection and the listener type
        // below must match that mode.
        DatePicker picker = new DatePicker(activity, withDay ? DateTimePicker.YEAR_MONTH_DAY : DateTimePicker.YEAR_MONTH);
        Calendar now = Calendar.getInstance();
        picker.setTitleText(title);
        if (withDay) {
            // The range runs from ten years before to ten years after the current year. For
            // current year Y, it spans 1 January of Y-10 to 31 December of Y+10.
            picker.setRangeStart(now.get(Calendar.YEAR) - 10, 1, 1);
            picker.setRangeEnd(now.get(Calendar.YEAR) + 10, 12, 31);
            // Calendar.MONTH is zero-based, so add 1 to get the 1 to 12 month the picker expects.
            // For example, March gives 2 + 1 = 3.
            picker.setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // This branch only runs with withDay set, so the picked day is passed through.
                    callBack.onOptionPicked(year, month, withDay ? day : "");
                }
            });
        } else {
            picker.setRangeStart(now.get(Calendar.YEAR) - 10, 1);
            picker.setRangeEnd(now.get(Calendar.YEAR) + 10, 12);
            picker.setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    // The year-month listener has no day, so an empty string fills the third
                    // argument.
                    callBack.onOptionPicked(year, month, "");
                }
            });
        }
        picker.show();
    }

    /**
     * Reads the address data from the bundled cityChoose.json asset each time it is called, parses
     * it into Province objects, and shows the picker. If reading fails, it logs the error and
     * returns without showing anything and without calling the callback.
     */
    public void pickerAddress(Activity activity, final onCallBackAddress callBack) {
        ArrayList<Province> data = new ArrayList<>();
        try {
            // Only IOException from opening or reading the asset is handled below. Parse errors
            // from the JSON library are not caught here.
            data.addAll(JSON.parseArray(ConvertUtils.toString(activity.getAssets().open("cityChoose.json")), Province.class));
        } catch (IOException e) {
            LogUtil.e("PickerUtils", e.getMessage());
            return;
        }
        AddressPicker picker = new AddressPicker(activity, data);
        // The title is fixed here, unlike the other pickers, which take it from the caller.
        picker.setTitleText("城市选择");
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                callBack.onAddressPicked(province, city, county);
            }
        });
        picker.show();
    }
}
