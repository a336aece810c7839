/*
 * A three-column province, city and county picker shown in a popup below an anchor view. The
 * constructor inflates the layout, gives each column an adapter over its own list, loads the
 * province data from the cityChoose.json asset and installs the click listeners. Tapping a
 * province refills the city and county columns, and tapping a city refills the county column.
 * Tapping a county, or any entry whose first child is the "-" placeholder, reports that entry's
 * area id and name and dismisses the popup. The callback listener must be set before the popup is
 * used, because selection and dismissal call it directly.
 */
package com.melbelia.imissyou.userside.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.melbelia.imissyou.userside.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChooseAddressPop {

    private Context mContext;
    private MPopuWindow popupWindow;
    private LayoutInflater inflater;
    private View view;
    ListView mLvProvice;
    ListView mLvCity;
    ListView mLvCountry;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private CountryAdapter countryAdapter;
    /**
     * These three lists back the adapters. They are cleared and refilled in place, followed by
     * notifyDataSetChanged, and never reassigned.
     */
    private List<Province> provinceList = new ArrayList<Province>();
    private List<City> cityList = new ArrayList<City>();
    private List<County> countryList = new ArrayList<County>();

    public ChooseAddressPop(Context context) {
        super();
        this.mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.addresspop_layout, null);
        popupWindow = new MPopuWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLvProvice = (ListView) view.findViewById(R.id.lv_provice);
        mLvCity = (ListView) view.findViewById(R.id.lv_city);
        mLvCountry = (ListView) view.findViewById(R.id.lv_country);
        provinceAdapter = new ProvinceAdapter(mContext, provinceList);
        mLvProvice.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter(mContext, cityList);
        mLvCity.setAdapter(cityAdapter);
        countryAdapter = new CountryAdapter(mContext, countryList);
        mLvCountry.setAdapter(countryAdapter);
        initProvinceDatas();
        initLinster();
    }

    private void initLinster() {
        mLvProvice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the highlighted province and then redraws the column.
                provinceAdapter.selctChild = position;
                provinceAdapter.notifyDataSetChanged();
                // A province whose first city is named "-" has no deeper levels, like the
                // synthetic entry from initProvinceDatas, so it is returned directly. This test
                // relies on every province having at least one city.
                if (provinceList.get(position).getCities().get(0).getAreaName().equals("-")) {
                    // The area id must be a decimal integer string. Otherwise parseInt throws
                    // NumberFormatException.
                    onCallBackListener.onReturnCityCode(Integer.parseInt(provinceList.get(position).getAreaId()), provinceList.get(position).getName());
                    popupWindow.dismiss();
                } else {
                    cityList.clear();
                    cityList.addAll(provinceList.get(position).getCities());
                    // Both highlights go back to the first row, because the columns now show the
                    // children of a different province.
                    cityAdapter.selctChild = 0;
                    countryAdapter.selctChild = 0;
                    cityAdapter.notifyDataSetChanged();
                    countryList.clear();
                    // The county column is filled with the first city's counties, which matches
                    // the highlight that was just reset.
                    if (cityList.size() > 0) {
                        countryList.addAll(cityList.get(0).getCounties());
                        countryAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mLvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityAdapter.selctChild = position;
                cityAdapter.notifyDataSetChanged();
                // Applies the same "-" placeholder test one level down. A city whose first county
                // is "-" is returned as the final choice.
                if (cityList.get(position).getCounties().get(0).getAreaName().equals("-")) {
                    onCallBackListener.onReturnCityCode(Integer.parseInt(cityList.get(position).getAreaId()), cityList.get(position).getName());
                    popupWindow.dismiss();
                } else {
                    countryList.clear();
                    countryList.addAll(cityList.get(position).getCounties());
                    countryAdapter.notifyDataSetChanged();
                }
            }
        });
        mLvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                countryAdapter.selctChild = position;
                countryAdapter.notifyDataSetChanged();
                // Counties are the last level, so any county tap ends the selection.
                onCallBackListener.onReturnCityCode(Integer.parseInt(countryList.get(position).getAreaId()), countryList.get(position).getName());
                popupWindow.dismiss();
            }
        });
        // A tap on popu_ll closes the popup without a selection, and onDismiss still fires.
        view.findViewById(R.id.popu_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fires on every dismissal, so after a selection onDismiss follows
                // onReturnCityCode.
                onCallBackListener.onDismiss();
            }
        });
    }

    public void showAsDropDown(View anchor) {
        // The offsets come from the popmenu_xoff and popmenu_yoff dimension resources, converted
        // to pixels.
        popupWindow.showAsDropDown(anchor, mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_xoff),
                mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The background, focus and outside-touch settings are changed after showing, and update()
        // applies them to the popup that is already visible.
        popupWindow.update();
    }

    /**
     * 解析省市区的Json数据
     */
    protected void initProvinceDatas() {
        // The data is collected in a local list first, so the shared list is extended only after
        // the JSON has parsed.
        List<Province> provinceList = new ArrayList<Province>();
        try {
            String runCode = ConvertUtils.toString(mContext.getAssets().open("cityChoose.json"));
            // Builds a synthetic first province, 全部地区 ("all regions"), with one city and one
            // county that are both named "-" and have id "-1". The click handlers treat "-" as
            // having no deeper level, so picking this entry returns code -1.
            County county = new County();
            List<County> countyList = new ArrayList<>();
            county.setCityId("-1");
            county.setAreaId("-1");
            county.setAreaName("-");
            countyList.add(county);
            City city = new City();
            List<City> defaultCityList = new ArrayList<>();
            city.setProvinceId("-1");
            city.setAreaId("-1");
            city.setAreaName("-");
            city.setCounties(countyList);
            defaultCityList.add(city);
            Province province = new Province();
            province.setAreaId("-1");
            province.setAreaName("全部地区");
            province.setCities(defaultCityList);
            provinceList.add(province);
            // The parsed provinces follow the synthetic one, so province position 0 is always the
            // all-regions entry.
            provinceList.addAll(JSON.parseArray(runCode, Province.class));
            this.provinceList.addAll(provinceList);
            provinceAdapter.notifyDataSetChanged();
            // The city and county columns start out showing the synthetic entry's "-" children.
            cityList.addAll(this.provinceList.get(0).getCities());
            cityAdapter.notifyDataSetChanged();
            if (cityList.size() > 0) {
                countryList.addAll(cityList.get(0).getCounties());
                countryAdapter.notifyDataSetChanged();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every click handler and by the dismiss handler.
     */
    private onCallBackListener onCallBackListener;

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface onCallBackListener {
        /**
         * code is the chosen area's id parsed as an int, which is -1 for the all-regions entry,
         * and name is that area's name.
         */
        void onReturnCityCode(int code, String name);

        void onDismiss();
    }
}
