// Stand-in for the app's server (stubs/): a small HTTP server on 127.0.0.1 that serves the endpoints of
// app/eco/network/TechnicianApi which the jobs call, keeping its state in memory (EcoState), and the orders'
// report PDFs under reports/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code EcoServer server = EcoServer.start(0); server.baseUrl(); ... server.stop();}
 * Port 0 takes any free port. The seed (users, orders, quizzes ...) comes from stubs/data/eco-server.json
 * (or the file named by the system property eco.server.data), or from a JSON text handed to start.
 */
public final class EcoServer {

    /** An answer holding only this key is sent as that JSON string (for calls read as a String). */
    static final String RAW_STRING = "__raw_string__";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final EcoState state;
    private final EcoDispatcher dispatcher;

    private EcoServer(HttpServer http, ExecutorService executor, EcoState state) {
        this.http = http;
        this.executor = executor;
        this.state = state;
        this.dispatcher = new EcoDispatcher(state);
    }

    /** Starts on 127.0.0.1:port (0 = any free port), seeded from the default data file. */
    public static EcoServer start(int port) throws IOException {
        return start(port, EcoState.fromFile(EcoState.defaultDataFile()));
    }

    /** Starts seeded from the given data file. */
    public static EcoServer start(int port, Path dataFile) throws IOException {
        return start(port, EcoState.fromFile(dataFile));
    }

    /** Starts seeded from a JSON text of the same shape as the data file. */
    public static EcoServer startWithSeed(int port, String seedJson) throws IOException {
        return start(port, EcoState.fromJson(seedJson));
    }

    public static EcoServer start(int port, EcoState state) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "eco-stub-server");
            t.setDaemon(true);
            return t;
        });
        EcoServer server = new EcoServer(http, executor, state);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        state.serveReportsAt(server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The in-memory state, so that a test can look at what was sent (orders, chunks, attempts ...). */
    public EcoState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // An order's report (report_pdf) and a quiz certificate are PDFs, not JSON.
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.endsWith(".pdf")) {
            String name = path.substring(1, path.length() - ".pdf".length());
            String[] certificate = name.split("/");
            byte[] pdf = name.startsWith(EcoState.REPORTS) ? state.reportPdf(name.substring(EcoState.REPORTS.length()))
                    : name.startsWith(EcoState.CERTIFICATES) && certificate.length == 3 ? state.certificatePdf(certificate[1], certificate[2]) : null;
            if (pdf != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                exchange.sendResponseHeaders(200, pdf.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(pdf);
                }
                return;
            }
        }
        int code = 200;
        JsonObject answer;
        try {
            EcoRequest req = EcoRequest.read(exchange);
            answer = dispatcher.dispatch(req);
            if (answer == null) {
                code = 404;
                answer = EcoState.fail("No such endpoint: " + req.method + " " + req.path);
            }
        } catch (RuntimeException e) {
            code = 500;
            answer = EcoState.fail("Server error: " + e);
        }
        String text = answer.size() == 1 && answer.has(RAW_STRING)
                ? GSON.toJson(answer.get(RAW_STRING)) : GSON.toJson(answer);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** For the start command: {@code java stubserver.EcoServer [port] [dataFile]}; runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        EcoServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("EcoServer stand-in listening at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
