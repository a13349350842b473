// Stand-in for the app catalog server (www.appcatalog.example): a small local HTTP server that
// serves the app list from catalog.json for the front and exit POSTs, the privacy page and the
// app icons, all read from a base folder (default stubs/catalog).
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class CatalogServer {

	private final HttpServer server;
	private final File base;

	private CatalogServer(int port, File base) throws IOException {
		this.base = base;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts on 127.0.0.1 port 80 serving files from stubs/catalog. */
	public static CatalogServer start() throws IOException {
		return start(80, new File("stubs/catalog"));
	}

	public static CatalogServer start(int port, File base) throws IOException {
		return new CatalogServer(port, base);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try (InputStream in = exchange.getRequestBody()) {
			in.readAllBytes();
		}
		String method = exchange.getRequestMethod();
		String path = exchange.getRequestURI().getPath();
		File file = null;
		String type = null;
		if (method.equals("POST") && (path.equals("/Apps/AppFront/appsfront.php") || path.equals("/Apps/AppExit/appsexit.php"))) {
			file = new File(base, "catalog.json");
			type = "application/json";
		} else if (method.equals("GET") && path.equals("/Apps/PolicyPage/app_privacy.html")) {
			file = new File(base, "app_privacy.html");
			type = "text/html; charset=utf-8";
		} else if (method.equals("GET") && path.startsWith("/Apps/icons/")) {
			String name = path.substring("/Apps/icons/".length());
			if (name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*")) {
				file = new File(new File(base, "icons"), name);
				type = "image/png";
			}
		}
		if (file == null || !file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file.toPath());
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Usage: CatalogServer [port [baseFolder]]; runs until the process is stopped. */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		File base = new File(args.length > 1 ? args[1] : "stubs/catalog");
		start(port, base);
		System.out.println("Catalog server on 127.0.0.1:" + port + " serving " + base.getAbsolutePath());
	}
}
