// Stand-in for the remote API server, which these machines can't reach: a small in-memory HTTP
// server on loopback that serves the thirteen requests the client library sends, in the JSON
// shapes its types read and write. Not the real service. Pools and tokens live in memory; the
// accepted token, organizations, current user, applies and audit events come from a seed file.
package com.branorix.cloud.api.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public final class ApiServerStub {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer server;

    private final String token;

    private final List<String> organizations = new ArrayList<>();

    private final ObjectNode user;

    private final Map<String, JsonNode> applies = new HashMap<>();

    private final List<JsonNode> auditEvents = new ArrayList<>();

    /** Pool id to {id, name, organization}, in creation order. */
    private final Map<String, ObjectNode> pools = new LinkedHashMap<>();

    /** Token id to {id, pool, description, created-at}, in creation order. */
    private final Map<String, ObjectNode> tokens = new LinkedHashMap<>();

    private ApiServerStub(int port, JsonNode seed) throws IOException {
        this.token = seed.path("token").asText();
        seed.path("organizations").forEach(org -> organizations.add(org.asText()));
        this.user = (ObjectNode) seed.path("user").deepCopy();
        seed.path("applies").forEach(apply -> applies.put(apply.path("id").asText(), apply));
        seed.path("auditEvents").forEach(auditEvents::add);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts the server on loopback; port 0 picks a free one. */
    public static ApiServerStub start(int port, Path seedFile) throws IOException {
        ApiServerStub stub = new ApiServerStub(port, JSON.readTree(seedFile.toFile()));
        stub.server.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: ApiServerStub <port> <seed.json>");
            System.exit(2);
        }
        ApiServerStub stub = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("API server stand-in listening on " + stub.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.body == null ? new byte[0] : JSON.writeValueAsBytes(reply.body);
        if (bytes.length > 0) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(reply.status, bytes.length > 0 ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            return error(401, "Unauthorized");
        }
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.length == 3 && path[0].equals("organizations") && path[2].equals("agent-pools")) {
            if (!organizations.contains(path[1])) {
                return error(404, "Organization not found");
            }
            if (method.equals("GET")) {
                return listPools(path[1], query);
            }
            if (method.equals("POST")) {
                return createPool(path[1], body(exchange));
            }
        } else if (path.length == 2 && path[0].equals("agent-pools")) {
            ObjectNode pool = pools.get(path[1]);
            if (pool == null) {
                return error(404, "Agent pool not found");
            }
            switch (method) {
                case "GET":
                    return new Reply(200, poolView(pool));
                case "PATCH":
                    return updatePool(pool, body(exchange));
                case "DELETE":
                    pools.remove(path[1]);
                    tokens.values().removeIf(t -> t.path("pool").asText().equals(path[1]));
                    return new Reply(204, null);
                default:
                    break;
            }
        } else if (path.length >= 3 && path[0].equals("agent-pools")) {
            return agentTokens(method, path, query, exchange);
        } else if (path.length == 2 && path[0].equals("applies") && method.equals("GET")) {
            JsonNode apply = applies.get(path[1]);
            return apply == null ? error(404, "Apply not found") : new Reply(200, JSON.createObjectNode().set("data", apply));
        } else if (path.length == 2 && path[0].equals("organization") && path[1].equals("audit-trail")
                && method.equals("GET")) {
            return listAuditEvents(query);
        } else if (path.length == 2 && path[0].equals("account")) {
            if (path[1].equals("details") && method.equals("GET")) {
                return new Reply(200, JSON.createObjectNode().set("data", user));
            }
            if (path[1].equals("update") && method.equals("PATCH")) {
                return updateUser(body(exchange));
            }
        }
        return error(404, "Not found");
    }

    private Reply listPools(String organization, Map<String, String> query) {
        String q = query.getOrDefault("q", "");
        List<ObjectNode> found = pools.values().stream()
                .filter(p -> p.path("organization").asText().equals(organization))
                .filter(p -> p.path("name").asText().contains(q))
                .collect(Collectors.toList());
        String sort = query.getOrDefault("sort", "");
        if (sort.equals("name") || sort.equals("-name")) {
            Comparator<ObjectNode> byName = Comparator.comparing(p -> p.path("name").asText());
            found.sort(sort.equals("name") ? byName : byName.reversed());
        }
        ArrayNode out = JSON.createArrayNode();
        page(found, param(query, "page[number]", 1), param(query, "page[size]", 20)).forEach(p -> out.add(poolView(p)));
        return new Reply(200, out);
    }

    private Reply createPool(String organization, JsonNode body) {
        String name = body.path("data").path("attributes").path("name").asText("");
        if (name.isEmpty()) {
            return error(422, "Name can't be blank");
        }
        ObjectNode pool = JSON.createObjectNode();
        pool.put("id", "apool-" + UUID.randomUUID().toString().substring(0, 8));
        pool.put("name", name);
        pool.put("organization", organization);
        pools.put(pool.path("id").asText(), pool);
        return new Reply(201, poolView(pool));
    }

    private Reply updatePool(ObjectNode pool, JsonNode body) {
        if (body.has("name") && !body.path("name").isNull()) {
            if (body.path("name").asText().isEmpty()) {
                return error(422, "Name can't be blank");
            }
            pool.put("name", body.path("name").asText());
        }
        return new Reply(200, poolView(pool));
    }

    private static ObjectNode poolView(ObjectNode pool) {
        ObjectNode view = JSON.createObjectNode();
        view.put("id", pool.path("id").asText());
        view.put("name", pool.path("name").asText());
        return view;
    }

    private Reply agentTokens(String method, String[] path, Map<String, String> query, HttpExchange exchange)
            throws IOException {
        String poolId = path[1];
        if (!pools.containsKey(poolId)) {
            return error(404, "Agent pool not found");
        }
        boolean tokensPath = path[2].equals("authentication-tokens");
        if (path.length == 3 && tokensPath && method.equals("GET")) {
            List<ObjectNode> found = tokens.values().stream()
                    .filter(t -> t.path("pool").asText().equals(poolId))
                    .collect(Collectors.toList());
            int number = param(query, "page[number]", 1);
            int size = param(query, "page[size]", 20);
            return new Reply(200, tokenList(page(found, number, size), pagination(found.size(), number, size),
                    "/agent-pools/" + poolId + "/authentication-tokens"));
        }
        if (path.length == 3 && tokensPath && method.equals("POST")) {
            String description = body(exchange).path("attributes").path("description").asText("");
            if (description.isEmpty()) {
                return error(422, "Description can't be blank");
            }
            ObjectNode created = JSON.createObjectNode();
            created.put("id", "at-" + UUID.randomUUID().toString().substring(0, 8));
            created.put("pool", poolId);
            created.put("description", description);
            created.put("created-at", Instant.now().toString());
            tokens.put(created.path("id").asText(), created);
            ObjectNode reply = tokenList(List.of(created), pagination(1, 1, 1),
                    "/agent-pools/" + poolId + "/authentication-tokens");
            // The secret is shown once, in the answer to the create request.
            ((ObjectNode) reply.path("data").get(0).path("attributes")).put("token", UUID.randomUUID().toString());
            return new Reply(201, reply);
        }
        if (path.length != 4 || !tokensPath || !(method.equals("GET") || method.equals("DELETE"))) {
            return error(404, "Not found");
        }
        String tokenId = path[3];
        ObjectNode found = tokens.get(tokenId);
        if (found == null || !found.path("pool").asText().equals(poolId)) {
            return error(404, "Agent token not found");
        }
        if (method.equals("DELETE")) {
            tokens.remove(tokenId);
            return new Reply(204, null);
        }
        return new Reply(200, tokenList(List.of(found), pagination(1, 1, 1),
                "/agent-pools/" + poolId + "/authentication-tokens/" + tokenId));
    }

    private ObjectNode tokenList(List<ObjectNode> shown, ObjectNode pagination, String self) {
        ObjectNode reply = JSON.createObjectNode();
        ArrayNode data = reply.putArray("data");
        for (ObjectNode t : shown) {
            ObjectNode item = data.addObject();
            item.put("id", t.path("id").asText());
            item.put("type", "authentication-tokens");
            ObjectNode attributes = item.putObject("attributes");
            attributes.put("created-at", t.path("created-at").asText());
            attributes.putNull("last-used-at");
            attributes.put("description", t.path("description").asText());
            attributes.putNull("token");
            ObjectNode createdBy = item.putObject("relationships").putObject("created_by").putObject("data");
            createdBy.put("id", user.path("id").asText());
            createdBy.put("type", "users");
        }
        reply.putObject("links").put("self", self);
        reply.putObject("meta").set("pagination", pagination);
        return reply;
    }

    private Reply listAuditEvents(Map<String, String> query) {
        List<JsonNode> found = auditEvents.stream()
                .filter(e -> !query.containsKey("since")
                        || Instant.parse(e.path("timestamp").asText()).isAfter(Instant.parse(query.get("since"))))
                .collect(Collectors.toList());
        ObjectNode reply = JSON.createObjectNode();
        int number = param(query, "pageNumber", 1);
        int size = param(query, "pageSize", 20);
        reply.putArray("data").addAll(page(found, number, size));
        reply.set("pagination", pagination(found.size(), number, size));
        return new Reply(200, reply);
    }

    private Reply updateUser(JsonNode body) {
        JsonNode changes = body.path("attributes");
        ObjectNode attributes = (ObjectNode) user.path("attributes");
        if (changes.hasNonNull("username")) {
            if (changes.path("username").asText().isEmpty()) {
                return error(422, "Username can't be blank");
            }
            attributes.put("username", changes.path("username").asText());
        }
        if (changes.hasNonNull("email")) {
            attributes.put("email", changes.path("email").asText());
        }
        return new Reply(200, JSON.createObjectNode().set("data", user));
    }

    private static int param(Map<String, String> query, String key, int fallback) {
        return query.containsKey(key) ? Integer.parseInt(query.get(key)) : fallback;
    }

    private static <T> List<T> page(List<T> all, int number, int size) {
        int from = Math.min(all.size(), Math.max(0, (number - 1) * size));
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static ObjectNode pagination(int total, int number, int size) {
        int pages = Math.max(1, (total + size - 1) / size);
        ObjectNode pagination = JSON.createObjectNode();
        pagination.put("current_page", number);
        if (number > 1) {
            pagination.put("prev_page", number - 1);
        } else {
            pagination.putNull("prev_page");
        }
        if (number < pages) {
            pagination.put("next_page", number + 1);
        } else {
            pagination.putNull("next_page");
        }
        pagination.put("total_pages", pages);
        pagination.put("total_count", total);
        return pagination;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonNode body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonNode body = JSON.readTree(in);
            return body == null ? JSON.missingNode() : body;
        }
    }

    private static Reply error(int status, String title) {
        ObjectNode body = JSON.createObjectNode();
        ObjectNode error = body.putArray("errors").addObject();
        error.put("status", String.valueOf(status));
        error.put("title", title);
        return new Reply(status, body);
    }

    private static final class Reply {
        final int status;

        final JsonNode body;

        Reply(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }
    }
}
