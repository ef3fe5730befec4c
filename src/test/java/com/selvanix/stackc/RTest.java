/*
 * Checks, under Robolectric, that a created activity takes the translucent theme and the test
 * layout, then that every field of both generated R classes resolves to a resource whose type and
 * entry name match the field's class and name.
 */
package com.selvanix.stackc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.UnityThemeSelector_Translucent);
        activity.setContentView(R.layout.activity_main_test);
        int[] translucent = {android.R.attr.windowIsTranslucent};
        // Index 0 refers to the single requested attribute; defaulting to false makes a theme
        // lacking it fail.
        assertTrue(activity.obtainStyledAttributes(translucent).getBoolean(0, false));
        Resources res = activity.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.selvanix.stackc.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Resource names may contain dots, as in UnityThemeSelector.Translucent, while
                    // their R fields use underscores, so dots are mapped before comparing.
                    assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }
}
