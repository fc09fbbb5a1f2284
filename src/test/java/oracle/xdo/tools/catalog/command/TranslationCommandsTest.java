/*
 * Exercises the catalog tool's translation commands through the shared `run` helper and checks the
 * result flag, the console output or the files written. The commands tested are `-xliff`
 * extraction for xdo, meta, rtf, xdm and xpt sources, for one file and for a folder, and
 * `-checkXliff` with its level and mode filters. They also include `-unzipObject` in xliff and
 * fusionapps modes with `-zipObject` reversing it, `-rtf2xsl` and `-checkAccessibility`. Each test
 * builds its inputs in its own temporary directory with `write`, `zip` or `reportFolder`, reusing
 * the constant META, XLIFF and RTF texts.
 */
package oracle.xdo.tools.catalog.command;

import static oracle.xdo.tools.catalog.command.CommandTestSupport.entries;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.reportFolder;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.run;
import static oracle.xdo.tools.catalog.command.CommandTestSupport.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.xdo.tools.catalog.command.CommandTestSupport.Run;

class TranslationCommandsTest {

    /**
     * JUnit gives each test method a fresh directory, so files written by one test never show up
     * in another's `files` listing.
     */
    @TempDir
    Path dir;

    /**
     * A meta file with a display name and an upload name; fusionapps unzipping is expected to name
     * an xsbz template after the bip:UploadName value, and one test renames that key to check the
     * fallback name.
     */
    private static final String META = "<metadata><entries>"
            + "<entry><key><![CDATA[bip:DisplayName]]></key><value><![CDATA[Sales caption]]></value></entry>"
            + "<entry><key><![CDATA[bip:UploadName]]></key><value><![CDATA[Uploaded.rtf]]></value></entry>"
            + "</entries></metadata>";

    /**
     * Four trans-units with empty targets: an unclosed brace, a leading blank, an underscore word
     * and plain text; the test expects error 110 and warnings 300 and 320 among them, and nothing
     * for id 4.
     */
    private static final String XLIFF = "<xliff version=\"1.2\"><file original=\"x\" source-language=\"en\"><body>"
            + "<trans-unit id=\"1\"><source>Total {amount</source><target/></trans-unit>"
            + "<trans-unit id=\"2\"><source> Padded</source><target/></trans-unit>"
            + "<trans-unit id=\"3\"><source>P_DEPT</source><target/></trans-unit>"
            + "<trans-unit id=\"4\"><source>Fine text</source><target/></trans-unit>"
            + "</body></file></xliff>";

    /**
     * A template with an info title and a table whose row is marked as a header (\trhdr), and a
     * body line holding the field <?CUSTOMER?>; it serves as the accessible template, as a layout
     * and as the rtf2xsl source.
     */
    private static final String RTF = "{\\rtf1\\ansi{\\fonttbl{\\f0 Arial;}}{\\info{\\title Invoice}}"
            + "\\trowd\\trhdr\\cellx100\\pard\\intbl Name\\cell\\row\\pard Invoice for <?CUSTOMER?>\\par}";

    /**
     * Entries come in name, content pairs (even index the entry name, odd index its UTF-8 text),
     * so the count must be even; the archive is written into the test directory under the given
     * name.
     */
    private Path zip(String name, String... entries) throws IOException {
        Path zip = dir.resolve(name);
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return zip;
    }


    /**
     * Lists only the direct children of the folder; a folder that does not exist makes `list`
     * return null and `Set.of` throw, which fails the test.
     */
    private static Set<String> files(Path folder) {
        return Set.of(folder.toFile().list());
    }

    @Test
    void xliffTakesTheTranslatableStringsOfEachFileType() throws IOException {
        Path folder = reportFolder(dir, "Invoice");
        // The target has no extension and the report is read from report.xlf, so the tool is
        // expected to add .xlf; the original attribute carries the source file name.
        assertTrue(run("-xliff", "source=" + folder.resolve("Invoice.xdo"), "target=" + dir.resolve("report")).result);
        String report = Files.readString(dir.resolve("report.xlf"));
        assertTrue(report.contains("<source>Main layout</source>") && report.contains("<source>Monthly invoice</source>"), report);
        assertTrue(report.contains("original=\"Invoice.xdo\""), report);

        // The target is caption.xlf but the file read is caption_meta.xlf: for a meta source,
        // _meta is expected before the extension.
        run("-xliff", "source=" + folder.resolve("Invoice.meta"), "target=" + dir.resolve("caption.xlf"));
        assertTrue(Files.readString(dir.resolve("caption_meta.xlf")).contains("<source>Invoice caption</source>"));

        run("-xliff", "source=" + folder.resolve("Invoice.rtf"), "target=" + dir.resolve("layout.xlf"));
        // The field tag in the RTF body text is expected as escaped text inside the source
        // element.
        assertTrue(Files.readString(dir.resolve("layout.xlf")).contains("<source>Invoice for &lt;?CUSTOMER?&gt;</source>"));

        // The SQL mentions P_DEPT, but only the parameter label may reach the XLIFF; the query
        // text must be left out.
        Path xdm = write(dir.resolve("Emp/Emp.xdm"), "<dataModel><dataSets><dataSet name=\"EMP\"><sql dataSourceRef=\"demo\">"
                + "select ename from emp where dept = :P_DEPT</sql></dataSet></dataSets>"
                + "<parameters><parameter name=\"P_DEPT\" label=\"Department\"/></parameters></dataModel>");
        run("-xliff", "source=" + xdm, "target=" + dir.resolve("emp.xlf"));
        String model = Files.readString(dir.resolve("emp.xlf"));
        assertTrue(model.contains("<source>Department</source>") && !model.contains("select"), model);

        // An xpt source is a zip whose layout.xml yields both an attribute value (title) and
        // element text.
        Path xpt = zip("Chart.xpt", "layout.xml", "<layout><chart title=\"Sales chart\">By quarter</chart></layout>");
        run("-xliff", "source=" + xpt, "target=" + dir.resolve("chart.xlf"));
        String chart = Files.readString(dir.resolve("chart.xlf"));
        assertTrue(chart.contains("<source>Sales chart</source>") && chart.contains("<source>By quarter</source>"), chart);
    }

    @Test
    void xliffOfAFolderWritesBesideEachFileAndDropsETextTemplates() throws IOException {
        Path folder = reportFolder(dir, "Invoice");
        // Replaces the report definition so that its only template is an etext one pointing at
        // Payment.rtf.
        write(folder.resolve("Invoice.xdo"), "<report><templates>"
                + "<template label=\"Payment file\" url=\"Payment.rtf\" type=\"etext\"/></templates></report>");
        write(folder.resolve("Payment.rtf"), RTF);
        // With no target, each output is expected beside its source, named after it, with _meta
        // added for the meta file.
        assertTrue(run("-xliff", "source=" + folder).result);
        assertTrue(files(folder).containsAll(Set.of("Invoice.xlf", "Invoice_meta.xlf")), files(folder).toString());
        // The etext template gets no XLIFF of its own.
        assertFalse(files(folder).contains("Payment.xlf"));
    }

    @Test
    void checkXliffReportsErrorsAndWarningsByLevelAndMode() throws IOException {
        Path xliff = write(dir.resolve("strings.xlf"), XLIFF);
        // With no level or mode, every finding is reported together with its trans-unit id.
        Run all = run("-checkXliff", "source=" + xliff);
        assertTrue(all.output.contains("XLF-ERROR-110") && all.output.contains("trans-unit-id=\"1\""), all.output);
        assertTrue(all.output.contains("XLF-WARNING-300") && all.output.contains("XLF-WARNING-320"), all.output);
        assertFalse(all.output.contains("trans-unit-id=\"4\""), all.output);

        Run errors = run("-checkXliff", "source=" + xliff, "level=ERROR");
        assertTrue(errors.output.contains("XLF-ERROR-110") && !errors.output.contains("XLF-WARNING"), errors.output);
        // Level WARNING is expected to exclude errors, and fusionapps mode to drop the keyword
        // warning 320 while keeping 300.
        Run warnings = run("-checkXliff", "source=" + xliff, "level=WARNING", "mode=fusionapps");
        assertTrue(warnings.output.contains("XLF-WARNING-300"), warnings.output);
        assertFalse(warnings.output.contains("XLF-ERROR") || warnings.output.contains("XLF-WARNING-320"), warnings.output);

        // A data model is checked by extracting it first; the label's leading blank should give
        // warning 300.
        Path model = write(dir.resolve("model/Sales.xdm"), "<dataModel><parameters>"
                + "<parameter name=\"P_DEPT\" label=\" Department\"/></parameters></dataModel>");
        Run extracted = run("-checkXliff", "source=" + model);
        assertTrue(extracted.output.contains("XLF-WARNING-300"), extracted.output);
        // The extraction done for the check must leave no XLIFF beside the model, and no xdotmp
        // temporary file in the working directory.
        assertEquals(Set.of("Sales.xdm"), files(model.getParent()));
        try (var temps = Files.list(Path.of("."))) {
            assertTrue(temps.noneMatch(p -> p.getFileName().toString().startsWith("xdotmp")));
        }

        // A folder source is expected to be searched into subfolders.
        write(dir.resolve("folder/sub/more.xlf"), XLIFF);
        assertTrue(run("-checkXliff", "source=" + dir.resolve("folder")).output.contains("XLF-ERROR-110"));
    }

    @Test
    void unzipObjectWritesXliffOrRenamesForFusionAppsAndZipObjectReversesIt() throws IOException {
        // The entries are the report, the meta file, an English and a French (France) layout, and
        // an XLIFF for French already in the archive.
        Path archive = zip("Sales.xdoz", "_report.xdo", "<report><title label=\"Sales\"/></report>",
                "~metadata.meta", META, "Layout_en.rtf", RTF, "Layout_fr_FR.rtf", RTF, "Layout_fr.xlf", "<xliff/>");
        Path plain = dir.resolve("xliff/Sales");
        assertTrue(run("-unzipObject", "source=" + archive, "target=" + plain, "mode=xliff").result);
        // In xliff mode each entry's XLIFF keeps the entry's base name, and the meta entry gets
        // _meta.
        assertTrue(files(plain).containsAll(Set.of("_report.xlf", "~metadata_meta.xlf", "Layout_en.xlf", "Layout_fr.xlf")));

        Path fusion = dir.resolve("fusion/Sales");
        assertTrue(run("-unzipObject", "source=" + archive, "target=" + fusion, "mode=fusionapps").result);
        // Exact set: in fusionapps mode _report and ~metadata take the archive's name, Layout_en
        // loses its _en suffix while Layout_fr_FR keeps it, each file has an XLIFF, and the
        // archived Layout_fr.xlf is not copied.
        assertEquals(Set.of("Sales.xdo", "Sales.meta", "Layout.rtf", "Layout_fr_FR.rtf",
                "Sales.xlf", "Sales_meta.xlf", "Layout.xlf", "Layout_fr_FR.xlf"), files(fusion));

        // For an xsbz, the template _template_en.rtf is expected to be named after bip:UploadName
        // (Uploaded.rtf).
        Path template = zip("Common.xsbz", "~metadata.meta", META, "_template_en.rtf", RTF);
        Path common = dir.resolve("fusion/Common");
        run("-unzipObject", "source=" + template, "target=" + common, "mode=fusionapps");
        assertTrue(files(common).containsAll(Set.of("Uploaded.rtf", "Common.meta")), files(common).toString());
        // Without the bip:UploadName key, the template only loses its _en suffix and becomes
        // _template.rtf.
        Path unnamed = zip("Plain.xsbz", "~metadata.meta", META.replace("bip:UploadName", "other"), "_template_en.rtf", RTF);
        run("-unzipObject", "source=" + unnamed, "target=" + dir.resolve("fusion/Plain"), "mode=fusionapps");
        assertTrue(files(dir.resolve("fusion/Plain")).contains("_template.rtf"), files(dir.resolve("fusion/Plain")).toString());

        // Zipping the fusionapps folder back is expected to add .xdoz to the target and restore
        // the archive entry names, and no XLIFF file may be packed.
        assertTrue(run("-zipObject", "source=" + fusion, "target=" + dir.resolve("back"), "mode=fusionapps").result);
        List<String> names = entries(dir.resolve("back.xdoz"));
        assertTrue(names.containsAll(List.of("Layout_en.rtf", "Layout_fr_FR.rtf", "_report.xdo", "~metadata.meta")), names.toString());
        assertTrue(names.stream().noneMatch(name -> name.endsWith(".xlf")), names.toString());
    }

    @Test
    void rtf2xslWritesAStylesheetAndFailsOnAMissingSource() throws IOException {
        Path rtf = write(dir.resolve("Invoice.rtf"), RTF);
        Path xsl = dir.resolve("Invoice.xsl");
        assertTrue(run("-rtf2xsl", "source=" + rtf, "target=" + xsl).result);
        String stylesheet = Files.readString(xsl);
        // The field <?CUSTOMER?> is expected to become an xsl:value-of of .//CUSTOMER inside the
        // fo:block of its paragraph.
        assertTrue(stylesheet.contains("<fo:block>Invoice for <xsl:value-of select=\".//CUSTOMER\"/></fo:block>"), stylesheet);
        // A missing source must make the command report failure rather than write anything.
        assertFalse(run("-rtf2xsl", "source=" + dir.resolve("none.rtf"), "target=" + xsl).result);
    }

    @Test
    void checkAccessibilityPassesTitledTemplatesAndReportsTheOthers() throws IOException {
        write(dir.resolve("templates/good.rtf"), RTF);
        // The RTF template has a title and a header row, so no "not accessible" message is
        // expected.
        assertFalse(run("-checkAccessibility", "source=" + dir.resolve("templates/good.rtf")).output.contains("not accessible"));
        // No info title, and the table row lacks \trhdr, so both faults should be reported.
        write(dir.resolve("templates/sub/bad.rtf"), "{\\rtf1\\ansi\\trowd\\cellx100\\pard\\intbl Name\\cell\\row\\pard Text\\par}");
        // The folder is searched into subfolders; only bad.rtf may be named, with both of its
        // faults in one message.
        Run folder = run("-checkAccessibility", "source=" + dir.resolve("templates"));
        assertTrue(folder.output.contains("The template is not accessible: " + dir.resolve("templates/sub/bad.rtf")), folder.output);
        assertTrue(folder.output.contains("The template has no title. Table 1 has no header row."), folder.output);
        assertFalse(folder.output.contains("not accessible: " + dir.resolve("templates/good.rtf")), folder.output);
    }
}
