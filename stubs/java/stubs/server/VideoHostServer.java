// Stand-in for the host of the workout videos (test and run helper, not app code).
// Serves every workout's video file name that the app's download links name (the path is
// percent-decoded, so "100RepSquat%20Challenge.mp4" is "100RepSquat Challenge.mp4") with the same
// placeholder video, a small real MP4 (64x64, 60 s, blue) loaded from the class-path resource
// stubs/server/placeholder.mp4. GET and HEAD answer with Content-Length and Accept-Ranges: bytes;
// a Range of the form bytes=a-b, bytes=a- or bytes=-n answers 206 Partial Content with
// Content-Range, an unsatisfiable one 416; unknown names answer 404.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoHostServer extends StubServer {
    private static final Set<String> NAMES = new HashSet<>(Arrays.asList(
            "LeanLegChallenge.mp4",
            "100RepSquat Challenge.mp4",
            "200RepSquat Challenge.mp4",
            "UltimateFatBurnerChallenge.mp4",
            "BubbleButtChallenge.mp4",
            "HIITCardioChallenge.mp4",
            "KillerAbsChallenge.mp4",
            "AbChallenge.mp4"));
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final byte[] video;

    private VideoHostServer() throws IOException {
        try (InputStream in = VideoHostServer.class.getResourceAsStream("placeholder.mp4")) {
            if (in == null) {
                throw new IOException("stubs/server/placeholder.mp4 is not on the class path");
            }
            video = in.readAllBytes();
        }
        server.createContext("/", this::serve);
    }

    public static VideoHostServer start() throws IOException {
        VideoHostServer stub = new VideoHostServer();
        stub.server.start();
        return stub;
    }

    /** The bytes served for every video. */
    public byte[] video() {
        return video.clone();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        boolean head = "HEAD".equals(method);
        if (!head && !"GET".equals(method)) {
            sendText(exchange, 405, "Method not allowed");
            return;
        }
        if (!NAMES.contains(exchange.getRequestURI().getPath().substring(1))) {
            sendText(exchange, 404, "Not found");
            return;
        }
        int length = video.length;
        int start = 0;
        int end = length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range.trim());
        if (matcher != null && matcher.matches() && !(matcher.group(1).isEmpty() && matcher.group(2).isEmpty())) {
            long first;
            long last;
            if (matcher.group(1).isEmpty()) {
                first = Math.max(0, length - parse(matcher.group(2)));
                last = length - 1;
            } else {
                first = parse(matcher.group(1));
                last = matcher.group(2).isEmpty() ? length - 1 : Math.min(parse(matcher.group(2)), length - 1);
            }
            if (first >= length || first > last) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                sendText(exchange, 416, "Range not satisfiable");
                return;
            }
            start = (int) first;
            end = (int) last;
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        int count = end - start + 1;
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(count));
        }
        exchange.sendResponseHeaders(status, head ? -1 : count);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(video, start, count);
            }
        }
    }

    private static long parse(String digits) {
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
