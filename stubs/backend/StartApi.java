/*
 * Part of the back-end stand-in (see BackendStub): what the start of the app calls — the splash
 * images and the colour switch, the files the back end serves (uploaded files kept for
 * the run, its own images as a plain placeholder) and the IP lookup service the login screens
 * ask for the caller's city.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class StartApi {
    private StartApi() {
    }

    static void register() {
        // GetWelcomeSplash reads the whole answer as WelcomeSplashResult (keys at the top level)
        BackendStub.fuse("/homepage/image", call -> {
            JsonObject splash = call.store.object("splash");
            for (Map.Entry<String, JsonElement> e : splash.entrySet()) {
                call.topLevel.add(e.getKey(), e.getValue());
            }
            return splash;
        });
        // BaseResponse<Boolean>: whether the custom colour theme is on
        BackendStub.fuse("/app/switch/color", call -> call.store.data.get("customTheme"));

        BackendStub.on("/upload/files/**", call -> {
            String name = call.path.substring(call.path.lastIndexOf('/') + 1);
            Store.FileItem file = call.store.files.get(name);
            if (file == null) {
                return new BackendStub.Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return new BackendStub.Reply(200, file.type, file.bytes);
        });
        // the back end's own art and documents: a plain placeholder picture, the agreement PDF
        BackendStub.on("/upload/resource/**", call -> call.path.endsWith(".pdf")
                ? new BackendStub.Reply(200, "application/pdf", resource("agreement.pdf"))
                : new BackendStub.Reply(200, "image/png", resource("placeholder.png")));

        // the IP lookup the login and home screens call: the caller's address and the city of data.json
        BackendStub.on("/cityjson", call -> {
            JsonObject city = call.store.object("ipCity").deepCopy();
            city.addProperty("cip", call.header("X-Forwarded-For").isEmpty() ? "127.0.0.1" : call.header("X-Forwarded-For"));
            String text = "var returnCitySN = " + city + ";";
            return new BackendStub.Reply(200, "application/javascript; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        });
    }

    static byte[] resource(String name) throws Exception {
        try (InputStream in = StartApi.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
