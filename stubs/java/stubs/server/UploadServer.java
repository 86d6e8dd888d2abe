// Stand-in for the Uploadcare upload service and its CDN (test and run helper, not app code).
// Upload: POST <baseUrl>base/ as multipart/form-data with the field UPLOADCARE_PUB_KEY and one or
// more file parts; each file is stored under a new UUID and the answer is JSON naming the id under
// the file part's field name, e.g. {"file": "<uuid>"}. A body that is not multipart, a missing or
// blank public key or no file answers 400 with a plain-text message.
// CDN: GET (or HEAD) <baseUrl><uuid>/... (such as <uuid>/-/preview/480x480/image.jpg) answers the
// stored bytes as they were uploaded (no resizing), with the upload's content type, or the type its
// first bytes show (PNG, JPEG) when the upload gave none or a wildcard such as image/*; unknown ids
// answer 404.
package stubs.server;

import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UploadServer extends StubServer {
    private static final String UPLOAD = "/base/";
    private static final String PUB_KEY = "UPLOADCARE_PUB_KEY";

    private final Map<String, Part> files = new ConcurrentHashMap<>();

    private UploadServer() throws IOException {
        server.createContext(UPLOAD, this::upload);
        server.createContext("/", this::cdn);
    }

    public static UploadServer start() throws IOException {
        UploadServer stub = new UploadServer();
        stub.server.start();
        return stub;
    }

    private void upload(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(UPLOAD)) {
            sendText(exchange, 404, "Not found");
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendText(exchange, 405, "Method not allowed");
            return;
        }
        String boundary = boundary(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (boundary == null) {
            sendText(exchange, 400, "Expected a multipart/form-data request.");
            return;
        }
        List<Part> parts;
        try {
            parts = parseMultipart(readBody(exchange), boundary);
        } catch (IllegalArgumentException e) {
            sendText(exchange, 400, "Malformed multipart body: " + e.getMessage());
            return;
        }
        String pubKey = null;
        List<Part> uploads = new ArrayList<>();
        for (Part part : parts) {
            if (part.fileName != null) {
                uploads.add(part);
            } else if (PUB_KEY.equals(part.name)) {
                pubKey = new String(part.data, StandardCharsets.UTF_8).trim();
            }
        }
        // Any non-blank public key is accepted, unlike the real upload service, which rejects a
        // key that belongs to no project.
        if (pubKey == null || pubKey.isEmpty()) {
            sendText(exchange, 400, PUB_KEY + " is required.");
            return;
        }
        if (uploads.isEmpty()) {
            sendText(exchange, 400, "Request does not contain files.");
            return;
        }
        StringBuilder answer = new StringBuilder("{");
        for (Part part : uploads) {
            String id = UUID.randomUUID().toString();
            files.put(id, part);
            if (answer.length() > 1) {
                answer.append(',');
            }
            answer.append(new JsonPrimitive(part.name).toString()).append(':').append(new JsonPrimitive(id).toString());
        }
        sendJson(exchange, 200, answer.append('}').toString());
    }

    private void cdn(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int end = path.indexOf('/', 1);
        Part file = files.get(end < 0 ? path.substring(1) : path.substring(1, end));
        if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
            sendText(exchange, 405, "Method not allowed");
        } else if (file == null) {
            sendText(exchange, 404, "Not found");
        } else {
            send(exchange, 200, contentType(file), file.data);
        }
    }

    private static String contentType(Part file) {
        String type = file.contentType;
        if (type != null && !type.isEmpty() && !type.contains("*")) {
            return type;
        }
        // Only the JPEG signature is checked: any other data without a usable content type is
        // labelled image/png, even when it is not a PNG.
        byte[] d = file.data;
        if (d.length >= 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8 && (d[2] & 0xff) == 0xff) {
            return "image/jpeg";
        }
        return "image/png";
    }

    private static String boundary(String contentType) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            return null;
        }
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String value = p.substring("boundary=".length());
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value.isEmpty() ? null : value;
            }
        }
        return null;
    }

    static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            throw new IllegalArgumentException("no boundary");
        }
        pos += delimiter.length;
        List<Part> parts = new ArrayList<>();
        while (true) {
            if (pos + 2 <= body.length && body[pos] == '-' && body[pos + 1] == '-') {
                return parts;
            }
            if (pos + 2 > body.length || body[pos] != '\r' || body[pos + 1] != '\n') {
                throw new IllegalArgumentException("bad boundary line");
            }
            pos += 2;
            int headersEnd = indexOf(body, headerEnd, pos);
            if (headersEnd < 0) {
                throw new IllegalArgumentException("unterminated part headers");
            }
            int dataEnd = indexOf(body, nextDelimiter, headersEnd + headerEnd.length);
            if (dataEnd < 0) {
                throw new IllegalArgumentException("unterminated part");
            }
            Part part = new Part();
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (name.equals("content-type")) {
                    part.contentType = value;
                } else if (name.equals("content-disposition")) {
                    part.name = dispositionParam(value, "name");
                    part.fileName = dispositionParam(value, "filename");
                }
            }
            if (part.name == null) {
                throw new IllegalArgumentException("part without a name");
            }
            part.data = Arrays.copyOfRange(body, headersEnd + headerEnd.length, dataEnd);
            parts.add(part);
            pos = dataEnd + nextDelimiter.length;
        }
    }

    private static String dispositionParam(String disposition, String key) {
        for (String param : disposition.split(";")) {
            String p = param.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = p.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1).replace("\\\"", "\"").replace("%22", "\"");
                }
                return value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = from; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }
}
