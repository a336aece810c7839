/*
 * Opens feedback and the help centre from the settings screen, and checks each one. Feedback
 * refuses an empty text and counts down the 140-character allowance as text is typed. A sent
 * feedback posts a single content field and closes its page. The help centre lists the questions
 * returned by helpConter.json, and each row opens a web page built from the host and that
 * question's id.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.norsarix.library.http.HttpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.sent;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.tap;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Feedback and the help centre, from the settings. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    @Test
    public void sendFeedbackAndReadTheHelpCentre() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        backend.put("view/article/helpConter.json", "[{\"id\":5,\"title\":\"如何发布采购\"},"
                + "{\"id\":6,\"title\":\"如何申请贷款\"},{\"id\":9,\"title\":\"如何联系客服\"}]");
        SettingActivity settings = Jobs.open(SettingActivity.class, null);

        // feedback: an empty one is refused; the counter follows the text; a sent one closes the page
        tap(settings, R.id.rl_feedback);
        FeedbackActivity feedback = Jobs.follow(settings);
        assertEquals("意见反馈", text(feedback, R.id.tv_title));
        // The counter starts at 140 and shows 140 minus the text length. The 15-character sentence
        // below leaves 还可输入125字.
        assertEquals("还可输入140字", text(feedback, R.id.tv_input_num));
        tap(feedback, R.id.tv_right);
        assertEquals("请输入反馈内容", Jobs.toast());
        assertNull(backend.form("common/feedback.json"));
        String words = "希望能增加按产地筛选红枣的功能";
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText(words);
        assertEquals("还可输入" + (140 - words.length()) + "字", text(feedback, R.id.tv_input_num));
        tap(feedback, R.id.tv_right);
        // The feedback post carries exactly one key, content, and nothing else.
        assertEquals(Collections.singletonMap("content", words), sent(backend, "common/feedback.json", 0));
        assertEquals("反馈提交成功", Jobs.toast());
        assertTrue(feedback.isFinishing());

        // help centre: the questions, each opening its article page
        tap(settings, R.id.rl_help);
        HelpCenterActivity help = Jobs.follow(settings);
        sent(backend, "view/article/helpConter.json", 0);
        assertEquals("帮助中心", text(help, R.id.tv_title));
        ListView questions = help.findViewById(R.id.listview);
        assertEquals(3, questions.getAdapter().getCount());
        assertEquals("如何申请贷款", text(questions.getAdapter().getView(1, null, questions), R.id.tv_title));
        // Position 2 is the question with id 9, so the url becomes HttpHelper.host plus
        // view/article/9.jhtml. The title extra is the fixed page title, not the question text.
        questions.performItemClick(null, 2, 2);
        Intent page = Shadows.shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("帮助中心", page.getStringExtra("title"));
        assertEquals(HttpHelper.host + "view/article/9.jhtml", page.getStringExtra("url"));
    }
}
