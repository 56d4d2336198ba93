/*
 * Checks the request sign in three ways: ParamSignUtil called directly on a query string, an
 * OkHttp JSON post, and a Retrofit call. Each result is compared with expected(), which rebuilds
 * the sign on its own. The back end is a local stub whose address is set once, before any test.
 * Each request test resets the stub's record, then waits for its path to arrive before reading the
 * headers.
 */
package com.torbevan.fusepro.http;

import static org.junit.Assert.assertEquals;

import com.example.ktbaselibrary.BBaseServerAPI;
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.utils.ParamSignUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import backend.BackendStub;
import backend.Received;
import harness.App;

/**
 * The sign the app sends with its requests: MD5 over the app key, the MD5 of the app secret (both
 * from assets/define.properties), "fuse" and the request text reduced to its sorted, upper-cased
 * characters, so the order of the parameters does not change it.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSignTest {
    /**
     * expected() signs with these values, so they must equal the key and secret the app signs
     * with, or every sign assertion fails.
     */
    private static final String KEY = "fuseApp";
    private static final String SECRET = "local-secret";

    /**
     * Runs once for the class, before any test, so every request either client makes goes to the
     * stub's address.
     */
    @BeforeClass
    public static void backEnd() {
        System.setProperty(KtHttpUrl.HOST_SETTING, BackendStub.start());
    }

    @Test
    public void linkParametersSignTheSameInAnyOrder() throws Exception {
        // Both strings hold the same characters in a different order, so they sort to the same
        // text and give the same sign.
        String sign = ParamSignUtil.sign("m=81234567890&l=en_US&udid=x1", RuntimeEnvironment.getApplication());
        assertEquals(sign, ParamSignUtil.sign("udid=x1&l=en_US&m=81234567890", RuntimeEnvironment.getApplication()));
        // Upper-casing keeps the '=', '&' and '_' characters, and sorting puts them beside the
        // letters and digits, so here the separators are part of the signed text.
        assertEquals(expected("m=81234567890&l=en_US&udid=x1"), sign);
    }

    @Test
    public void jsonRequestsCarryTheSignOfTheirBody() throws Exception {
        BackendStub.reset();
        String json = "{\"mobile\":\"81234567890\"}";
        FuseApplication.INS.getHttpInstance().postTextJSONBody(null, BackendStub.FUSE + "/agent/detail", json, null);
        // Blocks until the stub has recorded the post, because the client sends it off the test's
        // thread.
        Received sent = await("/agent/detail");
        // OkHttpUtil signs the letters and digits of the body
        assertEquals(expected("MOBILE81234567890"), sent.headers.get("sign"));
    }

    @Test
    public void retrofitRequestsCarryTheSignOfTheirBody() throws Exception {
        BackendStub.reset();
        // The Retrofit body is the JSON array [2,1]; blockingFirst waits for the call's first
        // answer.
        BBaseServerAPI.INSTANCE.provinceCityInfo(new int[]{2, 1}).blockingFirst();
        Received sent = await("/provinceCity/info");
        // Worked: "[2,1]" with its brackets and comma stripped leaves "21", which expected() sorts
        // to "12", so only the digits are signed.
        assertEquals(expected("[2,1]".replaceAll("[\\[\\],]", "")), sent.headers.get("sign"));
        assertEquals(sent.headers.get("sign"), sent.headers.get("x-client-sign"));
    }

    /**
     * Returns the first recorded request to the path, so a test that skips BackendStub.reset could
     * read an earlier test's request.
     */
    private static Received await(String path) {
        App.waitFor("the request to " + path, () -> !BackendStub.received(path).isEmpty());
        return BackendStub.received(path).get(0);
    }

    /**
     * Order matters: upper-case, then sort, then MD5 of the key, the lower-cased hex of
     * md5(SECRET), "fuse" and the sorted text; the outer digest stays upper-case.
     */
    private static String expected(String text) throws Exception {
        char[] chars = text.toUpperCase().toCharArray();
        Arrays.sort(chars);
        return md5(KEY + md5(SECRET).toLowerCase() + "fuse" + new String(chars));
    }

    /**
     * Two upper-case hex digits per digest byte, with the leading zero kept by %02X (byte 0x0A
     * gives "0A"), so the result is always 32 characters.
     */
    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
