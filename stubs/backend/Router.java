// Stand-in for the app's own REST API: routes (method, path pattern) to handlers and writes JSON replies.
package backend;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes requests from the JDK HTTP server to handlers registered with add: the first route whose
 * slash-separated pattern matches the path and whose method is the same wins, and {name} segments
 * capture URL-decoded values. A path that matches only under another method gets 405, and a path
 * that matches no route gets 404. Each call's method and raw path are recorded for calls().
 * Headers are lowercased keeping the first value, and the body is parsed as a form or as JSON.
 * While holding the store's lock, a set serviceStateError answers 503; otherwise the handler runs.
 * ApiError and runtime exceptions become JSON error bodies, and a null body or a 204 status sends
 * no body.
 */
final class Router implements HttpHandler {

    interface Handler {
        Reply handle(Call call) throws ApiError;
    }

    /** A status with a JSON body, or with none when body is null. */
    static final class Reply {
        final int status;
        final JsonNode body;

        Reply(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }
    }

    /** An error answered in the app's error shape: error_code, message and one errors entry. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final Map<String, String> parameters = new HashMap<>();

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        ApiError with(String key, String value) {
            parameters.put(key, value);
            return this;
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> pathParams;
        final Map<String, String> query;
        final Map<String, String> form;
        final Map<String, String> headers;
        /** The JSON body (a @Body model), or an empty object when the request sent none. */
        final JsonNode body;
        /** The request's body as sent (a multipart upload is read from it). */
        byte[] raw = new byte[0];

        Call(String method, String path, Map<String, String> pathParams, Map<String, String> query,
             Map<String, String> form, Map<String, String> headers, JsonNode body) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.form = form;
            this.headers = headers;
            this.body = body;
        }

        String form(String name) {
            return form.get(name);
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), decode(path[i]));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    final ObjectMapper json = new ObjectMapper().configure(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN, true);
    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    boolean log;

    Router(Store store) {
        this.store = store;
    }

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String line = method + " " + path;
        calls.add(line);
        if (log) System.out.println(line);
        Reply reply;
        try {
            reply = dispatch(exchange, method, path);
        } catch (ApiError e) {
            reply = new Reply(e.status, errorBody(e));
        } catch (RuntimeException e) {
            reply = new Reply(500, errorBody(new ApiError(500, null, String.valueOf(e))));
        }
        byte[] bytes = reply.body == null ? new byte[0] : json.writeValueAsBytes(reply.body);
        if (reply.body != null) exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        boolean noBody = reply.status == 204 || bytes.length == 0;
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!noBody) out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange, String method, String rawPath) throws ApiError, IOException {
        String trimmed = rawPath.replaceAll("^/+", "").replaceAll("/+$", "");
        String[] path = trimmed.split("/");
        Route found = null;
        Map<String, String> params = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> m = route.match(path);
            if (m == null) continue;
            pathKnown = true;
            if (route.method.equals(method)) {
                found = route;
                params = m;
                break;
            }
        }
        if (found == null) {
            throw pathKnown ? new ApiError(405, null, "Method not allowed") : new ApiError(404, null, "Not found: " + rawPath);
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        Map<String, String> form = new HashMap<>();
        String contentType = headers.get("content-type");
        byte[] body = readAll(exchange.getRequestBody());
        JsonNode jsonBody = json.createObjectNode();
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            form = parsePairs(new String(body, StandardCharsets.UTF_8));
        } else if (contentType != null && contentType.startsWith("application/json") && body.length > 0) {
            try {
                jsonBody = json.readTree(body);
            } catch (IOException e) {
                throw new ApiError(400, null, "The body is not valid JSON: " + e.getMessage());
            }
        }
        Call call = new Call(method, trimmed, params, parsePairs(exchange.getRequestURI().getRawQuery()), form, headers, jsonBody);
        call.raw = body;
        synchronized (store) {
            // A blocking service state (maintenance, force update, ...) answers every call with its error.
            if (store.serviceStateError != null) {
                throw new ApiError(503, store.serviceStateError, "Service state: " + store.serviceStateError);
            }
            return found.handler.handle(call);
        }
    }

    private JsonNode errorBody(ApiError e) {
        ObjectNode root = json.createObjectNode();
        if (e.code != null) root.put("error_code", e.code);
        root.put("message", e.getMessage());
        ObjectNode item = root.putArray("errors").addObject();
        if (e.code != null) {
            item.put("origin_error_code", e.code);
            item.put("error_code", e.code);
        }
        item.put("message", e.getMessage());
        ObjectNode parameters = item.putObject("parameters");
        for (Map.Entry<String, String> p : e.parameters.entrySet()) parameters.put(p.getKey(), p.getValue());
        return root;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new HashMap<>();
        if (raw == null || raw.isEmpty()) return pairs;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) pairs.put(decode(pair), "");
            else pairs.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return pairs;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
