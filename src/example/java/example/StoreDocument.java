/*
 * Turns the command line into one DocumentRequest whose data holds every argument after the path,
 * in argument order, then hands that request and one shared reply to two DeferredTask runs in
 * turn.
 */
package example;

import app.task.*;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stores a document given as `path field=value...` with a kind 6 task, reads it back with kind 1 and prints what the reply got. */
public class StoreDocument {
    public static void main(String[] args) {
        Map data = new LinkedHashMap();
        for (int n = 1; n < args.length; n++) {
            // The limit of 2 splits at the first '=' only, so "note=a=b" gives field note with
            // value "a=b"; an argument without '=' has no value part and the next step throws
            // ArrayIndexOutOfBoundsException.
            String[] field = args[n].split("=", 2);
            // Whole numbers such as "-42" are stored as Long; "4.5" or "+3" stay strings.
            data.put(field[0], field[1].matches("-?\\d+") ? (Object) Long.valueOf(field[1]) : field[1]);
        }
        DocumentRequest request = new DocumentRequest();
        request.path = args[0];
        request.data = data;
        request.options = new WriteOptionsSpec();
        request.source = "server";
        request.timestampBehavior = "none";
        ResultReply reply = new ResultReply() {
            public void succeed() {
            }

            public void succeedWith(Object result) {
                System.out.println(result);
            }

            public void fail(Throwable error) {
                System.out.println("error: " + error.getMessage());
                // Ends the process with status 1 on the first reported failure.
                System.exit(1);
            }
        };
        AppSpec app = new AppSpec("example", new docstore.StoreSettings());
        new DeferredTask(app, request, reply, 6).run();
        new DeferredTask(app, request, reply, 1).run();
    }
}
