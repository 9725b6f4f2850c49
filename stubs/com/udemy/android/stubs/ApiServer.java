/*
 * Answers /users/me for bearer tokens found in users, else 401; any other path gets a new visit
 * echoing a sent visitor hash.
 */
package com.udemy.android.stubs;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.*;

// Stand-in for the API server, for tests: a JDK HTTP server on a free loopback port
public class ApiServer {

    public final Map<String, Long> users = new HashMap<>();
    public String country;
    public final HttpServer server;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Headers headers = exchange.getRequestHeaders();
            Long id = users.get(String.valueOf(headers.getFirst("Authorization")).replace("Bearer ", ""));
            String visitor = headers.getFirst("X-Visitor-Token");
            // a known token's user, else a new visit of the named visitor or a new one
            String body = exchange.getRequestURI().getPath().equals("/users/me") ? (id != null ? "{\"id\":" + id + "}" : null)
                    : String.format("{\"hash\":\"%s\",\"visitor\":{\"hash\":\"%s\"},\"country\":%s}", UUID.randomUUID(),
                    visitor != null ? visitor : UUID.randomUUID(), country != null ? "{\"id\":\"" + country + "\"}" : null);
            byte[] bytes = String.valueOf(body).getBytes();
            exchange.sendResponseHeaders(body != null ? 200 : 401, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }
}
