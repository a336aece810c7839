/*
 * Checks how the library's Retrofit client and presenter turn the backend's answers into
 * callbacks. Each test sets what ShopBackend answers for a probe path and issues the call through
 * ProbeActivity, whose presenter passes it to IPresenter.request. It then waits in await until a
 * callback sets the presenter's done flag. Successful answers land in ProbePresenter.results in
 * call order, failing codes in ProbePresenter.other, and errors the view reports in
 * ProbeActivity.shown. Because await stops as soon as done is set, a test that makes a second call
 * clears done first.
 */
package com.norsarix.library.http;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.norsarix.library.R;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;
import com.norsarix.library.utils.SdCardUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;
import io.reactivex.Observable;
import retrofit2.http.POST;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The base library's handling of the server's envelope {code, message, object}, run through
 * HttpHelper's Retrofit and a presenter bound to an activity, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvelopeTest {

    /**
     * Probe endpoints, resolved against HttpHelper's base address: item expects an object bean and
     * count a bare integer.
     */
    interface ProbeApi {
        @POST("probe/item.json")
        Observable<Item> item();

        @POST("probe/count.json")
        Observable<Integer> count();
    }

    /**
     * Filled from the envelope's object; name and price match the JSON keys the tests store.
     */
    public static class Item {
        private String name;
        private double price;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
    }

    public static class ProbePresenter extends IPresenter<ProbeActivity> {
        /**
         * Every onNext value in arrival order, null included, so tests index it by call.
         */
        final List<Object> results = new ArrayList<>();
        APIException other;
        boolean done;

        <T> void call(Observable<T> observable) {
            // Passes postCode 1 and no extra data; the callbacks below ignore both.
            request(1, observable, null);
        }

        @Override
        public <T> void onNext(int postCode, T t, Object data) {
            results.add(t);
            // Setting done here and in otherException is what ends await.
            done = true;
        }

        @Override
        public void otherException(int postCode, Object data, APIException e) {
            other = e;
            done = true;
        }
    }

    public static class ProbeActivity extends MBaseActivity<ProbePresenter> implements IView {
        final List<String> shown = new ArrayList<>();

        void record(String what) {
            shown.add(what);
            // Errors reported to the view also set done, so await ends for them too.
            presenter.done = true;
        }

        @Override public void showNetError() { record("net"); }
        @Override public void showJsonParseError() { record("json"); }
        @Override public void showConnenctError() { record("connect"); }
        @Override public void showProLoading() { }
        @Override public void dimissProLoading() { }
        /**
         * Recorded as code:message, the form the sign-out test compares.
         */
        @Override public void showErrorMessage(int flag, String code, String message) { record(code + ":" + message); }
        @Override protected boolean isUseBaseTitleBar() { return true; }
        @Override protected void init(Bundle savedInstanceState) { }
        @Override protected void onGetBundle(Bundle bundle) { }
        @Override protected void initListener() { }
        @Override protected int getViewId() { return R.layout.layout_emptydata; }

        <T> void call(Observable<T> observable) {
            presenter.call(observable);
        }

        ProbePresenter probe() {
            return presenter;
        }
    }

    private ShopBackend backend;
    private ProbeActivity activity;
    private ProbeApi api;

    @Before
    public void setUp() {
        // get starts the shared server on first use and sets api.host, so it must run before
        // HttpHelper.initHttp, which reads that property.
        backend = ShopBackend.get();
        // The server is one per class loader and outlives each test, so stored answers and
        // recorded requests are cleared here.
        backend.reset();
        SdCardUtil.initFileDir(RuntimeEnvironment.getApplication());
        HttpHelper.initHttp(RuntimeEnvironment.getApplication());
        activity = Robolectric.setupActivity(ProbeActivity.class);
        api = HttpHelper.apiHttp.getService(ProbeApi.class);
    }

    private void await() throws InterruptedException {
        // Polls for up to 500 rounds of 10 ms, about five seconds; idling the main looper runs
        // work posted to it, which otherwise waits while the test thread sleeps.
        for (int i = 0; i < 500 && !activity.probe().done; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer reached the presenter", activity.probe().done);
    }

    @Test
    public void envelopeObjectBecomesTheBeanAndRequestsCarryTheAuthentication() throws Exception {
        // The static token must arrive on the request as the header authentication.
        HttpHelper.authentication = "token-7";
        backend.put("probe/item.json", "{\"name\":\"灰枣\",\"price\":12.5}");
        activity.call(api.item());
        await();
        Item item = (Item) activity.probe().results.get(0);
        assertEquals("灰枣", item.getName());
        assertEquals(12.5, item.getPrice(), 0.001);
        assertEquals("token-7", backend.last("probe/item.json").getHeader("authentication"));
    }

    @Test
    public void successWithoutDataOrWithAnIntegerStillReachesOnNext() throws Exception {
        // No answer was stored for probe/item.json, so the backend sends code 1 with no object,
        // and onNext must receive null.
        activity.call(api.item());
        await();
        assertNull(activity.probe().results.get(0));

        // Cleared so that await waits for the second answer instead of returning at once.
        activity.probe().done = false;
        backend.put("probe/count.json", "7");
        activity.call(api.count());
        await();
        // The object 7 must arrive as an Integer, since assertEquals compares it with a boxed int.
        assertEquals(7, activity.probe().results.get(1));
    }

    @Test
    public void failingCodesReachOtherExceptionOrSignOut() throws Exception {
        // Code 0 with a message is not success; it must reach otherException with its code and
        // message intact.
        backend.fail("probe/item.json", "0", "库存不足");
        activity.call(api.item());
        await();
        assertEquals("0", activity.probe().other.getCode());
        assertEquals("库存不足", activity.probe().other.getDisplayMessage());

        activity.probe().done = false;
        backend.fail("probe/item.json", APIException.LOGIN_EXPIRED, "请重新登录");
        activity.call(api.item());
        await();
        // The expired-login code reaches the view rather than otherException, with the library's
        // own message instead of the server's 请重新登录; shown was still empty after the code 0
        // failure, so this is its first entry.
        assertEquals("40001:登录信息已过期", activity.shown.get(0));
        List<Intent> sent = Shadows.shadowOf(activity.getApplication()).getBroadcastIntents();
        // The expired login also sends login_out as the first broadcast of the test.
        assertEquals("login_out", sent.get(0).getAction());
    }

    @Test
    public void httpErrorsAndBodiesThatAreNotJsonShowTheirErrors() throws Exception {
        // HTTP 500 goes to showNetError, recorded as net.
        backend.raw("probe/item.json", 500, "server down");
        activity.call(api.item());
        await();
        // A 200 answer whose body is not JSON goes to showJsonParseError, recorded as json; raw
        // replaces the earlier answer for the same path.
        backend.raw("probe/item.json", 200, "<html>maintenance</html>");
        activity.probe().done = false;
        activity.call(api.item());
        await();
        // Both errors reached the view, in order, and nothing else did.
        assertEquals("[net, json]", activity.shown.toString());
    }
}
