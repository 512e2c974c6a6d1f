// Stand-in for the school's API server, which can't be had here: `java stubs/apiserver/ApiServer.java`
// serves localhost:8089. POST /login issues a new random token; POST /gps takes a position only
// with an issued token in Authorization, and prints it.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    public static void main(String[] args) throws Exception {
        Set<String> tokens = ConcurrentHashMap.newKeySet();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/login", exchange -> {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            byte[] body = ("{\"token\": \"" + token + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/gps", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            String position = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean issued = token != null && tokens.contains(token);
            if (issued) {
                System.out.println("position " + position + " from " + token);
            }
            exchange.sendResponseHeaders(issued ? 204 : 401, -1);
            exchange.close();
        });
        server.start();
        System.out.println("API stand-in on http://localhost:8089/");
    }
}
