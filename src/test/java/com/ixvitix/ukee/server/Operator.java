package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;
import com.ixvitix.ukee.StandIn;

import java.util.List;

/**
 * Test support: what only an operator or a coach's web pages do (no app screen posts it), straight
 * on the tables of the run's stand-in server.
 */
public final class Operator {
    private Operator() {
    }

    public static List<JSONObject> table(String name) {
        return StandIn.server().store.table(name);
    }

    /** Adds the row, with a new id in idField unless that is null; answers the id. */
    public static long add(String table, String idField, JSONObject row) {
        Store store = StandIn.server().store;
        synchronized (store) {
            long id = store.nextId();
            if (idField != null) {
                row.put(idField, id);
            }
            store.table(table).add(row);
            return id;
        }
    }
}
