/*
 * Reads each field of every class nested in R through reflection and checks three things: each id
 * has 0x7f as its top byte, each nested class has a single type byte that no other class uses, and
 * no id repeats. It also checks that exactly eight distinct type bytes are found.
 */
package com.ralnerex.science14880;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsLieInOneRangePerType() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "/" + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type < 0) {
                    // Shift binds tighter than &, so 0x7f0b0001 gives 0x7f0b and then 0x0b.
                    type = id >> 16 & 0xff;
                    assertTrue(name + " shares a type byte", types.add(type));
                }
                assertEquals(name, type, id >> 16 & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        assertEquals(8, types.size());
    }
}
