/*
 * Checks the app's Realm migration. It builds an old store by hand, then opens it through the
 * app's default configuration so the migration runs. It then reads the resulting schema without
 * model classes.
 */
package com.ixvitix.ukee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmSchema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AppLike's migration brings a store of schema version 0 to version 4. */
@RunWith(RobolectricTestRunner.class)
public class RealmMigrationTest {

    @Test
    public void versionZeroStoreIsMigratedToFour() {
        RealmConfiguration app = Realm.getDefaultConfiguration();
        // Clears any store left by earlier runs, so the test always starts from version 0.
        Realm.deleteRealm(app);
        // A bare configuration with schema version 0 writes the old layout. The default
        // configuration must open this same file for the migration to see it.
        DynamicRealm old = DynamicRealm.getInstance(new RealmConfiguration.Builder().schemaVersion(0).build());
        old.beginTransaction();
        old.getSchema().create("MotionDO").addField("trainingId", long.class).addField("videoPath", String.class);
        old.getSchema().create("UserDO").addField("userId", long.class);
        old.commitTransaction();
        old.close();

        // Opening a typed Realm runs the migration; the instance is closed at once.
        Realm.getInstance(app).close();

        // A DynamicRealm reads the migrated schema by class name.
        DynamicRealm migrated = DynamicRealm.getInstance(app);
        RealmSchema schema = migrated.getSchema();
        assertEquals(4, migrated.getVersion());
        assertFalse(schema.get("MotionDO").hasField("trainingId"));
        assertTrue(schema.get("MotionDO").hasField("playTimeJson"));
        assertTrue(schema.get("UserDO").hasField("identity"));
        assertTrue(schema.get("UserDO").hasField("flevel"));
        assertEquals("id", schema.get("BgMusicDO").getPrimaryKey());
        assertEquals("userId", schema.get("ChatUserDo").getPrimaryKey());
        assertTrue(schema.get("ClassroomMotionDO").hasField("finishTime"));
        assertEquals("id", schema.get("ClassroomSchoolroom").getPrimaryKey());
        migrated.close();
    }
}
