/*
 * Part of the back-end stand-in (see BackendStub): its state for the run. data.json (agents,
 * products, banks, regions, vehicles ...) loaded from beside this class, with "{base}" replaced
 * by the server's URL; the sessions; what the app submitted, by kind; uploaded files; and the
 * outbox of the SMS / e-mail codes that the real back end would send.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Store {
    final JsonObject data;
    final String base;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonArray> kept = new HashMap<>();
    final Map<String, FileItem> files = new LinkedHashMap<>();
    final List<JsonObject> outbox = new ArrayList<>();
    private final Random random = new Random();
    private long sequence = 100000;

    Store(String base) {
        this.base = base;
        String text = read("data.json").replace("{base}", base);
        data = JsonParser.parseString(text).getAsJsonObject();
    }

    private static String read(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("backend/" + name + " is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The server's clock. Robolectric rewrites System.currentTimeMillis() in the classes it loads
     * to the emulated device clock; the server keeps real time, as Calendar does.
     */
    static long now() {
        return new java.util.Date().getTime();
    }

    static String text(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A table of data.json (its rows may be changed for the run); empty when absent. */
    JsonArray table(String name) {
        JsonElement t = data.get(name);
        if (t == null || !t.isJsonArray()) {
            t = new JsonArray();
            data.add(name, t);
        }
        return t.getAsJsonArray();
    }

    /** An object of data.json; empty when absent. */
    JsonObject object(String name) {
        JsonElement o = data.get(name);
        if (o == null || !o.isJsonObject()) {
            o = new JsonObject();
            data.add(name, o);
        }
        return o.getAsJsonObject();
    }

    /** The rows of a table whose field equals value. */
    List<JsonObject> where(JsonArray table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table) {
            if (e.isJsonObject() && text(e.getAsJsonObject(), field).equals(value)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    JsonObject firstWhere(JsonArray table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    String newId() {
        return String.valueOf(++sequence);
    }

    String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    /** What the app submitted, by kind (e.g. "mailingAddress"), kept for the run. */
    JsonArray kept(String kind) {
        return kept.computeIfAbsent(kind, k -> new JsonArray());
    }

    /** Keeps a submitted record; it gets an "id" when it has none. */
    JsonObject keep(String kind, JsonObject record) {
        if (!record.has("id") || text(record, "id").isEmpty()) {
            record.addProperty("id", newId());
        }
        record.addProperty("createTime", Store.now());
        kept(kind).add(record);
        return record;
    }

    String login(JsonObject agent) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(agent, "accountId"));
        return token;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    JsonObject agentOfToken(String token) {
        String accountId = token == null ? null : sessions.get(token);
        return accountId == null ? null : firstWhere(table("agents"), "accountId", accountId);
    }

    /** Puts a code in the outbox for a phone number or e-mail address and returns it. */
    String send(String to, String purpose) {
        return send(to, purpose, newCode());
    }

    /** The same with a code of 4 digits, for the app's 4-digit code fields. */
    String sendShort(String to, String purpose) {
        return send(to, purpose, String.valueOf(1000 + random.nextInt(9000)));
    }

    private String send(String to, String purpose, String code) {
        JsonObject message = new JsonObject();
        message.addProperty("to", to);
        message.addProperty("purpose", purpose);
        message.addProperty("code", code);
        outbox.add(message);
        return code;
    }

    /** The last code sent to this address for this purpose, or null. */
    String lastCode(String to, String purpose) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            JsonObject m = outbox.get(i);
            if (text(m, "to").equals(to) && text(m, "purpose").equals(purpose)) {
                return text(m, "code");
            }
        }
        return null;
    }

    /** Keeps an uploaded file for the run and returns the URL it is served at. */
    String saveFile(FileItem file) {
        String name = newId() + extension(file.name, file.type);
        files.put(name, file);
        return base + "/upload/files/" + name;
    }

    private static String extension(String name, String type) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            return name.substring(dot);
        }
        return type != null && type.contains("pdf") ? ".pdf" : ".png";
    }

    /** Rows pageNum (from 1) of pageSize; all rows when pageSize is 0. */
    static JsonArray page(JsonArray rows, int pageNum, int pageSize) {
        if (pageSize <= 0) {
            return rows;
        }
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(1, pageNum) - 1) * pageSize);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static final class FileItem {
        final String name;
        final String type;
        final byte[] bytes;

        FileItem(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }
}
