package app.task;

import static org.junit.Assert.assertEquals;

import docstore.StoreSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    /** Records what a reply gets. */
    static class Reply implements ResultReply {
        Object result;
        Throwable error;
        boolean succeeded;

        public void succeed() {
            succeeded = true;
        }

        public void succeedWith(Object result) {
            this.result = result;
        }

        public void fail(Throwable error) {
            this.error = error;
        }
    }

    @Test
    public void setThenGetReturnsTheDocument() {
        AppSpec app = new AppSpec("first", new StoreSettings());
        Map data = new HashMap();
        data.put("name", "Ada");
        data.put("born", 1815);
        DocumentRequest set = new DocumentRequest();
        set.path = "people/ada";
        set.data = data;
        set.options = new WriteOptionsSpec();
        set.options.merge = false;
        Reply setReply = new Reply();
        new DeferredTask(app, set, setReply, 6).run();
        assertEquals(null, setReply.error);

        DocumentRequest get = new DocumentRequest();
        get.path = "people/ada";
        get.source = "server";
        get.timestampBehavior = "none";
        Reply getReply = new Reply();
        new DeferredTask(app, get, getReply, 1).run();
        Map snapshot = (Map) getReply.result;
        assertEquals("people/ada", snapshot.get("path"));
        assertEquals(data, snapshot.get("data"));
    }
}
