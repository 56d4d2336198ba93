/*
 * Walks the text one character at a time. String contents are copied unchanged, and a depth
 * counter sets the indent after every opening bracket, comma and closing bracket.
 */
package com.torbevan.fusepro.http;

/**
 * Indents JSON text for the HTTP log, four spaces a level; text inside strings is kept as it is.
 */
public class JsonUtil {
    /**
     * Worked example: {"a":1} becomes "{", newline, four spaces, "a":1, newline, "}". A quoted
     * comma or brace never causes a break.
     */
    public static String formatJson(String json) {
        StringBuilder sb = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        boolean escaped = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"' && !escaped) {
                inString = !inString;
            }
            // True only for the character right after an unescaped backslash inside a string. So
            // in \" the quote stays inside the string, while in \\" the quote closes it.
            escaped = inString && c == '\\' && !escaped;
            if (inString) {
                sb.append(c);
                continue;
            }
            switch (c) {
                case '{':
                case '[':
                    sb.append(c).append('\n');
                    indent++;
                    pad(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Extra closing brackets push indent below 0, which pad treats as no indent.
                    indent--;
                    pad(sb, indent);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c).append('\n');
                    pad(sb, indent);
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    private static void pad(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append("    ");
        }
    }
}
