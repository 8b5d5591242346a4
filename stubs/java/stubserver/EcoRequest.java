// Stand-in for the app's server (stubs/): one parsed HTTP request (query, form fields, multipart parts, JSON body).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** A request as the dispatcher reads it: every named value (query, form field, text part) in one map. */
public final class EcoRequest {

    /** One multipart part that carries a file name (an uploaded file). */
    public static final class FilePart {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** Raw bytes of every multipart part by name (text parts too, e.g. chunk_body). */
    public final Map<String, byte[]> partBytes = new LinkedHashMap<>();
    public final Map<String, FilePart> files = new LinkedHashMap<>();
    public JsonElement json;
    public byte[] body = new byte[0];

    EcoRequest(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static EcoRequest read(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = URLDecoder.decode(rawPath == null ? "/" : rawPath, StandardCharsets.UTF_8);
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        EcoRequest req = new EcoRequest(exchange.getRequestMethod().toUpperCase(Locale.ROOT), path);
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), req.query);
        req.body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(req.body, StandardCharsets.UTF_8), req.fields);
        } else if (lower.startsWith("multipart/")) {
            req.parseMultipart(boundaryOf(type));
        } else if (lower.contains("json") && req.body.length > 0) {
            try {
                req.json = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                req.json = null;
            }
        }
        return req;
    }

    /** A form field, a text part or a query parameter, in that order; null when absent. */
    public String get(String name) {
        String v = fields.get(name);
        if (v == null) {
            v = query.get(name);
        }
        return v;
    }

    /** Like get, but "" for absent and trimmed. */
    public String str(String name) {
        String v = get(name);
        return v == null ? "" : v.trim();
    }

    public boolean has(String name) {
        return fields.containsKey(name) || query.containsKey(name) || files.containsKey(name);
    }

    /** Values of the JSON body's top level (strings as text), when the body is a JSON object. */
    public String jsonStr(String name) {
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has(name)) {
            return "";
        }
        JsonElement e = json.getAsJsonObject().get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return null;
    }

    private void parseMultipart(String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLineEnd(start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            // the CRLF before the delimiter belongs to the delimiter
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(start, end);
            pos = next;
        }
    }

    private int skipLineEnd(int i) {
        if (i < body.length && body[i] == '\r') {
            i++;
        }
        if (i < body.length && body[i] == '\n') {
            i++;
        }
        return i;
    }

    private void readPart(int start, int end) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headerEnd = indexOf(body, sep, start);
        int contentStart;
        if (headerEnd < 0 || headerEnd > end) {
            sep = "\n\n".getBytes(StandardCharsets.ISO_8859_1);
            headerEnd = indexOf(body, sep, start);
            if (headerEnd < 0 || headerEnd > end) {
                return;
            }
        }
        contentStart = headerEnd + sep.length;
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String fileName = null;
        String type = null;
        for (String line : headers.split("\r?\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) {
            return;
        }
        byte[] content = new byte[Math.max(0, end - contentStart)];
        System.arraycopy(body, contentStart, content, 0, content.length);
        partBytes.put(name, content);
        if (fileName != null) {
            files.put(name, new FilePart(name, fileName, type, content));
        } else {
            fields.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(attr)) {
                String v = p.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
