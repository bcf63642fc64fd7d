/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: one parsed request (method,
 * path segments, query, JSON or multipart body, the signed-in user) and the error it can answer.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request to the API as the handlers read it. */
final class Call {
    /** A file part of a multipart body. */
    record Part(String name, String fileName, String type, byte[] bytes) {
    }

    /** An error answer: the status and the {@code type}/{@code detail} the client's parseError reads. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String type;
        /** Further fields of the error body, such as {@code shortfall} on 402. */
        final Map<String, Object> extra = new LinkedHashMap<>();

        Fail(int status, String type, String detail) {
            super(detail);
            this.status = status;
            this.type = type;
        }
    }

    final String method;
    final String path;
    final String[] seg;
    final Map<String, String> query = new LinkedHashMap<>();
    /** JSON body, or the text fields of a multipart body (names ending in [] collect a list). */
    final Map<String, Object> body;
    final List<Part> files = new ArrayList<>();
    final Map<String, String> headers;
    /** The user of the bearer token, or null. */
    Store.User user;
    Store.Session session;

    @SuppressWarnings("unchecked")
    Call(String method, String pathAndQuery, Map<String, String> headers, byte[] raw) {
        this.method = method;
        this.headers = headers;
        int q = pathAndQuery.indexOf('?');
        this.path = q < 0 ? pathAndQuery : pathAndQuery.substring(0, q);
        if (q >= 0) {
            for (String pair : pathAndQuery.substring(q + 1).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String[] parts = path.split("/");
        for (int k = 0; k < parts.length; k++) parts[k] = decode(parts[k]);
        this.seg = parts;
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            body = new LinkedHashMap<>();
            parseMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            Object parsed;
            try {
                parsed = Json.parse(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail(400, "bad_json", "بدنهٔ درخواست JSON درستی نیست");
            }
            body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body at its boundary into text fields and file parts. */
    @SuppressWarnings("unchecked")
    private void parseMultipart(byte[] raw, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                String ctype = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                files.add(new Part(name, fileName, ctype.equals(head) ? "application/octet-stream" : ctype.trim(), content));
            } else if (name != null) {
                String value = new String(content, StandardCharsets.UTF_8);
                if (name.endsWith("[]")) {
                    ((List<Object>) body.computeIfAbsent(name, k -> new ArrayList<>())).add(value);
                } else {
                    body.put(name, value);
                }
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = Math.max(0, from); k <= a.length - b.length; k++) {
            for (int j = 0; j < b.length; j++) if (a[k + j] != b[j]) continue outer;
            return k;
        }
        return -1;
    }

    /** Path segment {@code k}, e.g. the id in {@code chats/12/messages}. */
    String seg(int k) {
        return k < seg.length ? seg[k] : "";
    }

    long id(int k) {
        try {
            return Long.parseLong(seg(k));
        } catch (NumberFormatException e) {
            throw new Fail(404, "not_found", "پیدا نشد");
        }
    }

    /** A body field as text, or {@code def} when absent. */
    String str(String key, String def) {
        Object v = body.get(key);
        return v == null ? def : v.toString();
    }

    String str(String key) {
        return str(key, "");
    }

    /** A required non-blank body field; a missing one answers 422 with the field's error. */
    String need(String key) {
        String v = str(key).trim();
        if (v.isEmpty()) {
            throw new Fail(422, "validation", "«" + key + "» لازم است");
        }
        return v;
    }

    double num(String key, double def) {
        Object v = body.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? def : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean bool(String key) {
        Object v = body.get(key);
        return Boolean.TRUE.equals(v) || "1".equals(String.valueOf(v)) || "true".equals(String.valueOf(v));
    }

    String q(String key, String def) {
        String v = query.get(key);
        return v == null || v.isEmpty() ? def : v;
    }

    Part file(String name) {
        for (Part p : files) if (p.name().equals(name)) return p;
        return null;
    }

    /** The signed-in user; without a valid token the call answers 401. */
    Store.User me() {
        if (user == null) throw new Fail(401, "unauthenticated", "برای این کار وارد حساب شو");
        return user;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
