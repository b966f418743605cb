// Replacement mall server: in-memory state (tables of JsonObjects seeded from data/*.json), users, tokens and uploaded files.
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Db {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    Db() {
        File dir = dataDir();
        File[] files = dir == null ? null : dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            MallServer.log("no seed data found (set -Dmall.data.dir or put data/ on the class path)");
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                JsonElement root = JsonParser.parseReader(r);
                if (root.isJsonObject()) {
                    merge(root.getAsJsonObject());
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad seed file " + f, e);
            }
        }
    }

    /** -Dmall.data.dir, else the class-path folder holding catalog.json, else ./stubs/mall-server/data. */
    private static File dataDir() {
        String prop = System.getProperty("mall.data.dir");
        if (prop != null) {
            return new File(prop);
        }
        URL url = Db.class.getResource("/catalog.json");
        if (url != null && "file".equals(url.getProtocol())) {
            try {
                return new File(url.toURI()).getParentFile();
            } catch (URISyntaxException ignored) {
            }
        }
        File dir = new File("stubs/mall-server/data");
        return dir.isDirectory() ? dir : null;
    }

    /** Each top-level entry of a seed file is a table: a list of objects, appended to the table of that name. */
    private void merge(JsonObject root) {
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                table(e.getKey()).add(row.getAsJsonObject().deepCopy());
            }
        }
    }

    /** The live list of a table (created empty when missing). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** First row whose field, as text, equals value; null when none. */
    public JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** All rows whose field, as text, equals value. */
    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (s(row, key).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Adds the row, giving it idKey = nextId when it has none; returns the row. */
    public JsonObject insert(String table, String idKey, JsonObject row) {
        if (s(row, idKey).isEmpty()) {
            row.addProperty(idKey, nextId(table, idKey));
        }
        table(table).add(row);
        return row;
    }

    /** 1 + the largest numeric idKey in the table, as text. */
    public String nextId(String table, String idKey) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(s(row, idKey)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** The user with this username or mobile and password (as the app sends it), with a fresh token; null when none. */
    public JsonObject login(String username, String password) {
        for (JsonObject u : table("users")) {
            if ((s(u, "username").equals(username) || s(u, "mobile").equals(username)) && s(u, "password").equals(password)) {
                issueToken(u);
                return u;
            }
        }
        return null;
    }

    /** A new token for the user, also stored in its "token" field; older tokens stay valid. */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        user.addProperty("token", token);
        return token;
    }

    public JsonObject userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Keeps an uploaded file's bytes, served at Uploads/Member/ + name; returns the name. */
    public String keep(String name, byte[] bytes) {
        uploads.put("Uploads/Member/" + name, bytes);
        return name;
    }

    /** The bytes of the uploaded file served at this path, or null. */
    public byte[] upload(String path) {
        return uploads.get(path);
    }

    /** The SMS code every number receives: -Dmall.sms.code, default 123456. */
    public static String smsCode() {
        return System.getProperty("mall.sms.code", "123456");
    }

    /** The field as text: "" when absent or null, JSON text for arrays/objects. */
    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field as a number: 0 when absent or not numeric. */
    public static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy holding only these fields (those present). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    /** Page p (from 1) of num rows. */
    public static <T> List<T> page(List<T> all, int p, int num) {
        int from = Math.max(0, (p - 1) * num);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + num, all.size())));
    }

    /** Whether page p of num rows is the last one. */
    public static boolean isLast(List<?> all, int p, int num) {
        return (long) p * num >= all.size();
    }
}
