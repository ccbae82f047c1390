package lorriren.component.push;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A web host on this machine (loopback, a free port) answering fixed paths with fixed bytes: the
 * picture of a pushed alert, or an update host whose answers a test makes up; or a path answered by
 * a test's own handler.
 */
public final class LocalHttp implements AutoCloseable {
    private final HttpServer server;

    public LocalHttp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
    }

    public LocalHttp serve(String path, String contentType, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return this;
    }

    /** A path answered by the test's own handler. */
    public LocalHttp handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
        return this;
    }

    /** http://127.0.0.1:PORT */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
