/*
 * Stand-in for the shop's backend server, which can't be had: a local HTTP server (okhttp's
 * MockWebServer) that answers every API path under /api/api/ with the envelope the app's
 * FastJsonResponseBodyConverter reads: {"code", "message", "object"}.
 *  - "object" is the JSON data handed in for that path (put, or load from a folder of files named
 *    after the paths, e.g. auth/login.json); a path with no data answers code "1" and no object.
 *  - fail(path, code, message) makes a path answer a failing code; raw(path, status, body) answers
 *    anything else (an HTTP error, a body that is not JSON).
 *  - every request is kept, so a test can read the form fields that the app sent.
 *  - image upload: common/getImgServer.json names this server's /upload/ path, which stores the
 *    posted file and answers its address; that address serves the file back.
 */
package backend;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ShopBackend extends Dispatcher {

    public static final String API = "/api/api/";

    private static ShopBackend instance;

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> data = new ConcurrentHashMap<>();
    private final Map<String, String[]> failures = new ConcurrentHashMap<>();
    private final Map<String, MockResponse> raws = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** Names uploaded files; uploads may arrive at the same time on several connections. */
    private final java.util.concurrent.atomic.AtomicInteger uploads = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * The one server of this class loader, started on a free port of 127.0.0.1. Its API address is
     * put in the system property api.host, which HttpHelper reads.
     */
    public static synchronized ShopBackend get() {
        if (instance == null) {
            instance = new ShopBackend();
            try {
                instance.server.setDispatcher(instance);
                instance.server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.host", instance.apiUrl());
            System.setProperty("api.front", instance.server.url("/").toString());
        }
        return instance;
    }

    public String apiUrl() {
        return server.url(API).toString();
    }

    /** Serves json as the object of path (e.g. "auth/login.json"). */
    public ShopBackend put(String path, String json) {
        data.put(path, json);
        return this;
    }

    /** Serves every file below dir as the object of the path it stands at. */
    public ShopBackend load(File dir) throws IOException {
        load(dir, "");
        return this;
    }

    private void load(File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                load(child, prefix + child.getName() + "/");
            } else {
                put(prefix + child.getName(), new String(Files.readAllBytes(child.toPath()), StandardCharsets.UTF_8));
            }
        }
    }

    /** Makes path (every API path for "*") answer a failing code with its message. */
    public ShopBackend fail(String path, String code, String message) {
        failures.put(path, new String[]{code, message});
        return this;
    }

    /** Makes path answer this HTTP status and body as they are. */
    public ShopBackend raw(String path, int status, String body) {
        raws.put(path, new MockResponse().setResponseCode(status).setBody(body));
        return this;
    }

    /** Forgets all data, failures and requests. */
    public void reset() {
        data.clear();
        failures.clear();
        raws.clear();
        files.clear();
        requests.clear();
    }

    /** The API paths requested so far, in order. */
    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : requests) {
            paths.add(pathOf(request));
        }
        return paths;
    }

    /** The last request to path, or null. */
    public RecordedRequest last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (path.equals(pathOf(requests.get(i)))) return requests.get(i);
        }
        return null;
    }

    /** The form fields of the last request to path, or null when there was none. */
    public Map<String, String> form(String path) {
        RecordedRequest request = last(path);
        if (request == null) return null;
        Map<String, String> fields = new LinkedHashMap<>();
        String body = request.getBody().clone().readUtf8();
        if (body.isEmpty()) return fields;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            try {
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    /** The bytes of an uploaded file, by the address the upload answered. */
    public byte[] uploaded(String url) {
        return files.get(url.substring(url.indexOf("/files/")));
    }

    /** The content of the first part of a multipart upload (the whole body if it is not one). */
    private static byte[] filePart(RecordedRequest request) {
        byte[] body = request.getBody().clone().readByteArray();
        String type = request.getHeader("Content-Type");
        if (type == null || !type.contains("boundary=")) return body;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start);
        return text.substring(start, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pathOf(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        return path.startsWith(API) ? path.substring(API.length()) : path;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = pathOf(request);
        if (raws.containsKey(path)) {
            return raws.get(path);
        }
        if (path.startsWith("/upload/")) {
            String name = "/files/" + uploads.incrementAndGet() + ".jpg";
            files.put(name, filePart(request));
            return envelope("1", "上传成功", "\"" + server.url(name) + "\"");
        }
        if (path.startsWith("/files/") && files.containsKey(path)) {
            return new MockResponse().setBody(new Buffer().write(files.get(path)));
        }
        if (failures.containsKey(path) || failures.containsKey("*")) {
            String[] failure = failures.containsKey(path) ? failures.get(path) : failures.get("*");
            return envelope(failure[0], failure[1], null);
        }
        String object = data.get(path);
        if (object == null && "common/getImgServer.json".equals(path)) {
            object = "{\"imgUploadServer\":\"" + server.url("/upload/image.json") + "\"}";
        }
        return envelope("1", object == null ? "操作成功" : "成功", object);
    }

    private static MockResponse envelope(String code, String message, String object) {
        StringBuilder body = new StringBuilder("{\"code\":\"").append(code).append("\",\"message\":")
                .append(message == null ? "null" : com.alibaba.fastjson.JSON.toJSONString(message));
        if (object != null) body.append(",\"object\":").append(object);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(body.append('}').toString());
    }
}
