/*
 * Checks through reflection and Robolectric that the string and drawable id tables match the app's
 * resources: each static field's id must name an entry of the same name and give non-empty text or
 * a non-null drawable, and each table's field count is fixed. A third test expects a lookup of one
 * particular id to fail.
 */
package android.support.v7.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** R's ids, by field; Robolectric adds a non-static field to the classes it instruments. */
    private static List<Field> ids(Class<?> table) {
        List<Field> fields = new ArrayList<>();
        for (Field field : table.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    @Test
    public void eachStringIdGivesItsText() throws IllegalAccessException {
        List<Field> fields = ids(R.string.class);
        // The fixed count means adding or removing a string resource fails this test until the
        // number is updated.
        assertEquals(54, fields.size());
        for (Field field : fields) {
            // A null receiver works only because ids() keeps static fields.
            int id = field.getInt(null);
            // The field name, passed as the message, also has to equal the entry name, so a field
            // holding another entry's id fails.
            assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
            assertFalse(field.getName(), context.getString(id).isEmpty());
        }
    }

    @Test
    public void eachDrawableIdGivesADrawable() throws IllegalAccessException {
        List<Field> fields = ids(R.drawable.class);
        assertEquals(294, fields.size());
        for (Field field : fields) {
            int id = field.getInt(null);
            assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
            assertNotNull(field.getName(), context.getDrawable(id));
        }
    }

    @Test
    public void anIdInOneOfRsGapsIsNotFound() {
        // No resource is expected under this id, so getString has to throw rather than return
        // text.
        assertThrows(Resources.NotFoundException.class, () -> context.getString(0x7f0d001f));
    }
}
