/*
 * Publishes a comment on a received order, then checks the detail and deletion of that comment and
 * the finished order's link to it. The form is validated step by step: content comes first, then
 * the express stars, and nothing is posted while either is missing. Photos are added through
 * pickedPhotos and addPhotos, which feed the system picker's result back into the activity and
 * wait for the uploads. The after-sale test reuses both helpers. Each stage seeds the shared
 * backend fake before opening its screen and reads the posted form after.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.mine.OrderJobsTest.GOODS_A;
import static com.melbelia.imissyou.userside.ui.user.mine.OrderJobsTest.GOODS_B;
import static com.melbelia.imissyou.userside.ui.user.mine.OrderJobsTest.order;
import static com.melbelia.imissyou.userside.ui.user.mine.OrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Publishing a comment with stars, text and photos, the finished comment and its detail. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {

    /**
     * A fresh fake from setUp for each test. Responses are put before the screen that needs them
     * opens.
     */
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = Jobs.backend();
        Jobs.signedIn(1);
        OrderJobsTest.tapsEnabled();
        // Permissions are granted on the application's shadow, so the picker step doesn't stop at
        // a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Two photos a user picks in the system picker, as the picker hands them back. */
    static Intent pickedPhotos(Activity activity, String... contents) throws Exception {
        // Each content string is written to its own cache file, pick0.jpg, pick1.jpg and so on.
        // Files from an earlier call are overwritten. The first item creates the ClipData and
        // later items are added to it; with no contents the clip stays null, and so does the
        // intent's clip data.
        ClipData clip = null;
        for (int i = 0; i < contents.length; i++) {
            File file = new File(activity.getCacheDir(), "pick" + i + ".jpg");
            Files.write(file.toPath(), contents[i].getBytes("UTF-8"));
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) clip = new ClipData("photos", new String[]{"image/jpeg"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    /** Taps the grid's add cell, picks the photos and waits for their upload. */
    static void addPhotos(Activity activity, GridView grid, String... contents) throws Exception {
        // The add cell is always the grid's last cell, so its position is count minus one. For a
        // fresh grid holding only that cell, this is 0.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, add, add);
        // get, not peek, takes the picker request off the queue. The result is then delivered for
        // that same intent, as RESULT_OK with the picked files.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, pickedPhotos(activity, contents));
        Jobs.settle();
    }

    @Test
    public void publishACommentWithStarsTextAndPhotosThenViewAndDeleteIt() throws Exception {
        backend.put("order/getOrder.json", order(201, 4, 1, 7, GOODS_A + "," + GOODS_B));
        PublishCommentActivity publish = Jobs.open(PublishCommentActivity.class, new Intent().putExtra("orderSn", "SN201"));
        Jobs.settle();
        View page = publish.getWindow().getDecorView();
        assertEquals("订单编号：SN201", text(page, R.id.tv_order_no));
        assertEquals("骏枣", text(page, R.id.tv_goods_name));
        assertEquals("×2", text(page, R.id.tv_goods_num));

        ((RatingBar) publish.findViewById(R.id.star_description)).setRating(5);
        ((RatingBar) publish.findViewById(R.id.star_service)).setRating(4);
        ((RatingBar) publish.findViewById(R.id.star_express)).setRating(0);
        // With description and service stars set but no text, the content check fires first.
        publish.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入评价内容", Jobs.toast());
        ((EditText) publish.findViewById(R.id.et_comment)).setText("枣子个大肉厚，很甜");
        Jobs.settle();
        publish.findViewById(R.id.btn_publish).performClick();
        // A zero express rating is refused even with text present, and no comment has been posted
        // yet.
        assertEquals("请对物流服务评星", Jobs.toast());
        assertEquals(null, backend.form("order/orderComm.json"));
        ((RatingBar) publish.findViewById(R.id.star_express)).setRating(3);

        GridView grid = publish.findViewById(R.id.gv_comment_pic);
        addPhotos(publish, grid, "photo-one", "photo-two");
        // Two uploaded photos plus the trailing add cell.
        assertEquals(3, grid.getAdapter().getCount());
        String first = (String) grid.getAdapter().getItem(0);
        String second = (String) grid.getAdapter().getItem(1);
        // the two uploads answer in either order
        assertEquals(new HashSet<>(Arrays.asList("photo-one", "photo-two")), new HashSet<>(Arrays.asList(
                new String(backend.uploaded(first), "UTF-8"), new String(backend.uploaded(second), "UTF-8"))));

        ((CheckBox) publish.findViewById(R.id.cb_niming)).setChecked(true);
        // Ticking cb_niming is what makes the form post type 1.
        Jobs.settle();
        publish.findViewById(R.id.btn_publish).performClick();
        Jobs.settle();
        Map<String, String> sent = backend.form("order/orderComm.json");
        assertEquals("201", sent.get("orderId"));
        // Both goods of the order go out as one comma-joined goodsIds value.
        assertEquals("51,52", sent.get("goodsIds"));
        assertEquals("枣子个大肉厚，很甜", sent.get("content"));
        assertEquals("1", sent.get("type"));
        // Image names keep grid order, even though the uploads may finish in either order.
        assertEquals(first + "," + second, sent.get("imgs"));
        assertEquals("5", sent.get("describeLevel"));
        assertEquals("4", sent.get("serveLevel"));
        assertEquals("3", sent.get("logisticsLevel"));
        assertEquals("评价成功", Jobs.toast());
        assertTrue(publish.isFinishing());

        // the comment's detail, opened after publishing, and its deletion
        backend.put("order/getOrderComm.json", "{\"id\":77,\"describeLevel\":5,\"serveLevel\":4,\"logisticsLevel\":3,"
                + "\"content\":\"枣子个大肉厚，很甜\",\"imgs\":\"" + first + "," + second + "\",\"type\":1}");
        CommentDetailActivity detail = Jobs.follow(publish);
        Jobs.settle();
        // The detail is asked for by the order id 201, not by the comment id. The comment's own
        // id, 77, comes from the response and is what the delete posts.
        assertEquals("201", backend.form("order/getOrderComm.json").get("id"));
        View shown = detail.getWindow().getDecorView();
        assertEquals("枣子个大肉厚，很甜", text(shown, R.id.tv_comment));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.star_service)).getRating(), 0.01);
        assertEquals(2, ((GridView) detail.findViewById(R.id.gv_comment_pic)).getAdapter().getCount());
        // type 1 in the detail is shown back as the anonymous box checked.
        assertTrue(((CheckBox) detail.findViewById(R.id.cb_niming)).isChecked());
        assertEquals("骏枣", text(shown, R.id.tv_goods_name));
        detail.findViewById(R.id.btn_delete).performClick();
        Jobs.settle();
        assertEquals("77", backend.form("order/deleteComm.json").get("id"));
        assertEquals("评论已删除", Jobs.toast());
        assertTrue(detail.isFinishing());

        // a finished order's page opens its comment
        backend.put("order/getOrder.json", order(202, 5, 1, 7, GOODS_A + "," + GOODS_B));
        FinishCommentActivity finished = Jobs.open(FinishCommentActivity.class, new Intent().putExtra("orderSn", "SN202"));
        Jobs.settle();
        assertEquals("已评价", text(finished.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("￥90.00", text(finished.getWindow().getDecorView(), R.id.tv_sum));
        finished.findViewById(R.id.btn_right).performClick();
        Intent open = Shadows.shadowOf(finished).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), open.getComponent().getClassName());
        // The finished page opens the comment detail with the order id as a long extra, together
        // with the orderSn.
        assertEquals(202L, open.getLongExtra("id", 0));
        assertEquals("SN202", open.getStringExtra("orderSn"));
    }
}
