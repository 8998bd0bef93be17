package com.alibaba.mdlp.fileparse.officeparse;

import com.alibaba.mdlp.fileparse.common.DocumentParser;
import com.alibaba.mdlp.fileparse.common.FileParseConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Office Open XML files (a zip of XML parts): the text runs of their parts. This parser takes the
 * presentations (the slides); the Word and Excel parsers name their own parts.
 */
public class OfficeParser implements DocumentParser {

    private final Pattern parts;
    private final String textTag;
    private final String lineTag;
    private final String[] extensions;

    public OfficeParser() {
        this(Pattern.compile("ppt/slides/slide\\d+\\.xml"), "a:t", "a:p", ".pptx", ".ppsx", ".potx");
    }

    /** The text runs (textTag) of the parts, a line for each lineTag, of files with those extensions. */
    protected OfficeParser(Pattern parts, String textTag, String lineTag, String... extensions) {
        this.parts = parts;
        this.textTag = textTag;
        this.lineTag = lineTag;
        this.extensions = extensions;
    }

    @Override
    public boolean canParse(String filePath) {
        return DocumentParser.hasExtension(filePath, extensions);
    }

    @Override
    public String parse(String filePath) {
        return text(filePath, parts, textTag, lineTag);
    }

    /**
     * The text in the elements named textTag of the parts whose names match, a line for each
     * element named lineTag; null when the file is no zip.
     */
    private static String text(String filePath, Pattern parts, String textTag, String lineTag) {
        Pattern run = Pattern.compile("<" + textTag + "(?:\\s[^>]*)?>([^<]*)</" + textTag + ">|</" + lineTag + ">");
        StringBuilder text = new StringBuilder();
        try (ZipFile zip = new ZipFile(filePath)) {
            List<String> names = new ArrayList<>();
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                if (parts.matcher(name).matches()) {
                    names.add(name);
                }
            }
            Collections.sort(names, Comparator.comparing(OfficeParser::padded));
            for (String name : names) {
                Matcher m = run.matcher(read(zip, zip.getEntry(name)));
                while (m.find() && text.length() < FileParseConfig.maxPreviewCount) {
                    text.append(m.group(1) == null ? "\n" : unescape(m.group(1)));
                }
            }
        } catch (IOException e) {
            return null;
        }
        return FileParseConfig.cut(text);
    }

    private static String read(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** The name with each run of digits padded with zeros, so that numbers sort by value. */
    private static String padded(String name) {
        Matcher m = Pattern.compile("\\d+").matcher(name);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, String.format("%20s", m.group()).replace(' ', '0'));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String unescape(String xml) {
        return xml.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }
}
