// Replacement mall server: HTTP core and route table (area files add routes). Start, from /work/main:
//   G=~/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar:~/.m2/repository/com/google/zxing/core/3.5.4/core-3.5.4.jar
//   javac -d /tmp/srv -cp $G stubs/mall-server/src/mallserver/*.java
//   java -cp /tmp/srv:$G:stubs/mall-server/data mallserver.MallServer 8099   (-Dmall.sms.code=123456, -Dmall.data.dir=...)
// In tests (test class path): MallServer s = MallServer.start(0); ... s.port() ...; s.stop();
package mallserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MallServer {
    /** One endpoint; runs while holding the Db lock. */
    public interface Route {
        Res handle(Req req) throws Exception;
    }

    public final Db db = new Db();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private MallServer(int port) throws IOException {
        route("Uploads/*", req -> {
            byte[] file = db.upload(req.path);
            return file == null ? Res.png(req.path) : Res.bytes(file, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(req.path), "image/png"));
        });
        HomeApi.register(this);
        GoodsApi.register(this);
        AccountApi.register(this);
        WalletApi.register(this);
        OrdersApi.register(this);
        DeliveryApi.register(this);
        // Other areas: XxxApi.register(this); one line each, here.

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        log("listening on http://127.0.0.1:" + port() + "/ (SMS code " + Db.smsCode() + ")");
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static MallServer start(int port) {
        try {
            return new MallServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        // The daemon pool leaves the JDK's dispatcher thread to keep the process alive.
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Registers an endpoint; the path is matched case-insensitively, leading slashes ignored.
     * A path ending in "/*" takes every path below it. Trailing "key/value" segments after a
     * registered path become params (e.g. "Mobile/Goods/goodsClass/gc_parent_id/aa").
     */
    public void route(String path, Route r) {
        if (routes.put(key(path), r) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
    }

    public static void log(String line) {
        System.out.println("[mall-server] " + line);
    }

    private static String key(String path) {
        return normalize(path).toLowerCase();
    }

    private static String normalize(String path) {
        return path.replaceAll("/{2,}", "/").replaceAll("^/|/$", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            // A request line "//Mobile/..." parses as authority "Mobile": join it back.
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? uri.getRawAuthority() + "/" : "") + uri.getRawPath();
            String path = normalize(URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8"));
            Req req = new Req(ex, path, db);
            Route r = find(path, req);
            Res res;
            if (r == null) {
                res = Res.error(404, "no such endpoint: " + path);
            } else {
                synchronized (db) {
                    try {
                        res = Objects.requireNonNull(r.handle(req), "route gave no answer");
                    } catch (Throwable e) {
                        e.printStackTrace();
                        res = Res.error(500, String.valueOf(e));
                    }
                }
            }
            log(req.method + " " + path + " -> " + res.code);
            res.send(ex);
        } finally {
            ex.close();
        }
    }

    private Route find(String path, Req req) {
        String lower = path.toLowerCase();
        Route r = routes.get(lower);
        if (r != null) {
            return r;
        }
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("/*") && lower.startsWith(k.substring(0, k.length() - 1))) {
                return e.getValue();
            }
        }
        String[] seg = path.split("/");
        for (int n = seg.length - 2; n >= 1; n -= 2) {
            r = routes.get(String.join("/", Arrays.copyOf(seg, n)).toLowerCase());
            if (r != null) {
                for (int i = n; i + 1 < seg.length; i += 2) {
                    req.add(seg[i], seg[i + 1]);
                }
                return r;
            }
        }
        return null;
    }
}
