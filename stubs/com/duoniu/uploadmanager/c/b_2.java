/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.c;

import java.util.List;

/** Holds the listener form of the obfuscated task a_2 (the name one caller uses). */
public final class b_2 {
    private b_2() {
    }

    /** a(index, current, total): progress; a(index, url): one file stored; a(urls): all stored; a(e): failed. */
    public interface a_2 {
        void a(int index, long current, long total);

        void a(int index, String url);

        void a(List<String> urls);

        void a(Exception e);
    }
}
