/*
 * Checks the catalog actions that work only on local files, driving each one through the run
 * helper, which takes command-line style arguments and returns a result flag with the captured log
 * output. Every test builds its inputs in its own temporary folder. reportFolder supplies a sample
 * object folder and write creates small text files. A few tests call CommandRunner, TestFileSize,
 * CommandLogger and CoreCommand directly, to check client-config defaults, logging and metadata
 * generation outside the runner.
 */
package oracle.xdo.tools.catalog.command;

import static oracle.xdo.tools.catalog.command.CommandTestSupport.entries;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.reportFolder;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.run;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.write;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.xdo.tools.catalog.command.CommandTestSupport.Run;

class LocalCommandsTest {

    /**
     * JUnit injects a new empty directory for each test method because the field is not static, so
     * files left by one test never reach another.
     */
    @TempDir
    Path dir;


    @Test
    void zipObjectPacksAReportFolderUnderInternalNames() throws IOException {
        Path folder = reportFolder(dir, "Invoice");
        // The target has no extension and zipObject appends .xdoz, which is why the archive is
        // read back as Invoice.xdoz.
        assertTrue(run("-zipObject", "source=" + folder, "target=" + dir.resolve("Invoice")).result);
        List<String> names = entries(dir.resolve("Invoice.xdoz"));
        // The report and meta files go in under the internal names _report.xdo and ~metadata.meta,
        // while the layout keeps its own name; the entry list is the failure message.
        assertTrue(names.containsAll(List.of("_report.xdo", "~metadata.meta", "Invoice.rtf")), names.toString());
        try (ZipFile zip = new ZipFile(dir.resolve("Invoice.xdoz").toFile())) {
            // A byte-for-byte comparison shows the layout is stored unchanged.
            assertArrayEquals(Files.readAllBytes(folder.resolve("Invoice.rtf")), zip.getInputStream(zip.getEntry("Invoice.rtf")).readAllBytes());
        }

        Files.createDirectories(dir.resolve("plain"));
        // The short alias -zip is used, and it refuses a folder that holds no object files.
        Run notAnObject = run("-zip", "source=" + dir.resolve("plain"), "target=" + dir.resolve("plain.zip"));
        assertFalse(notAnObject.result);
        assertTrue(notAnObject.output.contains("Source is not a valid BI Publisher object"), notAnObject.output);
    }

    @Test
    void unzipObjectExtractsRewritesMetaAndHonoursOverwrite() throws IOException {
        Path folder = reportFolder(dir, "Invoice");
        run("-zipObject", "source=" + folder, "target=" + dir.resolve("Invoice"));
        String zip = "source=" + dir.resolve("Invoice.xdoz");
        Path target = dir.resolve("out");

        // The catalog path is URL-encoded in the meta file: slashes become %2F and the space
        // becomes +, so "/Sales/My Invoice.xdo" is found as "%2FSales%2FMy+Invoice.xdo".
        assertTrue(run("-unzipObject", zip, "target=" + target, "catalogpath=/Sales/My Invoice.xdo").result);
        assertTrue(Files.exists(target.resolve("_report.xdo")));
        assertTrue(Files.readString(target.resolve("~metadata.meta")).contains("%2FSales%2FMy+Invoice.xdo"));

        // Unzipping again into the now filled folder without overwrite fails with "File exists";
        // the -unzip alias is checked here too.
        Run again = run("-unzip", zip, "target=" + target);
        assertFalse(again.result);
        assertTrue(again.output.contains("File exists"), again.output);

        // The stray file shows that overwrite=true clears the target folder instead of merging
        // into it: afterwards it is gone while the extracted layout is back.
        Files.writeString(target.resolve("stale.txt"), "old");
        assertTrue(run("-unzipObject", zip, "target=" + target, "overwrite=true").result);
        assertFalse(Files.exists(target.resolve("stale.txt")));
        assertTrue(Files.exists(target.resolve("Invoice.rtf")));
    }

    @Test
    void diffTellsEqualAndDifferentFilesApartAndFailsOnAMissingOne() throws IOException {
        Path a = write(dir.resolve("a.txt"), "one\ntwo\n");
        Path b = write(dir.resolve("b.txt"), "one\ntwo\n");
        Path c = write(dir.resolve("c.txt"), "one\n");
        // Equal files report "No diffs". Different files still give a true result and only log the
        // difference. A missing target makes the command fail.
        assertTrue(run("-diff", "source=" + a, "target=" + b).output.contains("No diffs"));
        Run different = run("-diff", "source=" + a, "target=" + c);
        assertTrue(different.result);
        assertTrue(different.output.contains("are different"), different.output);
        assertFalse(run("-diff", "source=" + a, "target=" + dir.resolve("none.txt")).result);
    }

    @Test
    void runWritesProcessOutputToAFileOrToTheLog() throws IOException {
        Path output = dir.resolve("echo.out");
        // output= sends the process's standard output to the file; trim drops the line break that
        // echo adds.
        assertTrue(run("-run", "cmd=echo written", "output=" + output).result);
        assertEquals("written", Files.readString(output).trim());

        // The args value is URL-decoded before use, so "50%25 done" reaches echo as "50% done";
        // lines copied into the log end in \r\n.
        Run logged = run("-run", "cmd=echo logged", "args=50%25 done");
        assertTrue(logged.output.contains("logged 50% done\r\n"), logged.output);

        // The script writes 200000 bytes to standard error before its echo, and the preemptive
        // timeout turns a blocked run into a test failure instead of a hang.
        Path script = write(dir.resolve("noisy.sh"), "head -c 200000 /dev/zero >&2\necho done $1\n");
        Run noisy = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> run("-run", "cmd=sh", "args=" + script + " once"));
        assertTrue(noisy.output.contains("done once\r\n"), noisy.output);
        // input= feeds the script to sh on standard input. With no argument, $1 is empty and the
        // line reads "done".
        Run piped = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> run("-run", "cmd=sh", "input=" + script));
        assertTrue(piped.output.contains("done\r\n"), piped.output);
    }

    @Test
    void filterXmlRemovesElementsIntoATargetOrInPlace() throws IOException {
        // A appears at two depths. The relative xpath "A" removes both, while "/ROOT/D" removes
        // only the top-level D together with its child E.
        Path source = write(dir.resolve("data.xml"), "<ROOT><A>1</A><B><A>2</A></B><C>3</C><D><E/></D></ROOT>");
        Path target = dir.resolve("filtered.xml");
        assertTrue(run("-filterXml", "source=" + source, "target=" + target, "xpath=A,/ROOT/D").result);
        String filtered = Files.readString(target);
        assertFalse(filtered.contains("<A>") || filtered.contains("<D>"), filtered);
        assertTrue(filtered.contains("<C>3</C>"), filtered);

        // Without a target the source is filtered in place, and no .bak copy is left beside it.
        assertTrue(run("-filterXml", "source=" + source, "xpath=C").result);
        assertFalse(Files.readString(source).contains("<C>"));
        assertFalse(Files.exists(dir.resolve("data.xml.bak")));

        // A list of only commas and a missing xpath both succeed, and the first A element is still
        // present after them.
        assertTrue(run("-filterXml", "source=" + source, "xpath=,,").result);
        assertTrue(run("-filterXml", "source=" + source).result);
        assertTrue(Files.readString(source).contains("<A>1</A>"));
    }

    @Test
    void jobFileRunsItsTasksWithBoundPropertiesOrOnlyTheNamedOnes() throws IOException {
        Path folder = reportFolder(dir, "Invoice");
        Path out = Files.createDirectories(dir.resolve("out"));
        // %1$s appears twice, so each String.format call gives a task its name and a target file
        // of the same name; ${outdir} is left for the job to fill from its property.
        String task = "<task name=\"%1$s\"><commands><command name=\"zipObject\"><options>"
                + "<option name=\"source\">" + folder + "</option>"
                + "<option name=\"target\">${outdir}/%1$s</option></options></command></commands></task>";
        Path job = write(dir.resolve("job.xml"), "<job name=\"pack\"><properties>"
                + "<property name=\"outdir\">" + out + "</property></properties><tasks>"
                + String.format(task, "first") + String.format(task, "second") + "</tasks></job>");

        // A job file path as the only argument runs all of its tasks.
        Run all = run(job.toString());
        assertTrue(all.result, all.output);
        assertTrue(Files.exists(out.resolve("first.xdoz")) && Files.exists(out.resolve("second.xdoz")));

        Files.delete(out.resolve("first.xdoz"));
        Files.delete(out.resolve("second.xdoz"));
        // tasks=second limits the run to that task, so only second.xdoz is created again.
        run(job.toString(), "tasks=second");
        assertFalse(Files.exists(out.resolve("first.xdoz")));
        assertTrue(Files.exists(out.resolve("second.xdoz")));

        // Both a missing file and an XML file whose root is not job are refused as an unknown
        // action.
        for (Path group : List.of(dir.resolve("none.xml"), write(dir.resolve("other.xml"), "<other/>"))) {
            Run refused = run(group.toString());
            assertFalse(refused.result);
            assertTrue(refused.output.contains("No such command."), refused.output);
        }
    }

    @Test
    void clientConfigDefaultsPreferTheActionEntryAndYieldToTheCommandLine() throws IOException {
        Path folder = reportFolder(dir, "Invoice");
        // Entries use the properties-DTD format. A key written as option@action applies only to
        // that action and takes precedence over the plain key.
        Path config = write(dir.resolve("config/xmlp-client-config.xml"),
                "<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\"><properties>"
                + "<entry key=\"target@zipObject\">" + dir.resolve("forAction") + "</entry>"
                + "<entry key=\"target\">" + dir.resolve("plain") + "</entry></properties>");
        // The property names the folder that holds xmlp-client-config.xml, hence getParent(); it
        // is cleared in finally so no later test reads this config.
        System.setProperty(CommandRunner.XMLP_CLIENT_CONFIG_PATH, config.getParent().toString());
        try {
            run("-zipObject", "source=" + folder);
            assertTrue(Files.exists(dir.resolve("forAction.xdoz")));
            assertFalse(Files.exists(dir.resolve("plain.xdoz")));

            // A target given on the command line overrides both config entries.
            run("-zipObject", "source=" + folder, "target=" + dir.resolve("given"));
            assertTrue(Files.exists(dir.resolve("given.xdoz")));

            // The runner is built before the archive is deleted, and execute still re-creates it
            // from the config default.
            CommandRunner runner = new CommandRunner(new String[] { "-zipObject", "source=" + folder });
            Files.delete(dir.resolve("forAction.xdoz"));
            assertTrue(runner.execute());
            assertTrue(Files.exists(dir.resolve("forAction.xdoz")));
            // Changing an option on one parsed CommandOptions does not carry over, because a later
            // parse again returns the config value.
            runner.parseCommandLineOptions(new String[] { "-zipObject" }).setOption("target", "changed");
            assertEquals(dir.resolve("forAction").toString(),
                    runner.parseCommandLineOptions(new String[] { "-zipObject" }).getOption("target"));
        } finally {
            System.clearProperty(CommandRunner.XMLP_CLIENT_CONFIG_PATH);
        }
    }

    @Test
    void testFileSizeIsTrueOnlyForAnEmptyFile() throws IOException {
        // A child logger under a job-level logger writes into an in-memory stream, so its message
        // can be checked.
        CommandLogger logger = new CommandLogger("job", CommandLogger.LOGLEVEL_JOB).createChildLogger("size", 1);
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        logger.setOutput(new java.io.PrintStream(log, true));

        // TestFileSize returns true only for a zero-length file. A missing file returns false and
        // logs "File does not exists", spelled as in the code.
        TestFileSize empty = new TestFileSize(write(dir.resolve("empty.txt"), "").toString());
        TestFileSize full = new TestFileSize(write(dir.resolve("full.txt"), "x").toString());
        TestFileSize missing = new TestFileSize(dir.resolve("missing.txt").toString());
        missing.setLogger(logger);
        assertTrue(empty.execute());
        assertFalse(full.execute());
        assertFalse(missing.execute());
        assertTrue(log.toString().contains("File does not exists"), log.toString());
    }

    @Test
    void metadataXmlIsWrittenFromThePropertiesAloneWithoutAMeta() throws IOException {
        java.util.Properties props = new java.util.Properties();
        props.setProperty("path", "%2FSales%2FInvoice.xdo");
        // With null for the meta, the XML is built from the properties alone, with each key
        // wrapped in CDATA.
        assertTrue(CoreCommand.getMetadataXML(null, props).contains("<key><![CDATA[path]]></key>"));
    }

    @Test
    void unknownActionIsRefused() {
        // An unknown action fails with the same message as the refused job files.
        Run unknown = run("-noSuchAction", "source=x");
        assertFalse(unknown.result);
        assertTrue(unknown.output.contains("No such command."));
    }
}
