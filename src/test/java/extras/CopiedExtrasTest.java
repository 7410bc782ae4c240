package extras;

import static org.junit.Assert.*;

import org.junit.Test;

public class CopiedExtrasTest {
    @Test
    public void copiesDefaultsAndStaysSeparate() {
        DefaultExtras.DEFAULT.a.put("k", 1);
        CopiedExtras c = new CopiedExtras();
        c.a.put("m", 2);
        DefaultExtras.DEFAULT.a.put("n", 3);
        assertEquals("{k=1, m=2}", c.a.toString());
        assertEquals("{k=1, n=3}", DefaultExtras.DEFAULT.a.toString());
        DefaultExtras.DEFAULT.a.clear();
    }
}
