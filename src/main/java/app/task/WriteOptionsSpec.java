package app.task;

import java.util.List;

/** How a set writes: merge all fields, merge the listed fields (lists of segments), or replace. */
public class WriteOptionsSpec {
    public Boolean merge;
    public List mergeFields;
}
