package parsing;

import docstore.FieldRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collects an update's fields and values into one list. */
public final class UpdateArgs {
    public static List collect(FieldRef f, Object v, Object[] more) {
        if (more.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        List list = new ArrayList();
        list.add(f);
        list.add(v);
        list.addAll(Arrays.asList(more));
        return list;
    }
}
