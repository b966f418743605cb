// Replacement mall server: one answer: the {status, info, data} envelope, raw JSON, text or bytes.
package mallserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Res {
    public static final String OK = "^~^";
    public static final String ERROR = "error";
    /** serializeNulls off; no HTML escaping (article and goods HTML stay readable). */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int code;
    final String type;
    final byte[] body;

    private Res(int code, String type, byte[] body) {
        this.code = code;
        this.type = type;
        this.body = body;
    }

    public static Res ok(Object data) {
        return ok(data, "成功");
    }

    public static Res ok(Object data, String info) {
        return envelope(200, OK, info, data);
    }

    /** Failure with data "" (fits HttpResult<String>); screens that read data anyway need fail(info, data). */
    public static Res fail(String info) {
        return fail(info, "");
    }

    /** Failure keeping data of the shape the caller parses: new JsonObject(), new JsonArray(), "". */
    public static Res fail(String info, Object data) {
        return envelope(200, ERROR, info, data);
    }

    static Res envelope(int code, String status, String info, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("info", info);
        o.add("data", data == null ? new JsonPrimitive("") : GSON.toJsonTree(data));
        return new Res(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** Raw JSON without the envelope (a JSON text, JsonElement or POJO), for callers that parse by hand. */
    public static Res json(Object body) {
        return text(body instanceof String ? (String) body : GSON.toJson(GSON.toJsonTree(body)), "application/json; charset=utf-8");
    }

    public static Res text(String body, String contentType) {
        return new Res(200, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    public static Res bytes(byte[] body, String contentType) {
        return new Res(200, contentType, body);
    }

    /** A solid 64x64 PNG whose colour follows the seed (e.g. the image path). */
    public static Res png(String seed) {
        int[] px = new int[64 * 64];
        Arrays.fill(px, Color.HSBtoRGB((seed.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, 64, 64, px, 0, 64);
        return png(img);
    }

    /** A 256x256 PNG of a QR code holding the text. */
    public static Res qr(String text) throws WriterException {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256);
        BufferedImage img = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                img.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        return png(img);
    }

    private static Res png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes(out.toByteArray(), "image/png");
    }

    static Res error(int code, String info) {
        return envelope(code, ERROR, info, "");
    }

    void send(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
