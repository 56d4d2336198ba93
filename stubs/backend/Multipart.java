/*
 * Part of the back-end stand-in (see BackendStub): reads a multipart/form-data body (the app's
 * file uploads) into its text fields and its files.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

final class Multipart {
    private Multipart() {
    }

    static void parse(byte[] raw, String contentType, JsonObject fields, Map<String, Store.FileItem> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "");
        if (boundary.contains(";")) {
            boundary = boundary.substring(0, boundary.indexOf(';'));
        }
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, marker, 0);
        while (pos >= 0) {
            int start = pos + marker.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            // The two bytes after a boundary are skipped as its CRLF, so any transport padding
            // that the multipart format allows before that CRLF is not skipped.
            start += 2; // CRLF after the boundary
            int next = indexOf(raw, marker, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                String key = name != null ? name : fileName;
                for (int n = 2; files.containsKey(key); n++) {
                    key = (name != null ? name : fileName) + "#" + n;
                }
                files.put(key, new Store.FileItem(fileName, type, content));
            } else if (name != null) {
                String text = new String(content, StandardCharsets.UTF_8);
                JsonElement json = Call.parse(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        fields.add(e.getKey(), e.getValue());
                    }
                }
                fields.addProperty(name, text);
            }
            pos = next;
        }
    }

    /**
     * Only a quoted name or filename is found; an unquoted token value, which the multipart format
     * also allows, gives null here, and a filename* parameter is never read.
     */
    private static String attribute(String head, String key) {
        String find = key + "=\"";
        int i = 0;
        while ((i = head.indexOf(find, i)) >= 0) {
            char before = i == 0 ? ' ' : head.charAt(i - 1);
            if (before == ' ' || before == ';') {
                int end = head.indexOf('"', i + find.length());
                return end < 0 ? null : head.substring(i + find.length(), end);
            }
            i += find.length();
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] find, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - find.length; i++) {
            for (int j = 0; j < find.length; j++) {
                if (data[i + j] != find[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
