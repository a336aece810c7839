/*
 * Walks the buyer's addresses in one test. An order screen with no default address offers, in its
 * address dialog, to add one. That add screen is opened for result: the location lookup gets no
 * fix, saving without an area is refused, the area picker's first entries are accepted and the
 * save result is fed back to the order. The same data then drives the address list, where an
 * address is set as default, another is deleted, and the last is edited, which triggers a reload.
 * Tap, text, row and find are shared helpers from CartJobsTest.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.mine.ManageAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.cart.CartJobsTest.find;
import static com.melbelia.imissyou.userside.ui.user.cart.CartJobsTest.row;
import static com.melbelia.imissyou.userside.ui.user.cart.CartJobsTest.tap;
import static com.melbelia.imissyou.userside.ui.user.cart.CartJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buyer's addresses: adding one from an order's address dialog, list, set default, delete, edit. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /**
     * Type 1 is shown as the default address, so LI's row reads as default and WANG's (type 2)
     * offers to become default.
     */
    private static final String LI = "{\"id\":8,\"userName\":\"李强\",\"userPhone\":\"13700001111\",\"province\":\"河北省\","
            + "\"city\":\"沧州市\",\"county\":\"新华区\",\"content\":\"解放路12号\",\"type\":1}";
    private static final String WANG = "{\"id\":9,\"userName\":\"王芳\",\"userPhone\":\"13912345678\",\"province\":\"河北省\","
            + "\"city\":\"沧州市\",\"county\":\"孟村回族自治县\",\"content\":\"枣园路8号院\",\"type\":2}";

    @Test
    public void addFromAnOrderThenListSetDefaultDeleteAndEdit() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        // A failing default-address request and an empty address list give the order screen no
        // address, which is what makes the dialog show its empty state.
        backend.fail("userAddress/getDefaultUserAddresss.json", "0", "暂无默认地址");
        backend.put("common/setting/get.json", "{\"earnestAmount\":20}");
        backend.put("userAddress/getUserAddresss.json", "[]");
        // The order is built from its extras: price, count, goods id and seller id.
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        buy.putExtra("price", 25.0);
        buy.putExtra("number", 8);
        buy.putExtra("goodsId", 31);
        buy.putExtra("sellerId", 7);
        ConfirmOrderActivity confirm = Jobs.open(ConfirmOrderActivity.class, buy);
        Jobs.settle();

        // no address yet: the order's address dialog offers to add one
        tap(confirm.findViewById(R.id.item_receiver));
        Jobs.settle();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.ll_no_data).getVisibility());
        tap(choose.findViewById(R.id.btn_add_address));
        // The add screen is opened by hand from the captured intent; the same intent later routes
        // its result back to the order.
        ShadowActivity.IntentForResult toAdd = Shadows.shadowOf(confirm).getNextStartedActivityForResult();
        AddOrEditAddressActivity add = Jobs.open(AddOrEditAddressActivity.class, toAdd.intent);
        assertEquals("添加新地址", text(add.findViewById(android.R.id.content), R.id.tv_title));

        // the location finds no fix, so the area stays to be picked
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(add.findViewById(R.id.iv_location));
        Jobs.settle();
        // With permissions granted but no location fix, the area text stays empty.
        assertEquals("", text(add.findViewById(android.R.id.content), R.id.tv_receiver_address));
        ((EditText) add.findViewById(R.id.et_receiver_name)).setText("王芳");
        ((EditText) add.findViewById(R.id.et_receiver_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_detail_address)).setText("枣园路8号院");
        tap(add.findViewById(R.id.btn_save));
        // Saving with name, phone and street but no area is refused with a toast.
        assertEquals("请选择所在地区", Jobs.toast());

        // the picker's first province, city and county; the saved address comes back to the order
        tap(add.findViewById(R.id.tv_receiver_address));
        // Accepting the picker untouched takes its first province, city and county, shown joined
        // without separators.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("新疆维吾尔自治区阿克苏地区阿克苏市", text(add.findViewById(android.R.id.content), R.id.tv_receiver_address));
        backend.put("userAddress/addUserAddresss.json", "{\"id\":12,\"userName\":\"王芳\",\"userPhone\":\"13912345678\","
                + "\"province\":\"新疆维吾尔自治区\",\"city\":\"阿克苏地区\",\"county\":\"阿克苏市\",\"content\":\"枣园路8号院\",\"type\":2}");
        tap(add.findViewById(R.id.btn_save));
        Jobs.settle();
        Map<String, String> sent = backend.form("userAddress/addUserAddresss.json");
        assertEquals("王芳", sent.get("userName"));
        assertEquals("13912345678", sent.get("userPhone"));
        assertEquals("新疆维吾尔自治区", sent.get("province"));
        assertEquals("阿克苏地区", sent.get("city"));
        assertEquals("阿克苏市", sent.get("county"));
        assertEquals("枣园路8号院", sent.get("content"));
        // Type "2" is sent because the set-default box was left unticked; the edit below sends "1"
        // with it ticked.
        assertEquals("2", sent.get("type"));
        assertEquals("添加新地址成功", Jobs.toast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());
        // Hands the add screen's result intent back to the order under the original request.
        Shadows.shadowOf(confirm).receiveResult(toAdd.intent, Activity.RESULT_OK, Shadows.shadowOf(add).getResultIntent());
        View order = confirm.findViewById(android.R.id.content);
        assertEquals("13912345678", text(order, R.id.tv_receiver_phone));
        // The order shows province, city, county and street joined into one line.
        assertEquals("新疆维吾尔自治区阿克苏地区阿克苏市枣园路8号院", text(order, R.id.tv_receiver_address));

        // the address list
        backend.put("userAddress/getUserAddresss.json", "[" + LI + "," + WANG + "]");
        ManageAddressActivity manage = Jobs.open(ManageAddressActivity.class, new Intent());
        Jobs.settle();
        ListView list = manage.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // List rows prefix the full address with a label.
        assertEquals("收货地址：河北省沧州市新华区解放路12号", text(row(list, 0), R.id.tv_receiver_address));
        assertEquals("默认地址", find(row(list, 0), RadioButton.class).getText().toString());
        assertEquals("设为默认", find(row(list, 1), RadioButton.class).getText().toString());

        // set the second as default
        tap(find(row(list, 1), RadioButton.class)); // the adapter re-ids it by position
        Jobs.settle();
        // The request carries the tapped row's address id 9.
        assertEquals("9", backend.form("userAddress/defaultUserAddresss.json").get("id"));
        // The backend still answers LI as the default, so the swapped labels show the adapter
        // updating its own rows rather than reloading.
        assertEquals("设为默认", find(row(list, 0), RadioButton.class).getText().toString());
        assertEquals("默认地址", find(row(list, 1), RadioButton.class).getText().toString());

        // delete the first
        tap(row(list, 0).findViewById(R.id.tv_delete));
        Jobs.settle();
        // The deleted row's id 8 is sent.
        assertEquals("8", backend.form("userAddress/deleteUserAddresss.json").get("id"));
        // The row is removed locally; the list answer still holds two addresses.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("收货人：王芳", text(row(list, 0), R.id.tv_receiver_name));

        // edit the one left: its fields come filled in
        tap(row(list, 0).findViewById(R.id.tv_edit));
        // Edit is started for result from the list screen, with the address in its intent.
        ShadowActivity.IntentForResult toEdit = Shadows.shadowOf(manage).getNextStartedActivityForResult();
        AddOrEditAddressActivity edit = Jobs.open(AddOrEditAddressActivity.class, toEdit.intent);
        View form = edit.findViewById(android.R.id.content);
        assertEquals("编辑地址", text(form, R.id.tv_title));
        assertEquals("王芳", text(form, R.id.et_receiver_name));
        // The area line shows province, city and county without the street.
        assertEquals("河北省沧州市孟村回族自治县", text(form, R.id.tv_receiver_address));
        // The box is ticked for the address made default above, although its fixture type is 2.
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_set_default)).isChecked());
        ((EditText) edit.findViewById(R.id.et_receiver_phone)).setText("13900002222");
        backend.put("userAddress/updateUserAddresss.json", WANG);
        tap(edit.findViewById(R.id.btn_save));
        Jobs.settle();
        Map<String, String> update = backend.form("userAddress/updateUserAddresss.json");
        assertEquals("9", update.get("id"));
        assertEquals("13900002222", update.get("userPhone"));
        assertEquals("孟村回族自治县", update.get("county"));
        // The ticked box sends type "1".
        assertEquals("1", update.get("type"));
        assertEquals("编辑地址成功", Jobs.toast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());

        // back on the list, it is loaded again
        int loads = count(backend.paths(), "userAddress/getUserAddresss.json");
        // A RESULT_OK from the edit screen makes the list load once more.
        Shadows.shadowOf(manage).receiveResult(toEdit.intent, Activity.RESULT_OK, null);
        Jobs.settle();
        assertEquals(loads + 1, count(backend.paths(), "userAddress/getUserAddresss.json"));
    }

    /**
     * Counts how many entries in the recorded paths equal the given path.
     */
    private static int count(List<String> paths, String path) {
        int n = 0;
        for (String p : paths) if (p.equals(path)) n++;
        return n;
    }
}
