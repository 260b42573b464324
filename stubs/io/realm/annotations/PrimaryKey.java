/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that identifies a stored object; copyToRealmOrUpdate finds the stored object to
 * update by this field's value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
