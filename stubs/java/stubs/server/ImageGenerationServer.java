// Stand-in for the OpenAI image-generation service (test and run helper, not app code).
// POST /v1/images/generations with "Authorization: Bearer KEY" and a JSON body {"prompt": ...,
// "n": 1..10 (default 1), "size": one of the service's sizes (default "1024x1024"),
// "response_format": "url" (default) or "b64_json", other fields ignored except "style"}.
// Each image is a PNG of one solid colour computed from the prompt text (and "style" when given):
// the first three bytes of its SHA-256 as RGB. The answer is
// {"created": <epoch seconds>, "data": [{"url": "<baseUrl>images/<id>.png"}, ...]}, and the image is
// served at that URL as image/png. A missing or blank key answers 401, a bad body, a missing or
// empty prompt, or a bad n or size answers 400, both as {"error": {"message": ..., "type":
// "invalid_request_error", "param": ..., "code": ...}}.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class ImageGenerationServer extends StubServer {
    private static final String GENERATIONS = "/v1/images/generations";
    private static final String IMAGES = "/images/";
    private static final List<String> SIZES =
            Arrays.asList("256x256", "512x512", "1024x1024", "1792x1024", "1024x1792");

    private static final Gson GSON = new Gson();

    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private ImageGenerationServer() throws IOException {
        server.createContext(GENERATIONS, this::generate);
        server.createContext(IMAGES, this::image);
    }

    public static ImageGenerationServer start() throws IOException {
        ImageGenerationServer stub = new ImageGenerationServer();
        stub.server.start();
        return stub;
    }

    private void generate(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.equals(GENERATIONS) && !path.equals(GENERATIONS + "/")) {
            error(exchange, 404, "Invalid URL (" + exchange.getRequestMethod() + " " + path + ")", null);
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            error(exchange, 405, "Method " + exchange.getRequestMethod() + " not allowed", null);
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String key = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()).trim() : "";
        // Any non-blank bearer token passes this check, unlike the real service, which answers 401
        // to a key it does not recognise, so a wrong key goes unnoticed against this stub.
        if (key.isEmpty()) {
            error(exchange, 401, "You didn't provide an API key. You need to provide your API key in an"
                    + " Authorization header using Bearer auth (i.e. Authorization: Bearer YOUR_KEY).", null);
            return;
        }
        // A strict reader: one JSON object and nothing after it.
        JsonReader reader = new JsonReader(new StringReader(new String(readBody(exchange), StandardCharsets.UTF_8)));
        Map<?, ?> body;
        try {
            body = GSON.getAdapter(Map.class).read(reader);
            if (body == null || reader.peek() != JsonToken.END_DOCUMENT) {
                throw new IllegalArgumentException("not one object");
            }
        } catch (IOException | RuntimeException e) {
            error(exchange, 400, "We could not parse the JSON body of your request.", null);
            return;
        }
        Object prompt = body.get("prompt");
        if (!(prompt instanceof String) || ((String) prompt).trim().isEmpty()) {
            error(exchange, 400, prompt == null ? "'prompt' is a required property" : "Invalid prompt: it must be"
                    + " a non-empty string.", "prompt");
            return;
        }
        Object n = body.containsKey("n") ? body.get("n") : Double.valueOf(1);
        if (!(n instanceof Double) || (Double) n % 1 != 0 || (Double) n < 1 || (Double) n > 10) {
            error(exchange, 400, "Invalid 'n': it must be an integer from 1 to 10.", "n");
            return;
        }
        Object size = body.containsKey("size") ? body.get("size") : "1024x1024";
        if (!SIZES.contains(size)) {
            error(exchange, 400, "Invalid 'size': it must be one of " + SIZES + ".", "size");
            return;
        }
        Object format = body.containsKey("response_format") ? body.get("response_format") : "url";
        if (!"url".equals(format) && !"b64_json".equals(format)) {
            error(exchange, 400, "Invalid 'response_format': it must be 'url' or 'b64_json'.", "response_format");
            return;
        }
        // Any string is taken as a style and only changes the colour, unlike the real service,
        // which accepts only the styles it defines and rejects others with 400.
        Object style = body.get("style");
        String text = (String) prompt + (style instanceof String ? "\n" + style : "");
        String[] wh = ((String) size).split("x");
        byte[] png = solidPng(colourOf(text), Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));

        StringBuilder data = new StringBuilder();
        for (int i = 0; i < ((Double) n).intValue(); i++) {
            if (i > 0) {
                data.append(',');
            }
            if ("b64_json".equals(format)) {
                data.append("{\"b64_json\":").append(new JsonPrimitive(Base64.getEncoder().encodeToString(png)).toString()).append('}');
            } else {
                String id = UUID.randomUUID().toString();
                // Images stay in this map until the server stops, so their URLs never expire,
                // unlike the real service's image URLs, which lapse after a while.
                images.put(id, png);
                data.append("{\"url\":").append(new JsonPrimitive(baseUrl() + "images/" + id + ".png").toString()).append('}');
            }
        }
        sendJson(exchange, 200, "{\"created\":" + System.currentTimeMillis() / 1000 + ",\"data\":[" + data + "]}");
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(IMAGES.length());
        byte[] png = name.endsWith(".png") ? images.get(name.substring(0, name.length() - 4)) : null;
        if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
            sendText(exchange, 405, "Method not allowed");
        } else if (png == null) {
            sendText(exchange, 404, "Not found");
        } else {
            send(exchange, 200, "image/png", png);
        }
    }

    /** The colour a text gives, as 0xRRGGBB. */
    public static int colourOf(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return (hash[0] & 0xff) << 16 | (hash[1] & 0xff) << 8 | hash[2] & 0xff;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] solidPng(int rgb, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void error(HttpExchange exchange, int status, String message, String param) throws IOException {
        sendJson(exchange, status, "{\"error\":{\"message\":" + new JsonPrimitive(message).toString()
                + ",\"type\":\"invalid_request_error\",\"param\":" + (param == null ? "null" : new JsonPrimitive(param).toString())
                + ",\"code\":null}}");
    }
}
