/*
 * Parses each request with a namespace-aware DOM parser, reads the query's name and item array
 * through child, which uses resolve to follow href references to the body element with the
 * matching id, and answers through reply; any exception while handling becomes a 500 fault with
 * code env:Client.
 */
package paydeliver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the PayDeliver payment service, an outside program. It answers the SOAP query
 * operation that QueryIF_Stub sends with a Status computed from the request: the message names the
 * query and counts the items and their units. As a payment stand-in it always answers unpaid
 * (code 1). From the command line: PayDeliverServer port
 */
public class PayDeliverServer {
	static final String WSDL = "http://pagebox.net/wsdl";
	static final int UNPAID = 1;

	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", PayDeliverServer::handle);
		server.start();
		return server;
	}

	static void handle(HttpExchange exchange) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document doc = factory.newDocumentBuilder().parse(exchange.getRequestBody());
			Element query = (Element) doc.getElementsByTagNameNS(WSDL, "query").item(0);
			String name = child(query, "String_1").getTextContent();
			int items = 0;
			int units = 0;
			Element array = child(query, "arrayOfQueryIF_Item_2");
			for (Node n = array.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					items++;
					units += Integer.parseInt(child((Element) n, "qty").getTextContent().trim());
				}
			}
			String message = "query " + name + ": " + items + " items, " + units + " units, unpaid";
			reply(exchange, 200, "<ns1:queryResponse xmlns:ns1=\"" + WSDL + "\"><result xsi:type=\"ns0:QueryIF.Status\">"
				+ "<code xsi:type=\"xsd:int\">" + UNPAID + "</code><message xsi:type=\"xsd:string\">" + escape(message)
				+ "</message></result></ns1:queryResponse>");
		} catch (Exception e) {
			reply(exchange, 500, "<env:Fault><faultcode>env:Client</faultcode><faultstring>" + escape(String.valueOf(e))
				+ "</faultstring></env:Fault>");
		}
	}

	/**
	 * The named child of a struct, followed to the body element that it refers to when it is an
	 * href="#ID" reference.
	 */
	static Element child(Element struct, String name) {
		for (Node n = resolve(struct).getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(n.getLocalName())) {
				return resolve((Element) n);
			}
		}
		throw new IllegalArgumentException("no " + name + " in " + struct.getLocalName());
	}

	static Element resolve(Element e) {
		String href = e.getAttribute("href");
		if (!href.startsWith("#")) {
			return e;
		}
		for (Node n = e.getOwnerDocument().getElementsByTagNameNS("*", "Body").item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && href.substring(1).equals(((Element) n).getAttribute("id"))) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no element " + href);
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static void reply(HttpExchange exchange, int status, String body) {
		try {
			byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns0=\"http://pagebox.net/types\""
				+ " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body>" + body + "</env:Body></env:Envelope>").getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		} catch (Exception e) {
			exchange.close();
		}
	}

	public static void main(String[] args) throws Exception {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("PayDeliver stand-in at http://localhost:" + server.getAddress().getPort() + "/");
	}
}
