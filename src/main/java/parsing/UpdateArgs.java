/*
 * Flattens an update call's first field, its value and the extra arguments into one key/value
 * list. An odd number of extras is rejected, since each key needs a value; for example, three
 * extras throw.
 */
package parsing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UpdateArgs {
    public static List collect(docstore.FieldRef f, Object v, Object[] more) {
        if (more.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update()");
        }
        List list = new ArrayList();
        list.add(f);
        list.add(v);
        list.addAll(Arrays.asList(more));
        return list;
    }
}
