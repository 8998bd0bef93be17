package com.alibaba.mdlp.solution.interceptor;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.fileparse.FileParser;

/** Reads the text of the event's file into fileContent, for the policy match that follows. */
public class ContentMatchInterceptor implements EventInterceptor {

    private final FileParser fileParser = new FileParser();

    @Override
    public void intercept(DlpEvent event) {
        event.fileContent = fileParser.parseText(event.filePath);
    }
}
