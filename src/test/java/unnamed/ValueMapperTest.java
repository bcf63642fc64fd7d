package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** The small converters: offset packing both ways, a saved selection restored, entries rendered. */
public class ValueMapperTest {

    @Test
    public void offsetsAndVectorsConvertBothWays() {
        Offset offset = new Offset((long) Float.floatToRawIntBits(1.5f) << 32 | Float.floatToRawIntBits(-2f) & 0xffffffffL);
        Vector2 vector = (Vector2) new ValueMapper(5).invoke(offset);
        assertEquals(new Vector2(1.5f, -2f), vector);
        assertEquals(offset, new ValueMapper(6).invoke(vector));
    }

    @Test
    public void aSavedSelectionIsRestored() {
        Lock lock = (Lock) new ValueMapper(9).invoke(Arrays.asList(Arrays.asList("a", 3, "b"),
                2, 10L, "BEFORE", 5, 11L, "AFTER", true));
        assertEquals(Arrays.asList(new ItemInfo("a"), new ItemInfo("b")), lock.itemsState.getValue());
        assertEquals(new AnchorRange(new Anchor(AnchorKind.BEFORE, 2, 10L), new Anchor(AnchorKind.AFTER, 5, 11L), true),
                lock.rangeState.getValue());
    }

    @Test
    public void entriesAreEncodedAndRendered() {
        assertEquals("&q=a+b", new ValueMapper(17).apply(new AbstractMap.SimpleEntry<>("q", "a b")));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("n", 1);
        map.put("skip", null);
        map.put("img", new ImageData("image/png", new byte[] {1, 2}));
        assertEquals("n=1,img=img:2:" + Arrays.hashCode(new byte[] {1, 2}), new ValueMapper(18).apply(map));
        assertEquals("۱۲۰", new ValueMapper(22).apply(120L));
    }
}
