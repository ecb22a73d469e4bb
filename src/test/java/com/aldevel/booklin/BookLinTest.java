/*
 * Drives BookLinExample.run and compares its whole report. Good requests burn the book and pay
 * out, with 20 ender pearls split 16 and 4 since pearls stack to 16; bad pages burn it and pay
 * nothing, and a wrong title or stone block leaves it unburned.
 */
package com.aldevel.booklin;

import static com.aldevel.booklin.BookLinExample.run;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BookLinTest {
    @Test
    public void burnedBookGivesItsItemsInFullStacks() throws Exception {
        assertEquals("The book burned.\n16 minecraft:ender_pearl\n4 minecraft:ender_pearl\n", run("issuance", "minecraft:ender_pearl 20", "lava"));
        assertEquals("The book burned.\n5 minecraft:diamond\n", run(" Issuance ", "{\"text\":\"\\nminecraft:diamond 5\"}", "fire"));
    }

    @Test
    public void badRequestsGiveNothing() throws Exception {
        for (String page : new String[] {"minecraft:diamond 0", "minecraft:diamond 65", "minecraft:diamond five", "diamond 5", "minecraft:stone 5", "minecraft:air 5"}) {
            assertEquals(page, "The book burned.\n", run("issuance", page, "lava"));
        }
        assertEquals("The book did not burn.\n", run("other", "minecraft:diamond 5", "lava"));
        assertEquals("The book did not burn.\n", run("issuance", "minecraft:diamond 5", "stone"));
    }
}
