/*
 * Checks that a new CopiedExtras starts with the entries DefaultExtras.DEFAULT holds at that
 * moment, and that later puts to either map stay out of the other; the shared static map is
 * cleared afterwards.
 */
package extras;

import static org.junit.Assert.*;

import org.junit.Test;

public class CopiedExtrasTest {
    @Test
    public void copiesDefaultsAndStaysSeparate() {
        DefaultExtras.DEFAULT.map.put("k", 1);
        CopiedExtras c = new CopiedExtras();
        c.map.put("m", 2);
        DefaultExtras.DEFAULT.map.put("n", 3);
        assertEquals("{k=1, m=2}", c.map.toString());
        assertEquals("{k=1, n=3}", DefaultExtras.DEFAULT.map.toString());
        DefaultExtras.DEFAULT.map.clear();
    }
}
