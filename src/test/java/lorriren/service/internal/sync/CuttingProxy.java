package lorriren.service.internal.sync;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BiPredicate;

/**
 * The network between the phone and the replacement server: passes every call on, except the
 * requests for which cut holds (given the request and those seen before it), whose connection it
 * drops after reading the request (the server never sees it), as a connection lost half way
 * through an upload. Keeps "METHOD path?query" of every request it saw.
 */
final class CuttingProxy {
    final List<String> seen = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final HttpClient client = HttpClient.newHttpClient();
    private final String target;
    private final BiPredicate<String, List<String>> cut;

    CuttingProxy(int targetPort, BiPredicate<String, List<String>> cut) throws IOException {
        this.target = "http://127.0.0.1:" + targetPort;
        this.cut = cut;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
        http.start();
    }

    String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        byte[] body = exchange.getRequestBody().readAllBytes();
        boolean cutIt = cut.test(request, seen);
        seen.add(request);
        if (cutIt) {
            // an exception in the handler makes the server close the connection unanswered
            throw new IOException("connection cut: " + request);
        }
        HttpRequest.Builder forward = HttpRequest.newBuilder(URI.create(target + exchange.getRequestURI()))
                .method(exchange.getRequestMethod(), HttpRequest.BodyPublishers.ofByteArray(body));
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            String name = header.getKey().toLowerCase(Locale.ROOT);
            if (name.equals("host") || name.equals("content-length") || name.equals("connection")
                    || name.equals("expect") || name.equals("upgrade")) {
                continue;
            }
            for (String value : header.getValue()) {
                forward.header(header.getKey(), value);
            }
        }
        HttpResponse<byte[]> response;
        try {
            response = client.send(forward.build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        response.headers().map().forEach((name, values) -> {
            String lower = name.toLowerCase(Locale.ROOT);
            if (!lower.equals("content-length") && !lower.equals("transfer-encoding") && !lower.equals("connection")
                    && !lower.startsWith(":")) {
                exchange.getResponseHeaders().put(name, values);
            }
        });
        byte[] answer = response.body();
        exchange.sendResponseHeaders(response.statusCode(), answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
