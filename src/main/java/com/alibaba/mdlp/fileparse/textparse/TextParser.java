package com.alibaba.mdlp.fileparse.textparse;

import com.alibaba.mdlp.fileparse.common.DocumentParser;
import com.alibaba.mdlp.fileparse.common.FileParseConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Any file that is text (no NUL byte in its first kilobyte), read as UTF-8. */
public class TextParser implements DocumentParser {

    @Override
    public boolean canParse(String filePath) {
        byte[] head = new byte[1024];
        try (InputStream in = new FileInputStream(filePath)) {
            int n = in.read(head);
            for (int i = 0; i < n; i++) {
                if (head[i] == 0) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String parse(String filePath) {
        StringBuilder text = new StringBuilder();
        try (Reader reader = new InputStreamReader(new FileInputStream(filePath), StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            for (int n; text.length() < FileParseConfig.maxPreviewCount && (n = reader.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
            return FileParseConfig.cut(text);
        } catch (IOException e) {
            return null;
        }
    }
}
