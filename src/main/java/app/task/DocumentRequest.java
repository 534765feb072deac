/*
 * Plain holder for a document call's path, data, options, source and timestamp setting.
 */
package app.task;

import java.util.Map;

public class DocumentRequest {
    public String path;
    public Map data;
    public WriteOptionsSpec options;
    public String source;
    public String timestampBehavior;
}
