/*
 * Runs the catalog actions that talk to a report web service against a server published once per
 * class on a free local port. The server stores objects as files under a class-wide temporary
 * catalog folder. call appends the server URL and credentials to each command. upload imports a
 * sample report folder and returns the file it becomes in the catalog folder. objectWithPath zips
 * and then unzips a sample folder so that its meta holds a catalog path. Because all tests share
 * the catalog, each test works under its own top-level catalog folder so that objects from other
 * tests don't interfere.
 */
package oracle.xdo.tools.catalog.command;

import static oracle.xdo.tools.catalog.command.CommandTestSupport.entries;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.reportFolder;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.xdo.tools.catalog.command.CommandTestSupport.Run;
import standin.ReportServer;

class ReportServerCommandsTest {

    @TempDir
    static Path catalog;

    @TempDir
    Path dir;

    private static Endpoint server;
    private static String bipurl;

    @BeforeAll
    static void startServer() throws IOException {
        int port;
        // Binding to port 0 lets the system choose a free port; the socket is closed before the
        // server starts so the server can take that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = ReportServer.start(port, catalog.toFile(), "admin", "welcome1");
        // Built once as a complete option string and appended to every command by call.
        bipurl = "bipurl=http://127.0.0.1:" + port + "/xmlpserver";
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    private static Run call(String action, String... options) {
        // The action gets a leading "-" and goes first, the given options follow, and the URL and
        // credentials come last.
        List<String> args = new ArrayList<String>(Arrays.asList(options));
        args.add(0, "-" + action);
        args.addAll(List.of(bipurl, "username=admin", "password=welcome1"));
        return run(args.toArray(new String[0]));
    }

    private Path upload(String catalogPath) throws IOException {
        // The name is the text between the last slash and the last dot, so "/Import/Invoice.xdo"
        // gives "Invoice", and the local folder is named after the report.
        String name = catalogPath.substring(catalogPath.lastIndexOf('/') + 1, catalogPath.lastIndexOf('.'));
        Path folder = reportFolder(dir, name);
        Run imported = call("import", "source=" + folder, "catalogpath=" + catalogPath);
        assertTrue(imported.result, imported.output);
        // A catalog path maps to a file under the catalog folder once its leading slash is
        // dropped: /Import/Invoice.xdo becomes catalog/Import/Invoice.xdo.
        return catalog.resolve(catalogPath.substring(1));
    }

    /** An object folder whose meta carries its catalog path, as unzipObject with catalogpath leaves it. */
    private Path objectWithPath(Path parent, String name, String catalogPath) throws IOException {
        // The source is built under dir/src, so the unzipped copy under parent is a separate
        // folder.
        Path folder = reportFolder(dir.resolve("src"), name);
        run("-zipObject", "source=" + folder, "target=" + dir.resolve(name));
        run("-unzipObject", "source=" + dir.resolve(name + ".xdoz"), "target=" + parent.resolve(name),
                "catalogpath=" + catalogPath);
        return parent.resolve(name);
    }


    @Test
    void importUploadsFoldersArchivesAndBaseFolders() throws IOException {
        Path stored = upload("/Import/Invoice.xdo");
        // The stored object is an archive, so entries lists its contents.
        assertTrue(entries(stored).contains("_report.xdo"));

        Path folder = dir.resolve("Invoice");
        // Importing onto an existing path without overwrite fails. With overwrite the stored
        // archive is replaced as a whole, so the deleted layout is no longer in it.
        assertFalse(call("import", "source=" + folder, "catalogpath=/Import/Invoice.xdo").result);
        Files.delete(folder.resolve("Invoice.rtf"));
        assertTrue(call("import", "source=" + folder, "catalogpath=/Import/Invoice.xdo", "overwrite=true").result);
        assertFalse(entries(stored).contains("Invoice.rtf"));

        // The catalog path extension must match the object type, so a report folder imported as
        // .xdm is refused.
        Run wrongType = call("import", "source=" + folder, "catalogpath=/Import/Invoice.xdm");
        assertFalse(wrongType.result);
        assertTrue(wrongType.output.contains("Incorrect catalog path is specified"), wrongType.output);

        run("-zipObject", "source=" + folder, "target=" + dir.resolve("Packed"));
        // An .xdoz archive is accepted as a source just like a folder.
        assertTrue(call("import", "source=" + dir.resolve("Packed.xdoz"), "catalogpath=/Import/Packed.xdo").result);
        assertTrue(Files.exists(catalog.resolve("Import/Packed.xdo")));

        Path base = dir.resolve("base");
        // A basedir import takes each object's catalog path from its meta, so no catalogpath
        // option is given. Only Top is imported until subfolders=true, and that second run needs
        // overwrite=true because Top already exists.
        objectWithPath(base, "Top", "/Base/Top.xdo");
        objectWithPath(base.resolve("sub"), "Deep", "/Base/sub/Deep.xdo");
        assertTrue(call("import", "basedir=" + base).result);
        assertTrue(Files.exists(catalog.resolve("Base/Top.xdo")));
        assertFalse(Files.exists(catalog.resolve("Base/sub/Deep.xdo")));
        assertTrue(call("import", "basedir=" + base, "subfolders=true", "overwrite=true").result);
        assertTrue(Files.exists(catalog.resolve("Base/sub/Deep.xdo")));
        Run missing = call("import", "basedir=" + dir.resolve("none"));
        assertFalse(missing.result);
        assertTrue(missing.output.contains("Folder does not exist"), missing.output);
    }

    @Test
    void listFolderLogsEachItemAndDescendsOnRequest() throws IOException {
        upload("/List/Top.xdo");
        upload("/List/Sub/Deep.xdo");
        // Items are logged with a type prefix. Without subfolders only direct children are listed,
        // so Sub appears as a folder but Deep does not.
        Run flat = call("listFolder", "catalogpath=/List");
        assertTrue(flat.output.contains("Folder: /List/Sub") && flat.output.contains("Report: /List/Top.xdo"), flat.output);
        assertFalse(flat.output.contains("/List/Sub/Deep.xdo"));
        assertTrue(call("listFolder", "catalogpath=/List", "subfolders=true").output.contains("Report: /List/Sub/Deep.xdo"));
        // ListCatalogFolder is built directly from parsed options, to show it runs outside the
        // runner.
        CommandOptions options = new CommandRunner().parseCommandLineOptions(new String[] { "-listFolder", "catalogpath=/List",
            bipurl, "username=admin", "password=welcome1" });
        assertTrue(new ListCatalogFolder(options).execute());
    }

    @Test
    void exportWritesAnArchiveWithTheCatalogPathOrExtractsIt() throws IOException {
        upload("/Export/Invoice.xdo");
        // A target without an extension gives out.xdoz, and its meta entry carries the URL-encoded
        // catalog path.
        assertTrue(call("export", "catalogpath=/Export/Invoice.xdo", "target=" + dir.resolve("out")).result);
        Path archive = dir.resolve("out.xdoz");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(archive))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
                if (entry.getName().endsWith(".meta")) {
                    assertTrue(new String(in.readAllBytes()).contains("%2FExport%2FInvoice.xdo"));
                }
            }
        }
        // With extract=true the files are written into the target folder; the layout must equal
        // the original that upload left in dir/Invoice.
        assertTrue(call("export", "catalogpath=/Export/Invoice.xdo", "target=" + dir.resolve("folder"), "extract=true").result);
        assertArrayEquals(Files.readAllBytes(dir.resolve("Invoice/Invoice.rtf")), Files.readAllBytes(dir.resolve("folder/Invoice.rtf")));
    }

    @Test
    void exportExtractedForFusionAppsAddsSecurityAndNormalisesTemplateLocales() throws IOException {
        Path folder = reportFolder(dir, "Sales");
        // The local layout is named Layout_en.rtf while the template url says Layout.rtf with
        // locale en_US, and a second template has a blank locale.
        Files.move(folder.resolve("Sales.rtf"), folder.resolve("Layout_en.rtf"));
        Files.writeString(folder.resolve("Sales.xdo"), "<report><templates>"
                + "<template label=\"Main\" url=\"Layout.rtf\" type=\"rtf\" locale=\"en_US\"/>"
                + "<template label=\"Other\" url=\"Other.rtf\" type=\"rtf\" locale=\" \"/></templates></report>");
        assertTrue(call("import", "source=" + folder, "catalogpath=/Fusion/Sales.xdo").result);

        Path target = dir.resolve("export/Sales");
        // The test expects mode=fusionapps to add security.xml with the catalog path, drop the
        // en_US and blank locale attributes, store the layout as Layout.rtf and write .xlf files
        // for the layout and the report metadata.
        assertTrue(call("export", "catalogpath=/Fusion/Sales.xdo", "target=" + target, "extract=true", "mode=fusionapps").result);
        assertTrue(Files.readString(target.resolve("security.xml")).contains("/Fusion/Sales.xdo"));
        String report = Files.readString(target.resolve("Sales.xdo"));
        assertFalse(report.contains("en_US") || report.contains("locale=\" \""), report);
        assertTrue(Files.exists(target.resolve("Layout.rtf")) && Files.exists(target.resolve("Layout.xlf")));
        assertTrue(Files.exists(target.resolve("Sales_meta.xlf")));
    }

    @Test
    void exportFolderSortsObjectsByTypeAndDescendsOnRequest() throws IOException {
        upload("/Folder/Top.xdo");
        upload("/Folder/Sub/Deep.xdo");
        Path base = dir.resolve("flat");
        // exportFolder writes reports as <name>.xdoz under a reports folder in basedir; Deep is
        // included only with subfolders=true.
        assertTrue(call("exportFolder", "catalogpath=/Folder", "basedir=" + base).result);
        assertTrue(Files.exists(base.resolve("reports/Top.xdoz")));
        assertFalse(Files.exists(base.resolve("reports/Deep.xdoz")));
        Path deep = dir.resolve("deep");
        assertTrue(call("exportFolder", "catalogpath=/Folder", "basedir=" + deep, "subfolders=true").result);
        assertTrue(Files.exists(deep.resolve("reports/Deep.xdoz")));
    }

    @Test
    void exportSecurityWritesTheServiceXmlAndPassesRecursive() throws IOException {
        upload("/Secure/Sub/Deep.xdo");
        // recursive=true brings nested object paths into security.xml, which is written in
        // basedir. With target= the given file is written instead, and without recursive the Sub
        // paths are left out.
        assertTrue(call("exportSecurity", "catalogpath=/Secure", "basedir=" + dir, "recursive=true").result);
        assertTrue(Files.readString(dir.resolve("security.xml")).contains("/Secure/Sub/Deep.xdo"));
        Path target = dir.resolve("flat.xml");
        assertTrue(call("exportSecurity", "catalogpath=/Secure", "target=" + target).result);
        assertFalse(Files.readString(target).contains("/Secure/Sub"));
    }

    @Test
    void deleteRemovesAnObjectAndFailsOnAMissingOne() throws IOException {
        Path stored = upload("/Delete/Invoice.xdo");
        // The stored file is removed, and a second delete fails because the object no longer
        // exists.
        assertTrue(call("delete", "catalogpath=/Delete/Invoice.xdo").result);
        assertFalse(Files.exists(stored));
        assertFalse(call("delete", "catalogpath=/Delete/Invoice.xdo").result);
    }

    @Test
    void runReportWritesOutputWithParametersFiltersAndCompares() throws IOException {
        upload("/Run/Invoice.xdo");
        Path target = dir.resolve("result");
        // Parameters are passed as p_NAME, and the output is expected to name this one in lower
        // case as "dept". The target "result" gets .xml appended.
        assertTrue(call("runReport", "catalogpath=/Run/Invoice.xdo", "target=" + target, "p_DEPT=10").result);
        String output = Files.readString(dir.resolve("result.xml"));
        assertTrue(output.contains("<parameter name=\"dept\"><value>10</value></parameter>"), output);

        Path filtered = dir.resolve("filtered.xml");
        // filterxml removes the named elements from the output before it is written, while the
        // path element is kept.
        assertTrue(call("runReport", "catalogpath=/Run/Invoice.xdo", "target=" + filtered, "p_DEPT=10", "filterxml=parameter,format").result);
        String kept = Files.readString(filtered);
        assertFalse(kept.contains("<parameter") || kept.contains("<format>"), kept);
        assertTrue(kept.contains("<path>/Run/Invoice.xdo</path>"), kept);

        // Comparing with an identical earlier output logs "No diff".
        Run same = call("runReport", "catalogpath=/Run/Invoice.xdo", "target=" + target, "p_DEPT=10",
                "comparewith=" + dir.resolve("result.xml"));
        assertTrue(same.output.contains("No diff"), same.output);
        // The baseline is copied first because the p_DEPT=20 run rewrites result.xml itself. The
        // differences go to result.dif, which still shows the old value 10.
        Files.copy(dir.resolve("result.xml"), dir.resolve("baseline.xml"));
        call("runReport", "catalogpath=/Run/Invoice.xdo", "target=" + target, "p_DEPT=20",
                "comparewith=" + dir.resolve("baseline.xml"));
        assertTrue(Files.readString(dir.resolve("result.dif")).contains("<value>10</value>"));
    }

    @Test
    void aWrongPasswordFailsEveryCommandWithTheServiceError() throws IOException {
        upload("/Denied/Invoice.xdo");
        // One entry for each server action, all run with a wrong password and expected to report
        // the service's access error.
        String[][] commands = {
            { "-listFolder", "catalogpath=/Denied" },
            { "-delete", "catalogpath=/Denied/Invoice.xdo" },
            { "-import", "source=" + dir.resolve("Invoice"), "catalogpath=/Denied/Other.xdo" },
            { "-export", "catalogpath=/Denied/Invoice.xdo", "target=" + dir.resolve("denied") },
            { "-exportFolder", "catalogpath=/Denied", "basedir=" + dir.resolve("deniedFolder") },
            { "-exportSecurity", "catalogpath=/Denied", "target=" + dir.resolve("denied.xml") },
            { "-runReport", "catalogpath=/Denied/Invoice.xdo", "target=" + dir.resolve("denied") },
        };
        for (String[] command : commands) {
            List<String> args = new ArrayList<String>(Arrays.asList(command));
            args.addAll(List.of(bipurl, "username=admin", "password=wrong"));
            Run denied = run(args.toArray(new String[0]));
            assertFalse(denied.result, command[0]);
            assertTrue(denied.output.contains("Access denied for user admin"), command[0] + ": " + denied.output);
        }
        // After all the refused commands the catalog folder still holds only the uploaded object:
        // delete removed nothing and import added nothing.
        assertEquals(List.of("Invoice.xdo"), Arrays.asList(catalog.resolve("Denied").toFile().list()));
    }
}
