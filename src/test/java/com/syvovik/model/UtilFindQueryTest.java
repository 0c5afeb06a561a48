/*
 * Checks that Util.findQuery walks from the editor context's data sources to a named connection
 * and then to a named query. Proxy stubs built from maps stand in for those types. Each stub
 * answers a call by looking up its method name plus its arguments, so the maps spell out exactly
 * which lookups succeed, and every other lookup yields null.
 */
package com.syvovik.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvovik.model.common.EditorContext;
import com.syvovik.model.newds.RJConnection;
import com.syvovik.model.newds.RJDatasource;
import com.syvovik.model.query.RJQuery;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The editor context, data sources, connections and queries come from the program using the library. */
public class UtilFindQueryTest {

    /** A small implementation of an interface: named getters answer from the map, the rest answer null. */
    private static <T> T stub(Class<T> type, final Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Arguments are added in Arrays.toString form, so getConnection("main") looks up
                // "getConnection[main]" and the no-argument getName looks up just "getName".
                String key = method.getName() + (args == null ? "" : Arrays.toString(args));
                // toString is answered before the map lookup, so printing a stub never depends on
                // its map.
                if (method.getName().equals("toString")) {
                    return "stub";
                }
                return answers.get(key);
            }
        }));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new java.util.HashMap<String, Object>();
        // Items alternate key then value; an odd count of items throws on the missing last value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void findsQueryThroughDataSourceAndConnection() throws Exception {
        RJQuery orders = stub(RJQuery.class, map("getName", "orders"));
        RJConnection main = stub(RJConnection.class, map("getQuery[orders]", orders));
        RJDatasource sales = stub(RJDatasource.class, map("getName", "Sales", "getConnection[main]", main));
        RJDatasource stock = stub(RJDatasource.class, map("getName", "Stock"));
        // Stock comes first, so the search must pass over a source whose name does not match.
        List<RJDatasource> sources = Arrays.asList(stock, sales);
        EditorContext context = stub(EditorContext.class, map("getDatasources", sources));

        // The stub's name is "Sales" but the lookup uses "sales", so this assertion expects the
        // name match to ignore case.
        assertSame(orders, Util.findQuery(context, "sales", "main", "orders"));
        // Sales has no answer for "getConnection[backup]", so the connection comes back null and
        // the whole lookup must give null.
        assertNull(Util.findQuery(context, "sales", "backup", "orders"));
        // No source is named hr, so the search ends before any connection is asked for.
        assertNull(Util.findQuery(context, "hr", "main", "orders"));
    }
}
