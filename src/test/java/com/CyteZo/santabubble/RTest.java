/*
 * Robolectric tests compare the generated R class with the packaged resources: every nested type's
 * constants must resolve to resources of that type and entry name, the application label and theme
 * must match, and inflated layouts must yield as many id matches as R.id declares.
 */
package com.CyteZo.santabubble;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        Resources resources = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so getInt(null) reads the id without an instance.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // Dots in entry names become underscores to match field names, so an entry a.b
                // matches field a_b.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void appLoadsWithNameAndTheme() {
        assertEquals("santabubble", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }

    @Test
    public void layoutsHoldTheirViews() throws Exception {
        int found = 0;
        for (Field layout : R.layout.class.getFields()) {
            View view = LayoutInflater.from(app).inflate(layout.getInt(null), null);
            for (Field id : R.id.class.getFields()) {
                // An id counts once for each layout holding it, so an id present in two layouts
                // adds two.
                found += view.findViewById(id.getInt(null)) == null ? 0 : 1;
            }
        }
        // Only the total is compared, not per-id presence.
        assertEquals(R.id.class.getFields().length, found);
    }
}
