/*
 * Part of the back-end stand-in (see BackendStub): one request as the server received it, kept
 * for the run so that tests can check what the app sent.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Received {
    public final String method;
    public final String path;
    /** The raw query string, or null. */
    public final String query;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    /** The body as text (multipart: its fields as JSON plus the file field names). */
    public final String body;
    /** The names of the uploaded file fields. */
    public final List<String> files;
    private final JsonElement parsed;

    Received(String method, String path, String query, Map<String, String> headers, String body,
             JsonElement parsed, Collection<String> files) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.body = body;
        this.parsed = parsed;
        this.files = Collections.unmodifiableList(new ArrayList<>(files));
    }

    /** The JSON body (a String body that the app sent JSON-encoded is unwrapped). */
    public JsonElement json() {
        return parsed.deepCopy();
    }

    /** A field of a JSON object body as text, or null when absent. */
    public String field(String name) {
        if (!parsed.isJsonObject()) {
            return null;
        }
        JsonObject o = parsed.getAsJsonObject();
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Override
    public String toString() {
        return method + " " + path + (query != null ? "?" + query : "") + " " + body;
    }
}
