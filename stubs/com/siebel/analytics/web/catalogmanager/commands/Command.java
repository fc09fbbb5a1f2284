/*
 * Stand-in for the catalog manager's command processor, for the commands the patch programs
 * give it: inject (an item file, or a folder's caption, description, properties and security)
 * and injectBatch (the artifacts XML) write a diff file recording each item's catalog path,
 * signature and content; createPatch turns a diff into a patch for a production web catalog
 * folder; applyPatch writes the patch's items into that folder at their physical paths;
 * setItemProperties stores a properties file for an item of an offline catalog. Diffs and patches
 * are Java properties XML files. A plain stand-in: the catalog manager is not rebuilt.
 */
package com.siebel.analytics.web.catalogmanager.commands;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.siebel.analytics.web.catalogmanager.util.SAWUtil;

public class Command {

    /** Parts of a folder item that inject takes from a file. */
    private static final String[] FOLDER_FILES = { "properties", "security" };

    public void processCmdLine(String[] args) throws Exception {
        Map<String, String> options = new HashMap<String, String>();
        for (int i = 0; i < args.length; i++) {
            boolean hasValue = i + 1 < args.length && !args[i + 1].startsWith("-");
            options.put(args[i].substring(1), hasValue ? args[++i] : "true");
        }
        String cmd = options.get("cmd");
        Properties output = new Properties();
        if ("inject".equals(cmd)) {
            addItem(output, options.get("path"), options.get("signature"), options.get("item"),
                    options.get("caption"), options.get("description"), options.get("properties"),
                    options.get("security"));
        } else if ("injectBatch".equals(cmd)) {
            NodeList artifacts = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(options.get("inputFile"))).getElementsByTagName("artifact");
            for (int i = 0; i < artifacts.getLength(); i++) {
                Element artifact = (Element) artifacts.item(i);
                addItem(output, text(artifact, "path"), text(artifact, "signature"), text(artifact, "item"),
                        languages(artifact, "caption"), languages(artifact, "description"), text(artifact, "propertyFile"),
                        text(artifact, "securityFile"));
            }
        } else if ("createPatch".equals(cmd)) {
            output = load(options.get("inputFile"));
            output.setProperty("production", options.get("production"));
        } else if ("applyPatch".equals(cmd)) {
            output = load(options.get("inputFile"));
            applyPatch(output);
        } else if ("setItemProperties".equals(cmd)) {
            File target = new File(options.get("offline") + SAWUtil.createPhysicalPath(options.get("item")) + ".properties");
            target.getParentFile().mkdirs();
            Files.copy(new File(options.get("inputFile")).toPath(), target.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return;
        } else {
            throw new IllegalArgumentException("Unknown command: " + cmd);
        }
        File out = new File(options.get("forceOutputFile"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream stream = Files.newOutputStream(out.toPath())) {
            output.storeToXML(stream, cmd);
        }
    }

    private static String text(Element artifact, String tag) {
        NodeList found = artifact.getElementsByTagName(tag);
        return found.getLength() > 0 ? found.item(0).getTextContent() : null;
    }

    /**
     * Every language of a caption or description, as the per-object inject receives it:
     * "l_en=Sales\:l_fr=Ventes", each colon escaped.
     */
    private static String languages(Element artifact, String tag) {
        NodeList found = artifact.getElementsByTagName(tag);
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < found.getLength(); i++) {
            Element text = (Element) found.item(i);
            joined.append(i > 0 ? ":" : "").append(text.getAttribute("lang")).append('=').append(text.getTextContent());
        }
        return found.getLength() > 0 ? joined.toString().replace(":", "\\:") : null;
    }

    private static Properties load(String file) throws IOException {
        Properties props = new Properties();
        try (InputStream in = Files.newInputStream(new File(file).toPath())) {
            props.loadFromXML(in);
        }
        return props;
    }

    /**
     * Item n is kept under the keys "n.path", "n.signature" and "n.<part>", file parts in base64.
     */
    private static void addItem(Properties diff, String path, String signature, String item, String caption,
            String description, String properties, String security) throws IOException {
        if (path == null || signature == null) {
            throw new IllegalArgumentException("An item needs a path and a signature");
        }
        int index = 0;
        while (diff.containsKey(index + ".path")) {
            index++;
        }
        String key = index + ".";
        diff.setProperty(key + "path", path);
        diff.setProperty(key + "signature", signature);
        if (item != null) {
            diff.setProperty(key + "content", readBase64(item));
        }
        if (caption != null) {
            diff.setProperty(key + "caption", caption);
        }
        if (description != null) {
            diff.setProperty(key + "description", description);
        }
        String[] files = { properties, security };
        for (int i = 0; i < files.length; i++) {
            if (files[i] != null) {
                diff.setProperty(key + FOLDER_FILES[i], readBase64(files[i]));
            }
        }
    }

    private static String readBase64(String file) throws IOException {
        return Base64.getEncoder().encodeToString(Files.readAllBytes(new File(file).toPath()));
    }

    /**
     * An item with content becomes a file at its physical path; a folder becomes a directory whose
     * attributes (caption, description, properties, security) go to "<folder>.atr".
     */
    private static void applyPatch(Properties patch) throws IOException {
        String webcat = patch.getProperty("production");
        for (String name : patch.stringPropertyNames()) {
            if (!name.endsWith(".path")) {
                continue;
            }
            String key = name.substring(0, name.length() - "path".length());
            File target = new File(webcat + SAWUtil.createPhysicalPath(patch.getProperty(name)));
            if (patch.getProperty(key + "content") != null) {
                target.getParentFile().mkdirs();
                Files.write(target.toPath(), Base64.getDecoder().decode(patch.getProperty(key + "content")));
            } else {
                target.mkdirs();
                StringBuilder attributes = new StringBuilder();
                attributes.append("signature=").append(patch.getProperty(key + "signature")).append('\n');
                for (String part : new String[] { "caption", "description" }) {
                    if (patch.getProperty(key + part) != null) {
                        attributes.append(part).append('=').append(patch.getProperty(key + part)).append('\n');
                    }
                }
                for (String part : FOLDER_FILES) {
                    if (patch.getProperty(key + part) != null) {
                        attributes.append(part).append(":\n").append(new String(
                                Base64.getDecoder().decode(patch.getProperty(key + part)), StandardCharsets.UTF_8)).append('\n');
                    }
                }
                Files.writeString(new File(target.getPath() + ".atr").toPath(), attributes);
            }
        }
    }
}
