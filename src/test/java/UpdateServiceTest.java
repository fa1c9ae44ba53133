/*
 * Runs the pandora web application in an embedded Jetty server over the database at
 * InstallTest.URL and drives its update endpoint with raw SOAP posts. Each test gets a fresh
 * temporary directory and install in setUp, and tearDown stops the server, then uninstalls with
 * the same directory and host. post wraps a body in ENVELOPE and returns the reply text whatever
 * the status, and all pulls values out of it by regex, so the checks work on XML text rather than
 * parsed objects.
 */
import IxvaTo.Deployer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Posts SOAP requests to the web app, served by Jetty from src/main/webapp with its real web.xml,
 * after Install has made the tables.
 */
public class UpdateServiceTest {
	/**
	 * post fills the %s with the body elements; the prefixes declared here are the ones UPDATE and
	 * the fault test's body use.
	 */
	static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
		+ "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
		+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:enc=\"http://schemas.xmlsoap.org/soap/encoding/\""
		+ " xmlns:ns0=\"http://pagebox.net/types\" xmlns:ns1=\"http://pagebox.net/wsdl\""
		+ " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body>%s</env:Body></env:Envelope>";

	// Two commands in the multi-ref form that JAX-RPC clients send: the array, the commands, their
	// items and one address are references to later body elements.
	static final String UPDATE = "<ns1:update><arrayOfUpdateIF_Command_1 href=\"#ID1\"/></ns1:update>"
		+ "<ns0:ArrayOfUpdateIF.Command id=\"ID1\" xsi:type=\"enc:Array\" enc:arrayType=\"ns0:UpdateIF.Command[2]\"><item href=\"#ID2\"/><item href=\"#ID3\"/></ns0:ArrayOfUpdateIF.Command>"
		+ "<ns0:UpdateIF.Command id=\"ID2\" xsi:type=\"ns0:UpdateIF.Command\"><address href=\"#ID6\"/><date>1765929600000</date><delivery>post</delivery><items href=\"#ID4\"/><name>Ann</name><payment>card</payment></ns0:UpdateIF.Command>"
		+ "<ns0:UpdateIF.Command id=\"ID3\" xsi:type=\"ns0:UpdateIF.Command\"><address>2 High Street</address><date>1765933200000</date><delivery>courier</delivery><items href=\"#ID5\"/><name>Bob</name><payment>cash</payment></ns0:UpdateIF.Command>"
		+ "<ns0:ArrayOfUpdateIF.Item id=\"ID4\" xsi:type=\"enc:Array\" enc:arrayType=\"ns0:UpdateIF.Item[2]\"><item><id>1</id><qty>2</qty></item><item><id>3</id><qty>1</qty></item></ns0:ArrayOfUpdateIF.Item>"
		+ "<ns0:ArrayOfUpdateIF.Item id=\"ID5\" xsi:type=\"enc:Array\" enc:arrayType=\"ns0:UpdateIF.Item[1]\"><item><id>2</id><qty>5</qty></item></ns0:ArrayOfUpdateIF.Item>"
		+ "<xsd:string id=\"ID6\" xsi:type=\"xsd:string\">1 Main Street</xsd:string>";

	Path dir;
	Deployer host = new Deployer(InstallTest.URL);
	Server server;
	String endpoint;

	@Before
	public void setUp() throws Exception {
		dir = Files.createTempDirectory("pandora");
		// The install call takes dir as its web application directory, so the article file from
		// src/main/webapp is copied there first.
		Files.copy(Paths.get("src/main/webapp/article.csv"), dir.resolve("article.csv"));
		new Install().install(dir.toString(), host, new HashMap(), false);

		// Port 0 lets Jetty pick a free port; the real one is known only after start, which is why
		// endpoint is built last.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/pandora");
		// Classes on the test class path are loaded from it before the web app's own, so the web
		// app and this test share one copy of each class.
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		endpoint = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/pandora/update";
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		new Install().uninstall(dir.toString(), host, new HashMap(), false);
	}

	String post(String body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(endpoint).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		c.setRequestProperty("SOAPAction", "\"\"");
		try (OutputStream out = c.getOutputStream()) {
			out.write(String.format(ENVELOPE, body).getBytes("UTF-8"));
		}
		// HttpURLConnection throws from getInputStream on error statuses, and SOAP faults come
		// back with one, so the error stream is read instead to return the fault text.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		in.transferTo(buf);
		return buf.toString("UTF-8");
	}

	/**
	 * Collects group 1 of each match in order and gives an empty list when nothing matches, so a
	 * missing element fails the equality checks instead of throwing.
	 */
	List<String> all(String regex, String text) {
		List<String> found = new ArrayList<String>();
		Matcher m = Pattern.compile(regex).matcher(text);
		while (m.find()) {
			found.add(m.group(1));
		}
		return found;
	}

	@Test
	public void updateRecordsCommandsAndAnswersArticles() throws Exception {
		String response = post(UPDATE);
		// The whole response is the failure message, so a fault reply shows up in the test output.
		assertEquals(response, List.of("Pen", "Notebook", "Stapler"), all("<name[^>]*>([^<]*)</name>", response));
		assertEquals(List.of("98", "45", "19"), all("<qty[^>]*>([^<]*)</qty>", response));
		try (Connection conn = DriverManager.getConnection(InstallTest.URL)) {
			ResultSet rs = conn.createStatement().executeQuery("SELECT c.name, c.addr, i.aid, i.qty FROM command c JOIN item i ON i.cdid = c.id ORDER BY c.id, i.aid");
			List<String> rows = new ArrayList<String>();
			while (rs.next()) {
				rows.add(rs.getString(1) + "," + rs.getString(2) + "," + rs.getInt(3) + "," + rs.getInt(4));
			}
			// Ann's address arrived through the href to ID6, so this row also checks that
			// references were resolved; ordering by c.id expects her command stored before Bob's.
			assertEquals(List.of("Ann,1 Main Street,1,2", "Ann,1 Main Street,3,1", "Bob,2 High Street,2,5"), rows);
			rs = conn.createStatement().executeQuery("SELECT sum(sold) FROM article");
			rs.next();
			// The three items order 2 + 1 + 5 = 8 units, which the sold counts must add up to.
			assertEquals(8, rs.getInt(1));
		}
	}

	@Test
	public void unknownOperationIsAClientFault() throws Exception {
		// remove is no operation of the service, so the reply must be a fault blaming the client
		// and naming the qualified operation.
		String response = post("<ns1:remove><id>1</id></ns1:remove>");
		assertEquals(List.of("env:Client"), all("<faultcode>([^<]*)</faultcode>", response));
		assertTrue(response, response.contains("unrecognized operation: {http://pagebox.net/wsdl}remove"));
	}
}
