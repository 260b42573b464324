/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.strategy;

/** A KeyGenerator under the name some callers use. */
public interface KeyStrategy extends KeyGenerator {
}
