// Replacement mall server: one request: params from query, urlencoded form and multipart parts; the token's user.
package mallserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {
    /** A multipart file part: field name, file name, content type, bytes. */
    public static final class Part {
        public final String name, filename, type;
        public final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Path as sent, leading/double slashes collapsed, case kept (e.g. "Uploads/Slide/a.png"). */
    public final String path;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();
    public final Db db;

    Req(HttpExchange ex, String path, Db db) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        this.db = db;
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            parseMultipart(body, headerAttr(type, "boundary"));
        } else if (body.length > 0 && (lower.isEmpty() || lower.contains("urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** Last non-empty value ("" when all values are empty), null when absent. */
    public String param(String name) {
        List<String> values = params.get(name);
        if (values == null) {
            return null;
        }
        for (int i = values.size() - 1; i >= 0; i--) {
            if (!values.get(i).isEmpty()) {
                return values.get(i);
            }
        }
        return "";
    }

    /** The value, or def when absent or empty. */
    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The first file part with this field name, or null. */
    public Part file(String name) {
        for (Part p : files) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    public String token() {
        return param("token", "");
    }

    /** The logged-in user of the request's token, or null. */
    public JsonObject user() {
        return db.userByToken(token());
    }

    void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseForm(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, first, 0);
        while (i >= 0) {
            int start = i + first.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, blank, start);
            if (headEnd < 0) {
                break;
            }
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) {
                break;
            }
            addPart(new String(body, start, headEnd - start, StandardCharsets.UTF_8), Arrays.copyOfRange(body, headEnd + 4, end));
            i = end + 2;
        }
    }

    private void addPart(String headers, byte[] content) {
        String disposition = header(headers, "Content-Disposition"), type = header(headers, "Content-Type");
        String name = headerAttr(disposition, "name");
        String filename = headerAttr(disposition, "filename");
        if (name == null) {
            return;
        }
        if (filename != null) {
            files.add(new Part(name, filename, type, content));
            return;
        }
        String value = new String(content, StandardCharsets.UTF_8);
        // Retrofit's Gson converter sends @Part String as a JSON string literal ("\"abc\"").
        if (type.toLowerCase().contains("json") && value.startsWith("\"")) {
            value = Res.GSON.fromJson(value, String.class);
        }
        add(name, value);
    }

    private static String header(String headers, String name) {
        Matcher m = Pattern.compile("(?im)^" + name + ":(.*)$").matcher(headers);
        return m.find() ? m.group(1).trim() : "";
    }

    /** Attribute of a header value: name="x" or name=x, "name" not matching inside "filename". */
    static String headerAttr(String header, String attr) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + attr + "\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]*))").matcher(header);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
