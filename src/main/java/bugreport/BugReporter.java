/*
 * Declares two report submission calls, each taking report content and a list of file paths.
 */
package bugreport;

import service.PluginService;

import java.util.ArrayList;

/**
 * bugreport插件层
 *
 */
public interface BugReporter extends PluginService {

    void logUpLoadBugReport(String content, String bugTitle, ArrayList<String> filePathList);

    void submitBugInfoWithoutLog(String content, ArrayList<String> filePathList);
}
