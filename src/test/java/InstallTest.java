/*
 * Each test gets a fresh temporary directory holding copies of web.xml and article.csv, plus its
 * own connection for checking tables. tearDown uninstalls with the last flag false after every
 * test, so the tables are dropped before the next one. The tests treat a null return from Install
 * as success and a returned string as the failure message. Warnings sent to host are collected in
 * warnings for inspection.
 */
import IxvaTo.Deployer;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Runs Install as the deploying host does, against MariaDB's test database, on a copy of
 * src/main/webapp.
 */
public class InstallTest {
	/**
	 * The system property pandora.jdbc overrides this default; the schema name 'test' in tables()
	 * assumes the URL's database is test.
	 */
	static final String URL = System.getProperty("pandora.jdbc", "jdbc:mariadb://localhost:3306/test?user=root");

	Path dir;
	List<String> warnings = new ArrayList<String>();
	Deployer host = new Deployer(URL) {
		public void warn(String msg) {
			warnings.add(msg);
		}
	};
	Connection conn;

	@Before
	public void setUp() throws Exception {
		dir = Files.createTempDirectory("pandora");
		Files.createDirectories(dir.resolve("WEB-INF"));
		Files.copy(new File("src/main/webapp/WEB-INF/web.xml").toPath(), dir.resolve("WEB-INF/web.xml"));
		Files.copy(new File("src/main/webapp/article.csv").toPath(), dir.resolve("article.csv"));
		conn = DriverManager.getConnection(URL);
	}

	@After
	public void tearDown() throws Exception {
		new Install().uninstall(dir.toString(), host, new HashMap(), false);
		conn.close();
	}

	int count(String sql) throws Exception {
		try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * Counts how many of the three tables exist, so 3 means all are present and 0 means none are.
	 */
	int tables() throws Exception {
		return count("SELECT count(*) FROM information_schema.tables WHERE table_schema = 'test' AND table_name IN ('article', 'command', 'item')");
	}

	/**
	 * A Linux-only check: it walks the descriptors under /proc/self/fd and reports whether any
	 * still points at the copied article.csv, meaning Install left the file open. Entries that
	 * cannot be read, such as ones closed in the meantime, are skipped.
	 */
	boolean articleCsvOpen() throws Exception {
		try (DirectoryStream<Path> fds = Files.newDirectoryStream(Path.of("/proc/self/fd"))) {
			for (Path fd : fds) {
				try {
					if (Files.readSymbolicLink(fd).equals(dir.resolve("article.csv"))) return true;
				} catch (IOException e) {
				}
			}
		}
		return false;
	}

	@Test
	public void installPatchesWebXmlAndLoadsArticles() throws Exception {
		assertNull(new Install().install(dir.toString(), host, new HashMap(), false));
		assertFalse(articleCsvOpen());
		String webXml = new String(Files.readAllBytes(dir.resolve("WEB-INF/web.xml")));
		assertTrue(webXml.contains("<param-value>" + dir + "</param-value>"));
		assertFalse(webXml.contains("<!--Install_wordir-->"));
		// The numbers 3 and 20 come from the copied src/main/webapp/article.csv.
		assertEquals(3, tables());
		assertEquals(3, count("SELECT count(*) FROM article"));
		assertEquals(20, count("SELECT qty FROM article WHERE id = 3"));
	}

	@Test
	public void upgradeKeepsCommandsAndReloadsArticles() throws Exception {
		new Install().install(dir.toString(), host, new HashMap(), false);
		try (Statement st = conn.createStatement()) {
			st.executeUpdate("INSERT INTO command (name, addr, payment, delivery, date) VALUES ('n', 'a', 'p', 'd', now())");
			st.executeUpdate("UPDATE article SET qty = 0, sold = 5");
		}
		// With the flag true, the command row survives while the articles are reloaded from the
		// CSV: article 1's qty returns to 100 and sold returns to 0.
		assertNull(new Install().install(dir.toString(), host, new HashMap(), true));
		assertEquals(1, count("SELECT count(*) FROM command"));
		assertEquals(100, count("SELECT qty FROM article WHERE id = 1"));
		assertEquals(0, count("SELECT sum(sold) FROM article"));
	}

	@Test
	public void uninstallDropsTablesUnlessUpgrade() throws Exception {
		new Install().install(dir.toString(), host, new HashMap(), false);
		assertNull(new Install().uninstall(dir.toString(), host, new HashMap(), true));
		assertEquals(3, tables());
		assertNull(new Install().uninstall(dir.toString(), host, new HashMap(), false));
		assertEquals(0, tables());
	}

	@Test
	public void installAfterAPartlyFailedOneDropsItem() throws Exception {
		new Install().install(dir.toString(), host, new HashMap(), false);
		try (Statement st = conn.createStatement()) {
			// This leaves article and item in place without command, and a fresh install must
			// still end with all three tables.
			st.executeUpdate("DROP TABLE command");
		}
		assertNull(new Install().install(dir.toString(), host, new HashMap(), false));
		assertEquals(3, tables());
	}

	@Test
	public void noDatabaseDefined() throws Exception {
		// A Deployer built with a null URL makes both install and uninstall return a message
		// rather than throw.
		String rc = new Install().install(dir.toString(), new Deployer(null), new HashMap(), false);
		assertTrue(rc, rc.endsWith("no database defined"));
		rc = new Install().uninstall(dir.toString(), new Deployer(null), new HashMap(), false);
		assertTrue(rc, rc.endsWith("no database defined"));
	}

	@Test
	public void missingWebXmlIsOnlyAWarning() throws Exception {
		Files.delete(dir.resolve("WEB-INF/web.xml"));
		assertNull(new Install().install(dir.toString(), host, new HashMap(), false));
		assertTrue(warnings.get(0), warnings.get(0).contains("not a Web application?"));
		assertEquals(3, count("SELECT count(*) FROM article"));
	}

	@Test
	public void badArticleLineFailsTheInstall() throws Exception {
		// The second line's price "cheap" cannot be parsed, and the rc ends with
		// NumberFormatException's message. The file must be closed even so, and the first line's
		// row stays loaded.
		Files.write(dir.resolve("article.csv"), "1,Pen,1.5,100\n2,Notebook,cheap,50\n".getBytes());
		String rc = new Install().install(dir.toString(), host, new HashMap(), false);
		assertTrue(rc, rc.endsWith("exception For input string: \"cheap\""));
		assertFalse(articleCsvOpen());
		assertEquals(1, count("SELECT count(*) FROM article"));
	}
}
