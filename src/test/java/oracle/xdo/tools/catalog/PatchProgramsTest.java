/*
 * End-to-end tests of the catalog patch tools. Each test builds a small repository on disk under a
 * JUnit temp directory, runs BIPOrchestrationUtil or WebCatDiff in-process through their main
 * methods, and checks which files they wrote. createRepository runs before every test and lays out
 * a report with one RTF layout, a data model and a sub-template folder, plus French and German
 * XLIFF translations; helpers add a data model without a caption or further objects. Orchestration
 * is checked in repository, folder and object modes, with and without NLS, and the output of
 * createPatch is fed into applyPatch to check the web catalog it produces. Refusals are detected
 * by capturing System.out and matching the logged text.
 */
package oracle.xdo.tools.catalog;

import static oracle.xdo.tools.catalog.command.CommandTestSupport.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PatchProgramsTest {

    /**
     * Minimal RTF layout shared by the report and the sub-template; its literal text "Sales for"
     * matches the source string of the layout XLIFF units written in createRepository.
     */
    private static final String RTF = "{\\rtf1\\ansi{\\info{\\title Layout}}\\pard Sales for <?REGION?>\\par}";

    @TempDir
    Path dir;

    Path repo;
    Path translations;

    /**
     * Builds a meta file in the key/value layout that MetaXmlFileHandler reads, with a URL-encoded
     * catalog path and a display-name caption; for example meta("%2FShared%2FSales.xdo", "Sales
     * Report") gives a path entry that the patchInfo later shows decoded as /Shared/Sales.xdo.
     */
    private static String meta(String path, String caption) {
        return "<metadata><entries><entry><key><![CDATA[path]]></key><value><![CDATA[" + path + "]]></value></entry>"
                + "<entry><key><![CDATA[bip:DisplayName]]></key><value><![CDATA[" + caption + "]]></value></entry>"
                + "</entries></metadata>";
    }

    /**
     * One-unit XLIFF 1.2 document; source and target are inserted without escaping, so callers
     * pass only text that contains no markup characters.
     */
    private static String xliff(String source, String target) {
        return "<xliff version=\"1.2\"><file original=\"x\" source-language=\"en\"><body><trans-unit id=\"1\">"
                + "<source>" + source + "</source><target>" + target + "</target></trans-unit></body></file></xliff>";
    }

    /** A repository with a report, a data model and a sub-template folder, and French and German translations. */
    @BeforeEach
    void createRepository() throws IOException {
        // Each object folder repeats its name in the meta and object files (Sales/Sales.meta,
        // Sales/Sales.xdo). Common has no object file, only a meta whose path ends in .xsb and an
        // RTF, yet the tests expect it under templates.
        repo = dir.resolve("repo");
        write(repo.resolve("Sales/Sales.meta"), meta("%2FShared%2FSales.xdo", "Sales Report"));
        write(repo.resolve("Sales/Sales.xdo"), "<report><templates><template url=\"Layout.rtf\" type=\"rtf\" locale=\"en_US\"/></templates></report>");
        write(repo.resolve("Sales/Layout.rtf"), RTF);
        write(repo.resolve("SalesDM/SalesDM.meta"), meta("%2FShared%2FSalesDM.xdm", "Sales Data"));
        write(repo.resolve("SalesDM/SalesDM.xdm"), "<dataModel/>");
        write(repo.resolve("Common/Common.meta"), meta("%2FShared%2FCommon.xsb", "Common Parts"));
        write(repo.resolve("Common/Common.rtf"), RTF);
        translations = dir.resolve("translations");
        // Translations mirror the repository's folder names: layouts are named name_lang.xlf and
        // the meta caption name_meta_lang.xlf. Only French has a caption translation; German has
        // just a layout one.
        write(translations.resolve("Sales/Sales_meta_fr.xlf"), xliff("Sales Report", "Rapport des ventes"));
        write(translations.resolve("Sales/Layout_fr.xlf"), xliff("Sales for", "Ventes pour"));
        write(translations.resolve("Sales/Layout_de.xlf"), xliff("Sales for", "Umsatz"));
    }

    /** A data model whose meta has a path but no caption. */
    private void plainDataModel() throws IOException {
        // The meta has a path entry but no bip:DisplayName entry, which the tests use to check
        // output for an object without a caption.
        write(repo.resolve("Plain/Plain.meta"), "<metadata><entries><entry><key><![CDATA[path]]></key>"
                + "<value><![CDATA[%2FShared%2FPlain.xdm]]></value></entry></entries></metadata>");
        write(repo.resolve("Plain/Plain.xdm"), "<dataModel/>");
    }

    /**
     * Lists every regular file below root as a path relative to root; a missing root gives an
     * empty set, so a directory a refused run never created can still be asserted on, and
     * try-with-resources closes the walk stream.
     */
    private static Set<String> files(Path root) throws IOException {
        if (!Files.exists(root)) {
            return Set.of();
        }
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString()).collect(Collectors.toSet());
        }
    }

    /**
     * Swaps System.out for an in-memory stream while run executes and restores the original in
     * finally even if run throws, so later tests print normally; autoflush puts each println into
     * the buffer at once.
     */
    private static String printed(Runnable run) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            run.run();
        } finally {
            System.setOut(original);
        }
        return out.toString();
    }

    /**
     * Creates dir/name and its parents if absent and returns it; an existing directory is
     * accepted, since createDirectories does not fail on one.
     */
    private Path target(String name) throws IOException {
        return Files.createDirectories(dir.resolve(name));
    }

    @Test
    void orchestrationGathersObjectsFoldersAndRepositoriesWithPatchInfo() throws IOException {
        // Repository mode with -englishXliff true: each object lands in a folder for its kind, RTF
        // layouts get an _en suffix (Layout.rtf becomes Layout_en.rtf), and one patchInfo per
        // object records the decoded path and the flag.
        Path target = target("repository");
        BIPOrchestrationUtil.main(new String[] { "-source", repo.toString(), "-target", target.toString(),
            "-mode", "repository", "-englishXliff", "true" });
        assertTrue(files(target).containsAll(Set.of("reports/Sales/Sales.xdo", "reports/Sales/Layout_en.rtf",
                "reports/Sales/Sales.meta", "reports/Sales/Sales.properties", "datamodels/SalesDM/SalesDM.xdm",
                "templates/Common/Common_en.rtf", "patchInfo/Sales.patchInfo", "patchInfo/SalesDM.patchInfo",
                "patchInfo/Common.patchInfo")), files(target).toString());
        String patchInfo = Files.readString(target.resolve("patchInfo/Sales.patchInfo"));
        assertTrue(patchInfo.contains("path=/Shared/Sales.xdo") && patchInfo.contains("englishXliff=true"), patchInfo);
        // The template locale en_US in the source .xdo must be rewritten to the bare language en.
        assertTrue(Files.readString(target.resolve("reports/Sales/Sales.xdo")).contains("locale=\"en\""));
        // Whitespace is stripped so the check does not depend on how the meta is indented; the
        // sub-template meta must gain a bip:DefaultLocale entry of en.
        String subTemplateMeta = Files.readString(target.resolve("templates/Common/Common.meta")).replaceAll("\\s", "");
        assertTrue(subTemplateMeta.contains("bip:DefaultLocale]]></key><value><![CDATA[en]]>"), subTemplateMeta);

        Path folder = target("folder");
        // Folder mode on the data model folder must produce exactly these five files, including a
        // second properties file under patch/.
        BIPOrchestrationUtil.main(new String[] { "-source", repo.resolve("SalesDM").toString(), "-target",
            folder.toString(), "-mode", "folder" });
        assertEquals(Set.of("datamodels/SalesDM/SalesDM.xdm", "datamodels/SalesDM/SalesDM.meta",
                "datamodels/SalesDM/SalesDM.properties", "patch/SalesDM.properties", "patchInfo/SalesDM.patchInfo"),
                files(folder));

        Path object = target("object");
        // Object mode on a single .xdo copies that object and its patchInfo but not the layout
        // beside it.
        BIPOrchestrationUtil.main(new String[] { "-source", repo.resolve("Sales/Sales.xdo").toString(), "-target",
            object.toString(), "-mode", "object" });
        assertTrue(files(object).containsAll(Set.of("reports/Sales/Sales.xdo", "patchInfo/Sales.patchInfo")));
        assertFalse(files(object).contains("reports/Sales/Layout_en.rtf"));
    }

    @Test
    void orchestrationTakesShortTemplateNamesMetaWithoutCaptionAndFoldersNamedLikeBipub() throws IOException {
        // A template name of two letters must still be picked up and renamed ab_en.rtf.
        write(repo.resolve("Sales/ab.rtf"), RTF);
        plainDataModel();
        Path target = target("repository");
        BIPOrchestrationUtil.main(new String[] { "-source", repo.toString(), "-target", target.toString(), "-mode", "repository" });
        // Plain's meta has no caption, yet it must still get a patchInfo.
        assertTrue(files(target).containsAll(Set.of("reports/Sales/ab_en.rtf", "patchInfo/Sales.patchInfo",
                "patchInfo/Plain.patchInfo")), files(target).toString());

        Path folder = target("folder");
        // Moving the data model to bipubs/Sales/SalesDM checks that folder mode still writes
        // datamodels/SalesDM when the source sits below folders with those names.
        Path source = dir.resolve("bipubs/Sales/SalesDM");
        Files.createDirectories(source.getParent());
        Files.move(repo.resolve("SalesDM"), source);
        BIPOrchestrationUtil.main(new String[] { "-source", source.toString(), "-target", folder.toString(), "-mode", "folder" });
        assertTrue(files(folder).contains("datamodels/SalesDM/SalesDM.xdm"), files(folder).toString());
    }

    @Test
    void orchestrationForATranslationTakesOnlyThatLanguageAndItsCaption() throws IOException {
        // The caption XLIFF gets a leading unit with no target, so the caption must come from the
        // unit that has one.
        write(translations.resolve("Sales/Sales_meta_fr.xlf"), xliff("Sales Report", "Rapport des ventes")
                .replace("<body>", "<body><trans-unit id=\"0\"><source>Untranslated</source></trans-unit>"));
        Path target = target("nls");
        BIPOrchestrationUtil.main(new String[] { "-source", repo.toString(), "-target", target.toString(),
            "-mode", "repository", "-nls", "true", "-language", "fr", "-translationSource", translations.toString() });
        // With -nls only files for -language fr are taken from the translation source: both French
        // XLIFFs appear, no German one and no .xdo.
        assertTrue(files(target).containsAll(Set.of("reports/Sales/Layout_fr.xlf", "reports/Sales/Sales_meta_fr.xlf")));
        assertFalse(files(target).stream().anyMatch(name -> name.endsWith("_de.xlf") || name.endsWith(".xdo")));
        String patchInfo = Files.readString(target.resolve("patchInfo/Sales.patchInfo"));
        // The patchInfo carries the translated caption under l_caption and marks the patch as NLS.
        assertTrue(patchInfo.contains("l_caption=Rapport des ventes") && patchInfo.contains("patchType=NLS"), patchInfo);
    }

    @Test
    void localeOfATranslationFileIsItsLanguage() {
        // parseLocale returns an array whose first element is the language, both with and without
        // a country part.
        assertEquals("fr", DiffUtil.parseLocale("Layout_fr_CA.xlf")[0]);
        assertEquals("fr", DiffUtil.parseLocale("Layout_fr.xlf")[0]);
    }

    @Test
    void orchestrationRefusesATargetThatIsNoDirectoryOrAMissingMode() throws IOException {
        // The target directory is never created, so the run must log it as invalid and leave it
        // absent rather than create it.
        Path missing = dir.resolve("missing");
        String log = printed(() -> BIPOrchestrationUtil.main(new String[] { "-debug", "-source", repo.toString(),
            "-target", missing.toString(), "-mode", "repository" }));
        assertTrue(log.contains(missing + " not a valid target path"), log);
        assertFalse(Files.exists(missing));
        Path target = target("noMode");
        log = printed(() -> BIPOrchestrationUtil.main(new String[] { "-debug", "-source", repo.toString(), "-target", target.toString() }));
        // Without -mode nothing may run; the two spaces are part of the logged message and must
        // stay for the match.
        assertTrue(log.contains("Missing  or Invalid -mode parameter"), log);
    }

    @Test
    void createPatchWritesDiffsAndOpatchCopiesPerObjectAndFolder() throws Exception {
        Path target = target("patch");
        // createPatch writes .diff files under patch/ and full copies under opatch/, split into an
        // OracleFusionApps tree for objects and an OracleFusionAppsCaptions tree for metas; report
        // files become _report.xdo, data models _datamodel.xdm and sub-template RTFs
        // _template_en.rtf.
        WebCatDiff.main(new String[] { "-cmd", "createPatch", "-mode", "repository", "-source", repo.toString(),
            "-target", target.toString() });
        Set<String> written = files(target);
        assertTrue(written.containsAll(Set.of(
                "patch/OracleFusionApps/root/shared/Shared/Sales.xdo/_report.xdo.diff",
                "patch/OracleFusionApps/root/shared/Shared/Sales.xdo/Layout_en.rtf.diff",
                "patch/OracleFusionApps/root/shared/Shared/SalesDM.xdm/_datamodel.xdm.diff",
                "patch/OracleFusionApps/root/shared/Shared/Common.xsb/_template_en.rtf.diff",
                "patch/OracleFusionAppsCaptions/root/shared/Shared/Sales.xdo/Sales.meta.diff",
                "patch/OracleFusionAppsCaptions/root/shared/Shared/Common.xsb/Common.meta.diff",
                "opatch/OracleFusionApps/root/shared/Shared/Sales.xdo/_report.xdo",
                "opatch/OracleFusionAppsCaptions/root/shared/Shared/Sales.xdo/Sales.meta")), written.toString());

        Path object = target("objectPatch");
        // Object mode on a lone .xdm still writes its diff under the full catalog path
        // /Shared/SalesDM.xdm taken from the meta.
        WebCatDiff.main(new String[] { "-cmd", "createPatch", "-mode", "object", "-source",
            repo.resolve("SalesDM/SalesDM.xdm").toString(), "-target", object.toString() });
        assertTrue(files(object).contains("patch/OracleFusionApps/root/shared/Shared/SalesDM.xdm/_datamodel.xdm.diff"));

        Path nls = target("nlsPatch");
        WebCatDiff.main(new String[] { "-cmd", "createPatch", "-mode", "repository", "-source", repo.toString(),
            "-target", nls.toString(), "-nls", "true", "-language", "fr", "-translationSource", translations.toString() });
        // Only files under patch/ are compared, so the set must hold exactly the two French XLIFF
        // diffs: the layout in the objects tree and the caption in the captions tree.
        Set<String> translated = files(nls).stream().filter(name -> name.startsWith("patch/")).collect(Collectors.toSet());
        assertEquals(Set.of("patch/OracleFusionApps/root/shared/Shared/Sales.xdo/Layout_fr.xlf.diff",
                "patch/OracleFusionAppsCaptions/root/shared/Shared/Sales.xdo/Sales_meta_fr.xlf.diff"), translated);

        // A caption with an ampersand checks that the batch injection XML escapes it as &amp;.
        write(repo.resolve("QA/QA.meta"), meta("%2FShared%2FQA.xdm", "Questions & Answers"));
        write(repo.resolve("QA/QA.xdm"), "<dataModel/>");
        Path batch = target("batchPatch");
        WebCatDiff.main(new String[] { "-cmd", "createPatch", "-mode", "repository", "-source", repo.toString(),
            "-target", batch.toString(), "-batchInject" });
        // With -batchInject the per-object diff trees give way to one batch_inject.xml and its
        // diff; the XML lists catalog paths below /shared and captions tagged with the language
        // l_en.
        assertTrue(files(batch).containsAll(Set.of("patch/batch_inject.xml", "patch/batch_inject.diff")));
        assertFalse(files(batch).stream().anyMatch(name -> name.startsWith("patch/OracleFusionApps")));
        String injection = Files.readString(batch.resolve("patch/batch_inject.xml"));
        assertTrue(injection.contains("<path>/shared/Shared/Sales.xdo/_report.xdo</path>")
                && injection.contains("<caption lang=\"l_en\">Questions &amp; Answers</caption>"), injection);
    }

    @Test
    void applyPatchWritesThePatchedItemsIntoTheWebCatalog() throws Exception {
        plainDataModel();
        Path target = target("patch");
        WebCatDiff.main(new String[] { "-cmd", "createPatch", "-mode", "repository", "-source", repo.toString(),
            "-target", target.toString() });
        Path instance = target("instance");
        Path webcat = target("webcat");
        // applyPatch throws checked exceptions, which Runnable cannot, so they are rethrown
        // unchecked and fail the test.
        String log = printed(() -> {
            try {
                WebCatDiff.main(new String[] { "-debug", "-cmd", "applyPatch", "-oracleInstance", instance.toString(),
                    "-source", target.toString(), "-webcat", webcat.toString() });
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The caption diff must be logged before the report diff, so metas are applied ahead of
        // the objects.
        assertTrue(log.indexOf("Sales.meta.diff") < log.indexOf("_report.xdo.diff"), log);
        // Applying writes each object folder plus an .atr file beside it, and the layout must
        // arrive byte for byte as in the repository.
        assertTrue(files(webcat).containsAll(Set.of("shared/Shared/Sales.xdo/_report.xdo", "shared/Shared/Sales.xdo.atr",
                "shared/Shared/SalesDM.xdm/_datamodel.xdm", "shared/Shared/Common.xsb/_template_en.rtf")), files(webcat).toString());
        assertEquals(Files.readString(repo.resolve("Sales/Layout.rtf")),
                Files.readString(webcat.resolve("shared/Shared/Sales.xdo/Layout_en.rtf")));
        assertTrue(Files.readString(webcat.resolve("shared/Shared/Sales.xdo.atr")).contains("caption=l_en=Sales Report"));
        // Plain has no caption, so its .atr must not contain the text null.
        assertFalse(Files.readString(webcat.resolve("shared/Shared/Plain.xdm.atr")).contains("null"));

        Path emptyCatalog = target("emptyCatalog");
        // Each row points just one of the three locations, instance, source or web catalog, at the
        // missing dir/none, with the other two valid.
        String[][] wrong = {
            { "-oracleInstance", dir.resolve("none").toString(), "-source", target.toString(), "-webcat", emptyCatalog.toString() },
            { "-oracleInstance", instance.toString(), "-source", dir.resolve("none").toString(), "-webcat", emptyCatalog.toString() },
            { "-oracleInstance", instance.toString(), "-source", target.toString(), "-webcat", dir.resolve("none").toString() },
        };
        for (String[] options : wrong) {
            String refused = printed(() -> {
                try {
                    WebCatDiff.main(Stream.concat(Stream.of("-debug", "-cmd", "applyPatch"), Stream.of(options)).toArray(String[]::new));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // Every such run must log an invalid-argument error.
            assertTrue(refused.contains("!!Error!! Invalid"), refused);
        }
        // None of the refused runs may write into the catalog or create the missing path.
        assertEquals(Set.of(), files(emptyCatalog));
        assertFalse(Files.exists(dir.resolve("none")));
    }
}
