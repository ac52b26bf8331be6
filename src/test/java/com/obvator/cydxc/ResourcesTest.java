/*
 * Walks every nested class of R by reflection. For each constant it checks that the id maps back
 * to this package, to the matching resource type and to the matching entry name. It then loads the
 * resource in a way that fits its type. The total number of constants is pinned, so adding or
 * removing any resource fails the test until the expected count changes.
 */
package com.obvator.cydxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyConstantOfRNamesItsResourceAndLoads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, "com.obvator.cydxc", res.getResourcePackageName(id));
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                // Dots in entry names become underscores in R field names, so the dots are mapped
                // before comparing; an entry a.b matches field a_b.
                assertEquals(where, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                switch (type.getSimpleName()) {
                    case "string": assertNotNull(where, res.getString(id)); break;
                    case "dimen": assertTrue(where, res.getDimension(id) > 0); break;
                    case "drawable": assertNotNull(where, res.getDrawable(id, null)); break;
                    case "raw":
                        try (InputStream in = res.openRawResource(id)) {
                            // read() returns -1 on an empty stream, so every raw resource must
                            // hold at least one byte.
                            assertTrue(where, in.read() >= 0);
                        }
                        break;
                    case "layout": assertNotNull(where, LayoutInflater.from(context).inflate(id, null)); break;
                    case "menu":
                        new MenuInflater(context).inflate(id, new PopupMenu(context, new View(context)).getMenu());
                        break;
                    case "style": res.newTheme().applyStyle(id, true); break;
                    // Other types, such as id, are checked only by the three lookups above.
                    default: break;
                }
                count++;
            }
        }
        assertEquals(310, count);
    }
}
