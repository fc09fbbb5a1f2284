/*
 * Tests the runDatamodel, test suite, LDAP and user credential commands through
 * CommandTestSupport.run, against an in-memory H2 database, an in-memory UnboundID LDAP server and
 * small security XML files in a temp directory. The emp table is created once for the class and
 * shared by the runDatamodel tests, while each test writes its own data model file. The
 * runDatamodel helper prepends the H2 connection options, and results are read back from the
 * target files or from the captured output.
 */
package oracle.xdo.tools.catalog.command;

import static oracle.xdo.tools.catalog.command.CommandTestSupport.run;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import oracle.xdo.tools.catalog.command.CommandTestSupport.Run;
import oracle.xdo.tools.security.AdminCredentialUtil;

class DataAndSecurityCommandsTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after the setup connection
     * closes, so later command runs see the table.
     */
    private static final String JDBC_URL = "jdbc:h2:mem:models;DB_CLOSE_DELAY=-1";
    /**
     * Connection settings as key=value options, in the form the command line takes them.
     */
    private static final String[] CONNECTION = { "jdbcurl=" + JDBC_URL, "jdbcdriver=org.h2.Driver",
        "username=sa", "password=sa" };
    /**
     * One custom role and one administrator holding XMLP_ADMIN with a plain-text password; the
     * credential tests write this text to a fresh file each time.
     */
    private static final String SECURITY = "<security><roles><role name=\"Sales Analyst\"/></roles><users>"
            + "<user name=\"administrator\" password=\"welcome1\" encrypted=\"false\"><role name=\"XMLP_ADMIN\"/></user>"
            + "</users></security>";

    @TempDir
    Path dir;

    /**
     * Runs once per class: three rows, with Ann and Cy in dept 10 and Bob in dept 20.
     */
    @BeforeAll
    static void createDatabase() throws SQLException {
        try (Connection connection = DriverManager.getConnection(JDBC_URL, "sa", "sa");
             Statement statement = connection.createStatement()) {
            statement.execute("create table emp(name varchar(20), dept int)");
            statement.execute("insert into emp values ('Ann', 10), ('Bob', 20), ('Cy', 10)");
        }
    }

    /**
     * Writes model.xdm with one string parameter and one data set bound to the data source demo;
     * every call overwrites the same file, so the last model written is the one in use.
     */
    private Path model(String parameter, String where) throws IOException {
        return write(dir.resolve("model.xdm"), "<dataModel><parameters><parameter name=\"" + parameter
                + "\" dataType=\"xsd:string\"/></parameters><dataSets><dataSet name=\"EMP\" dataSourceRef=\"demo\">"
                + "<sql>select name, dept from emp where " + where + " order by name</sql></dataSet></dataSets></dataModel>");
    }

    /**
     * Builds -runDatamodel, then the connection options, then the caller's options; for two
     * options the array has 2 + 4 + 1 = 7 entries.
     */
    private static Run runDatamodel(String... options) {
        String[] args = new String[options.length + CONNECTION.length + 1];
        args[0] = "-runDatamodel";
        System.arraycopy(CONNECTION, 0, args, 1, CONNECTION.length);
        System.arraycopy(options, 0, args, 1 + CONNECTION.length, options.length);
        return run(args);
    }

    @Test
    void runDatamodelWritesRowsWithBoundParametersAndFilters() throws IOException {
        Path model = model("P_DEPT", "dept = :P_DEPT");
        Path target = dir.resolve("dept.xml");
        assertTrue(runDatamodel("source=" + model, "dsref=demo", "target=" + target, "p_P_DEPT=10").result);
        // P_DEPT=10 selects Ann and Cy in name order, and the parameter value itself is echoed as
        // a P_DEPT element ahead of the rows.
        assertTrue(Files.readString(target).contains("<DATA_DS><P_DEPT>10</P_DEPT><G_EMP><NAME>Ann</NAME><DEPT>10</DEPT>"
                + "</G_EMP><G_EMP><NAME>Cy</NAME><DEPT>10</DEPT></G_EMP></DATA_DS>"), Files.readString(target));

        // filterxml=DEPT drops the DEPT element from each row, so dept 20 leaves only Bob's name.
        assertTrue(runDatamodel("source=" + model, "dsref=demo", "target=" + target, "p_P_DEPT=20", "filterxml=DEPT").result);
        assertTrue(Files.readString(target).contains("<G_EMP><NAME>Bob</NAME></G_EMP></DATA_DS>"), Files.readString(target));

        Path byName = model("P_NAME", "name = :P_NAME");
        // The quote-laden value is bound as one parameter, so it matches no name and no G_EMP rows
        // are written.
        assertTrue(runDatamodel("source=" + byName, "dsref=demo", "target=" + target, "p_P_NAME=x' or '1'='1").result);
        assertFalse(Files.readString(target).contains("<G_EMP>"), Files.readString(target));

        // With xsd:integer the value 10 is compared numerically with 9, so the condition holds and
        // Ann is returned; as a string, '10' would sort below '9' and match nothing.
        Path integer = model("P_DEPT", ":P_DEPT > '9'");
        write(integer, Files.readString(integer).replace("xsd:string", "xsd:integer"));
        assertTrue(runDatamodel("source=" + integer, "dsref=demo", "target=" + target, "p_P_DEPT=10").result);
        assertTrue(Files.readString(target).contains("<NAME>Ann</NAME>"), Files.readString(target));
    }

    @Test
    void runDatamodelFailsWithoutDataSourceConnectionOrDriver() throws IOException {
        Path model = model("P_DEPT", "dept = :P_DEPT");
        String target = "target=" + dir.resolve("out.xml");
        // Without dsref the command must fail.
        assertFalse(runDatamodel("source=" + model, target).result);
        // The data set refers to demo while only other has a connection, so the run fails and
        // names the data source it could not connect.
        Run unconnected = runDatamodel("source=" + model, "dsref=other", target);
        assertFalse(unconnected.result);
        assertTrue(unconnected.output.contains("No connection for the data source demo"), unconnected.output);
        // Built with run directly so the driver option can be replaced; the unknown class name
        // must appear in the output.
        Run noDriver = run("-runDatamodel", "source=" + model, "dsref=demo", target, "jdbcurl=" + JDBC_URL,
                "jdbcdriver=no.such.Driver", "username=sa", "password=sa");
        assertFalse(noDriver.result);
        assertTrue(noDriver.output.contains("no.such.Driver"), noDriver.output);
    }

    @Test
    void testSuiteComparesEachResultWithItsBaseline() throws IOException {
        Path model = model("P_DEPT", "dept = :P_DEPT");
        // Both baselines start from the P_DEPT=10 result; the other test then runs with 20, so
        // only same matches its baseline.
        Path baselines = Files.createDirectories(dir.resolve("baselines"));
        Path output = Files.createDirectories(dir.resolve("output"));
        runDatamodel("source=" + model, "dsref=demo", "target=" + baselines.resolve("same.xml"), "p_P_DEPT=10");
        Files.copy(baselines.resolve("same.xml"), baselines.resolve("other.xml"));
        // Template for one test: %1$s is the test name and %2$s the department; ${output_dir} is
        // left for the suite to fill from its properties.
        String test = "<test name=\"%1$s\"><commands><command name=\"runDatamodel\"><options>"
                + "<option name=\"target\">${output_dir}/%1$s.xml</option><option name=\"p_P_DEPT\">%2$s</option>"
                + "</options></command></commands></test>";
        StringBuilder options = new StringBuilder("<option name=\"source\">" + model + "</option><option name=\"dsref\">demo</option>");
        // Suite-level options shared by both tests; split with limit 2 keeps later '=' signs, so
        // jdbcurl keeps DB_CLOSE_DELAY=-1 in its value.
        for (String option : CONNECTION) {
            String[] pair = option.split("=", 2);
            options.append("<option name=\"").append(pair[0]).append("\">").append(pair[1]).append("</option>");
        }
        Path suite = write(dir.resolve("suite.xml"), "<testSuite name=\"models\"><properties>"
                + "<property name=\"baselines_dir\">" + baselines + "</property>"
                + "<property name=\"output_dir\">" + output + "</property></properties>"
                + "<options>" + options + "</options><tests>"
                + String.format(test, "same", "10") + String.format(test, "other", "20") + "</tests></testSuite>");

        // One failing test makes the suite report false; a match leaves a .suc file, a mismatch an
        // .err and a .dif beside the output.
        assertFalse(run(suite.toString()).result);
        assertEquals(Set.of("same.xml", "same.suc", "other.xml", "other.err", "other.dif"), Set.of(output.toFile().list()));

        // Clearing the output folder lets the next assertion see only what the filtered run
        // writes.
        for (String name : output.toFile().list()) {
            Files.delete(output.resolve(name));
        }
        // tests=same runs that test alone, so no files for other appear.
        run(suite.toString(), "tests=same");
        assertEquals(Set.of("same.xml", "same.suc"), Set.of(output.toFile().list()));
    }

    @Test
    void ldapLogsInAndPrintsUserInfoAndSearchResults() throws Exception {
        // In-memory directory with one person entry whose password is secret.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        server.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        server.add("dn: uid=jdoe,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: jdoe",
                "cn: John Doe", "sn: Doe", "userPassword: secret");
        server.startListening();
        try {
            // The server listens on the port it chose, so the URL is built from getListenPort.
            String url = "url=ldap://127.0.0.1:" + server.getListenPort();
            String user = "userdn=uid=jdoe,ou=people,dc=example,dc=com";
            // A correct bind succeeds and the log names the full user DN.
            Run login = run("-ldap", "type=login", url, user, "password=secret");
            assertTrue(login.result);
            assertTrue(login.output.contains("Login successful by uid=jdoe,ou=people,dc=example,dc=com"), login.output);

            // A wrong password makes the command return false and log the failure.
            Run failed = run("-ldap", "type=login", url, user, "password=wrong");
            assertFalse(failed.result);
            assertTrue(failed.output.contains("Login failed by uid=jdoe"), failed.output);

            Run info = run("-ldap", "type=userinfo", url, user, "password=secret");
            // userinfo logs the search filter it used and each attribute value indented by a tab,
            // here the cn.
            assertTrue(info.output.contains("Search Filter = (uid=*)") && info.output.contains("\tJohn Doe"), info.output);

            Run search = run("-ldap", "type=search", url, user, "password=secret", "base=dc=example,dc=com",
                    "filter=(sn=Doe)");
            assertTrue(search.output.contains("Distinguished Name is uid=jdoe,ou=people"), search.output);
            // Either line separator is accepted, so the check holds on any platform.
            assertTrue(search.output.contains("cn:\n\tJohn Doe") || search.output.contains("cn:\r\n\tJohn Doe"), search.output);
        } finally {
            // Stops the server even when an assertion fails; true also closes open client
            // connections.
            server.shutDown(true);
        }
    }

    @Test
    void createUserAddsTheUserWithKnownRolesOnly() throws IOException {
        Path file = write(dir.resolve("security.xml"), SECURITY);
        // Sales+Analyst is read as Sales Analyst, the user name is stored lower case,
        // XMLP_DEVELOPER is kept even though the file lists only Sales Analyst, and Unknown is
        // dropped.
        assertTrue(run("-createUser", "credentialPath=" + file, "newuser=Alice", "newpassword=secret",
                "roles=Sales+Analyst,XMLP_DEVELOPER,Unknown").result);
        String written = Files.readString(file);
        assertTrue(written.contains("<user encrypted=\"false\" name=\"alice\" password=\"secret\">"
                + "<role name=\"Sales Analyst\"/><role name=\"XMLP_DEVELOPER\"/></user>"), written);
        // The existing administrator entry must survive the rewrite.
        assertTrue(written.contains("name=\"administrator\""), written);

        // ALICE matches alice regardless of case, so the user is refused as a duplicate.
        Run existing = run("-createUser", "credentialPath=" + file, "newuser=ALICE", "newpassword=other");
        assertFalse(existing.result);
        assertTrue(existing.output.contains("The user:alice already exists."), existing.output);
        // Omitting newpassword must be reported as an empty password.
        assertTrue(run("-createUser", "credentialPath=" + file, "newuser=bob").output.contains("password is empty"));
        // A credential path that does not exist is reported rather than created.
        assertTrue(run("-createUser", "credentialPath=" + dir.resolve("none.xml"), "newuser=bob", "newpassword=x")
                .output.contains("File does not exist"));
    }

    @Test
    void updateAdminCredentialNeedsTheOldPassword() throws IOException {
        Path file = write(dir.resolve("security.xml"), SECURITY);
        // A wrong old password returns false and leaves the file byte for byte unchanged.
        assertFalse(AdminCredentialUtil.updateAdminCredential(file.toString(), "administrator", "wrong", "changed"));
        assertEquals(SECURITY, Files.readString(file));
        assertTrue(AdminCredentialUtil.updateAdminCredential(file.toString(), "administrator", "welcome1", "changed"));
        assertTrue(Files.readString(file).contains("name=\"administrator\" password=\"changed\""), Files.readString(file));

        // With a second user, only the named user's password changes and the administrator keeps
        // welcome1.
        Path other = write(dir.resolve("other.xml"),
                SECURITY.replace("</users>", "<user name=\"bob\" password=\"pw\" encrypted=\"false\"/></users>"));
        assertTrue(AdminCredentialUtil.updateAdminCredential(other.toString(), "bob", "pw", "changed"));
        String written = Files.readString(other);
        assertTrue(written.contains("name=\"administrator\" password=\"welcome1\"")
                && written.contains("name=\"bob\" password=\"changed\""), written);
    }
}
