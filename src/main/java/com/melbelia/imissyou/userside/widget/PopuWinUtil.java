/*
 * Builds two dropdown-style MPopuWindow instances, each inflated from its own layout, with the
 * caller's adapter and item click listener on the ListView inside. Both windows fill the parent's
 * width, wrap their height, are focusable and outside-touchable, and get a transparent background.
 * A click on the layout's backdrop view dismisses them. No show call is made here, and the item
 * listener is passed through untouched, so showing the window and closing it after a selection
 * rest with the caller.
 */
package com.melbelia.imissyou.userside.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.Dp2PxUtil;

public class PopuWinUtil {


    /**
     * 下拉listView的popuWindow
     */
    @SuppressLint("InflateParams")
	public MPopuWindow listPopuWindow(Context context, BaseAdapter adapter, AdapterView.OnItemClickListener onItemClickListener, final float height) {
        View popuView = LayoutInflater.from(context).inflate(R.layout.popu_list_bg, null);
        final MPopuWindow popuWindow = new MPopuWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuWindow.setOutsideTouchable(true);
        ListView listView = (ListView) popuView.findViewById(R.id.popu_lv_select);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        // 设置listView的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();
        // The height argument goes through Dp2PxUtil.dip2px before being set; the cast assumes
        // popu_lv_select sits in a LinearLayout, otherwise it throws ClassCastException.
        params.height = Dp2PxUtil.dip2px(context, height);
        listView.setLayoutParams(params);

        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        popuWindow.setBackgroundDrawable(new ColorDrawable(0));
        popuWindow.setFocusable(true);
        // Taps on popu_ll close the window; taps on the list go to the item listener instead.
        popuView.findViewById(R.id.popu_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuWindow.dismiss();
            }
        });
        return popuWindow;
    }


    /**
     * 下拉listView的popuWindow
     */
    @SuppressLint("InflateParams")
	public MPopuWindow listPopuSearch(Context context, BaseAdapter adapter, AdapterView.OnItemClickListener onItemClickListener) {
        View popuView = LayoutInflater.from(context).inflate(R.layout.pop_search, null);
        final MPopuWindow popuWindow = new MPopuWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuWindow.setOutsideTouchable(true);
        popuWindow.setFocusable(true);
        popuWindow.setBackgroundDrawable(new ColorDrawable(0));
        ListView listView = (ListView) popuView.findViewById(R.id.popu_list);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        // Unlike listPopuWindow, the list keeps whatever height pop_search gives it, and popu_bg
        // is the tap-to-close area.
        popuView.findViewById(R.id.popu_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuWindow.dismiss();
            }
        });
        return popuWindow;
    }


}
