/*
 * Stand-in for the remote SOAP temperature service that TemperaturePortType_Stub calls by default,
 * which these machines cannot reach. It answers getTemp (urn:xmethods-Temperature, SOAP 1.1
 * RPC/encoded) from a readings file of zip=degrees lines, on the loopback address only.
 * Usage: java stubs/standin/TemperatureServer.java PORT READINGS [USERNAME PASSWORD]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TemperatureServer {
    private static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SERVICE_NS = "urn:xmethods-Temperature";

    /**
     * Starts the server on 127.0.0.1:port (0 picks a free port). With a user name, every request
     * must carry it and the password as HTTP Basic credentials.
     */
    public static HttpServer start(int port, Path readingsFile, String username, String password) throws IOException {
        Properties readings = new Properties();
        try (InputStream in = Files.newInputStream(readingsFile)) {
            readings.load(in);
        }
        String expectedAuthorization = username == null ? null : "Basic "
                + Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                if (expectedAuthorization != null
                        && !expectedAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"temperature\"");
                    reply(exchange, 401, "text/plain", "authorization required");
                } else {
                    answer(exchange, readings);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Properties readings) throws IOException {
        String zipcode;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
            Element operation = firstChildElement((Element) request.getElementsByTagNameNS(ENVELOPE_NS, "Body").item(0));
            if (operation == null || !SERVICE_NS.equals(operation.getNamespaceURI()) || !"getTemp".equals(operation.getLocalName())) {
                fault(exchange, "only getTemp in namespace " + SERVICE_NS + " is served");
                return;
            }
            Element zipElement = firstChildElement(operation);
            zipcode = zipElement != null && "zipcode".equals(zipElement.getLocalName()) && zipElement.getNamespaceURI() == null
                    ? zipElement.getTextContent().trim() : "";
        } catch (Exception e) {
            fault(exchange, "not a SOAP request: " + e.getMessage());
            return;
        }
        String reading = readings.getProperty(zipcode);
        if (zipcode.isEmpty()) {
            fault(exchange, "no zip code given");
        } else if (reading == null) {
            fault(exchange, "unknown zip code: " + zipcode);
        } else {
            reply(exchange, 200, "text/xml; charset=utf-8", envelope(
                    "<ns1:getTempResponse xmlns:ns1=\"" + SERVICE_NS + "\""
                    + " SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                    + "<return xsi:type=\"xsd:float\">" + Float.parseFloat(reading.trim()) + "</return>"
                    + "</ns1:getTempResponse>"));
        }
    }

    private static Element firstChildElement(Element parent) {
        for (Node child = parent == null ? null : parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                return (Element) child;
            }
        }
        return null;
    }

    private static void fault(HttpExchange exchange, String faultString) throws IOException {
        reply(exchange, 500, "text/xml; charset=utf-8", envelope("<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>"
                + faultString.replace("&", "&amp;").replace("<", "&lt;") + "</faultstring></SOAP-ENV:Fault>"));
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + ENVELOPE_NS + "\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>";
    }

    private static void reply(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]),
                args.length > 3 ? args[2] : null, args.length > 3 ? args[3] : null);
        System.out.println("temperature stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
