package com.example.baselibrary.sql;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's local JSON store (ORMLite over SQLite): a value saved under a key comes back, a new
 * value replaces it, and a deleted key is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    @Test
    public void savedJsonComesBackByKeyAndIsReplacedAndDeleted() {
        LocalDataJsonDB.saveData("language", "\"English\"", "81234567890");
        LocalDataJsonDB stored = LocalDataJsonDB.getDataOneKey("language");
        assertEquals("\"English\"", stored.getJson());
        assertEquals("81234567890", stored.getMobile());

        LocalDataJsonDB.saveData("language", "\"Bahasa Indonesia\"", "81234567890");
        assertEquals("\"Bahasa Indonesia\"", LocalDataJsonDB.getDataOneKey("language").getJson());
        assertEquals(1, LocalDataJsonDB.getDataKey("language").size());

        // a missing key reads as an empty row
        LocalDataJsonDB.deleteData(stored);
        assertEquals("", LocalDataJsonDB.getDataOneKey("language").getJson());
    }
}
