/*
 * Stand-in for the app's servers (newapi.tkjidi.com, appserver.example, appserver.1035.mobi,
 * html.tkjidi.cn), which can't be reached here. It listens on 127.0.0.1 as the HTTP proxy that
 * http.proxyHost/http.proxyPort point the app at, and answers each request with the file for its
 * host and path under the data folder: DATA/host/path?query where that file exists, else
 * DATA/host/path, else 404.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class StubServer implements HttpHandler {
    private final File data;
    private HttpServer server;

    public StubServer(File data) {
        this.data = data;
    }

    /** Starts listening on 127.0.0.1 at the given port (0: any free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        File file = new File(data, host + uri.getRawPath());
        File withQuery = new File(data, host + uri.getRawPath() + "?" + uri.getRawQuery());
        if (uri.getRawQuery() != null && withQuery.isFile()) {
            file = withQuery;
        }
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves DATA on 127.0.0.1:PORT until stopped: java stubserver.StubServer DATA PORT */
    public static void main(String[] args) throws IOException {
        int port = new StubServer(new File(args[0])).start(Integer.parseInt(args[1]));
        System.out.println("stub server on 127.0.0.1:" + port);
    }
}
