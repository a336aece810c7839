/*
 * Drives the loan tab end to end under Robolectric. It loads the loan introduction and clears the
 * loan menu's marker, then fills in a loan application: typed fields, a type chosen on a wheel
 * dialog, a date and two ID photos picked through the album route. The agreement check is tested
 * before submitting. The test then follows the result screen to the loan's state, and finally
 * shows that a buyer who has already applied is sent straight to that state. Two recursive helpers
 * search a view tree for a TextView with given text or for the first NumberPicker, and pickPhoto
 * simulates an album pick by writing a cache file and delivering its URI as the activity result.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import backend.ShopBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The loan page, applying for a loan with ID photos, the result and the loan's state. */
@RunWith(RobolectricTestRunner.class)
public class LoanJobsTest {

    /**
     * ButterKnife's @OnClick ignores taps until a runnable it posts has run; a test that ended
     * before its looper ran that runnable leaves taps ignored in the next test of this sandbox.
     */
    @Before
    public void tapsAnswer() {
        // Because this runs in @Before, it precedes every performClick in the test.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** What the buyer's main screen (mall tab, menu state, cart count) loads on its way. */
    static void mainScreen(ShopBackend backend) {
        // Gives every request the main activity makes on opening an answer, so opening it finds no
        // unanswered path.
        backend.put("common/banner/list.json", "[{\"imgurl\":\"a.jpg\",\"httpurl\":\"http://x/1\"},{\"imgurl\":\"b.jpg\",\"httpurl\":\"http://x/2\"}]");
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"10\",\"status\":1}");
        backend.put("shopping/countShopping.json", "0");
        backend.put("common/activity/buy/list.json", "[]");
        backend.put("goods/getGoodsList.json", "[]");
    }

    /**
     * Depth-first search: the view itself is checked before its children, and children in index
     * order. It returns the first TextView, including subclasses such as Button, whose text equals
     * the given string exactly, or null if there is none.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first NumberPicker in depth-first order, or null; a picker is returned before
     * its own children are searched.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the photo, picks "from album" and hands back a small file as the picked image. */
    private static void pickPhoto(Activity screen, int photo, String content) throws Exception {
        // Tapping the photo view opens a chooser dialog, taken as the latest dialog shown.
        screen.findViewById(photo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // If the label is not found, withText returns null and this click throws
        // NullPointerException.
        withText(dialog.getWindow().getDecorView(), "从相册选择").performClick();
        // The album choice starts an activity for result; its intent carries the request code the
        // answer must match.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), content + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds the content string's bytes, so the upload can later be compared
            // against "front" or "back".
            out.write(content.getBytes("UTF-8"));
        }
        // Delivers the file URI to the same request, as the picker would, and settle lets the
        // resulting upload run.
        Shadows.shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Jobs.settle();
    }

    @Test
    public void applyForALoanWithIdPhotosAndSeeItsState() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        mainScreen(backend);
        // Camera and storage are granted before any screen opens, so the photo steps below find
        // them already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        backend.put("loans/getArticles.json", "{\"content\":\"<p>低息贷款，快速到账</p>\",\"pact\":\"<p>协议</p>\"}");
        // Type 0 means no application yet, so the apply button opens the form; type 1 near the end
        // sends the buyer to the loan's state instead.
        backend.put("loans/isLoans.json", "{\"type\":0}");
        // Wheel index 1 is id 32, which is the loansType sent later.
        backend.put("other/getTypes.json", "[{\"id\":31,\"name\":\"农资贷\"},{\"id\":32,\"name\":\"收购贷\"}]");
        // The amount typed below, 20000, lies between minLoanMoney 1000 and maxLoanMoney 50000.
        backend.put("common/setting/get.json", "{\"phone\":\"0997-2123456\",\"minLoanMoney\":1000,\"maxLoanMoney\":50000}");

        UserMainActivity main = Jobs.open(UserMainActivity.class, new Intent());
        main.findViewById(R.id.rb_loan).performClick();
        Jobs.settle();
        View loan = main.getSupportFragmentManager().findFragmentByTag(LoanFragment.class.getName()).getView();
        assertEquals("低息贷款，快速到账", ((TextView) loan.findViewById(R.id.tv_content)).getText().toString().trim());
        // Opening the loan tab sends removeMenuStatus with the menuId "10" from the getMenuStatus
        // answer.
        assertEquals("10", backend.form("other/removeMenuStatus.json").get("menuId"));
        loan.findViewById(R.id.btn_apply).performClick();
        Jobs.settle();
        ApplyLoanActivity apply = Jobs.follow(main);
        Jobs.settle();

        ((EditText) apply.findViewById(R.id.et_name)).setText("王枣农");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) apply.findViewById(R.id.et_ID)).setText("65290119800101123X");
        ((EditText) apply.findViewById(R.id.et_money)).setText("20000");
        apply.findViewById(R.id.rl_type).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // turn the wheel as a user does (setValue alone tells no listener)
        ReflectionHelpers.callInstanceMethod(wheel(picker.getWindow().getDecorView()), "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, 1), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The positive button confirms the wheel's value; idling the main looper runs the posted
        // work that writes tv_type.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收购贷", ((TextView) apply.findViewById(R.id.tv_type)).getText().toString());
        apply.findViewById(R.id.rl_time).performClick();
        // The date dialog is accepted with its preset date, which is why the value is only checked
        // against a yyyy-MM-dd pattern.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The shown date is kept so it can be compared with the loansDateStr sent.
        String time = ((TextView) apply.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2}"));
        pickPhoto(apply, R.id.iv_id_positive, "front");
        pickPhoto(apply, R.id.iv_id_back, "back");

        // the agreement is not ticked yet
        apply.findViewById(R.id.btn_commit).performClick();
        // The refusal toast comes straight from the tap, before any settle.
        assertEquals("请阅读并勾选借款协议", Jobs.toast());
        Jobs.settle();
        apply.findViewById(R.id.cb_confirm).performClick();
        apply.findViewById(R.id.btn_commit).performClick();
        Jobs.settle();
        Map<String, String> sent = backend.form("loans/addLoans.json");
        assertEquals("王枣农", sent.get("name"));
        assertEquals("13912345678", sent.get("phone"));
        assertEquals("65290119800101123X", sent.get("card"));
        // The amount is sent as a decimal number, so "20000" becomes "20000.0".
        assertEquals("20000.0", sent.get("money"));
        assertEquals("32", sent.get("loansType"));
        assertEquals(time, sent.get("loansDateStr"));
        // uploaded maps the name the form sent back to the stored bytes: the front photo goes as
        // cardImgJust and the back as cardImgLose.
        assertArrayEquals("front".getBytes("UTF-8"), backend.uploaded(sent.get("cardImgJust")));
        assertArrayEquals("back".getBytes("UTF-8"), backend.uploaded(sent.get("cardImgLose")));

        // A successful submit starts the result screen from the apply screen.
        ApplyResultActivity result = Jobs.follow(apply);
        assertEquals("申请已提交", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        // Status 3 with a content reason makes the state screen show the reject button, hide the
        // examining one, and prefix the reason with the rejection label.
        backend.put("loans/viewLoans.json", "{\"name\":\"王枣农\",\"phone\":\"13912345678\",\"card\":\"65290119800101123X\",\"money\":20000,"
                + "\"loansTypeString\":\"收购贷\",\"loansDate\":1500000000000,\"status\":3,\"content\":\"资料不全\"}");
        result.findViewById(R.id.btn_view_status).performClick();
        LoanStatusActivity status = Jobs.follow(result);
        Jobs.settle();
        assertEquals("王枣农", ((TextView) status.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("收购贷", ((TextView) status.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.VISIBLE, status.findViewById(R.id.btn_reject).getVisibility());
        assertEquals(View.GONE, status.findViewById(R.id.btn_examining).getVisibility());
        assertEquals("审核不通过：资料不全", ((TextView) status.findViewById(R.id.tv_reason)).getText().toString());

        // a buyer who has applied goes straight to the loan's state
        backend.put("loans/isLoans.json", "{\"type\":1}");
        loan.findViewById(R.id.btn_apply).performClick();
        Jobs.settle();
        // With type 1 the apply tap starts the state screen directly, checked through the next
        // started intent.
        assertEquals(LoanStatusActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
