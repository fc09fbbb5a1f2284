/*
 * Static helpers shared by the command tests. run calls CommandRunner.process in-process with
 * System.out redirected to a UTF-8 buffer and returns the result flag together with the captured
 * text, while write, reportFolder and entries build input files and read the entry names of zip
 * output.
 */
package oracle.xdo.tools.catalog.command;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Runs the command line in-process and keeps what it printed.
 */
public class CommandTestSupport {

    /**
     * Pairs the boolean from CommandRunner.process with everything printed during the call.
     */
    public static class Run {
        public final boolean result;
        public final String output;

        Run(boolean result, String output) {
            this.result = result;
            this.output = output;
        }
    }

    public static Run run(String... args) {
        PrintStream original = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // UTF-8 on both the PrintStream and toString keeps non-ASCII output intact whatever the
        // platform default is.
        System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            boolean result = CommandRunner.process(args);
            // The output is read before finally restores System.out; autoflush has already pushed
            // each println into the buffer.
            return new Run(result, captured.toString(StandardCharsets.UTF_8));
        } finally {
            System.setOut(original);
        }
    }

    public static Path write(Path file, String content) throws IOException {
        // Creates missing parent folders first; writeString then replaces any existing file and
        // returns the path so callers can chain it.
        Files.createDirectories(file.getParent());
        return Files.writeString(file, content);
    }

    /**
     * A report folder as unzipObject leaves it: Invoice.xdo, Invoice.meta and Invoice.rtf.
     */
    public static Path reportFolder(Path parent, String name) throws IOException {
        Path folder = parent.resolve(name);
        // The template url names name.rtf, so the layout written below is the one the .xdo refers
        // to.
        write(folder.resolve(name + ".xdo"), "<report><templates>"
                + "<template label=\"Main layout\" url=\"" + name + ".rtf\" type=\"rtf\" locale=\"en_US\"/>"
                + "</templates><description>Monthly invoice</description></report>");
        write(folder.resolve(name + ".meta"), "<metadata><entries>"
                + "<entry><key><![CDATA[bip:DisplayName]]></key><value><![CDATA[" + name + " caption]]></value></entry>"
                + "</entries></metadata>");
        write(folder.resolve(name + ".rtf"), "{\\rtf1\\ansi{\\info{\\title " + name + "}}\\pard Invoice for <?CUSTOMER?>\\par}");
        return folder;
    }

    public static List<String> entries(Path zip) throws IOException {
        List<String> names = new ArrayList<String>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            // Reads entries in stored order until getNextEntry returns null; only names are
            // collected, contents are skipped.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
                names.add(entry.getName());
            }
        }
        return names;
    }
}
