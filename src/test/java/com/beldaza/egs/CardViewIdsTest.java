/*
 * Checks, through Robolectric's resource table, that every int id in each nested class of
 * androidx.cardview.R resolves back to the type and entry name that the field itself claims.
 */
package com.beldaza.egs;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checked-in androidx.cardview.R must name the real resources of the compiled table. */
@RunWith(RobolectricTestRunner.class)
public class CardViewIdsTest {

    @Test
    public void everyCardViewIdResolvesToItsOwnTypeAndName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : androidx.cardview.R.class.getDeclaredClasses()) {
            // styleable is skipped because its fields are attribute arrays and indexes, not
            // resource ids.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // Style names keep their dots in the table but use underscores as field names, so
                // CardView_Dark is compared as CardView.Dark.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(type.getSimpleName() + "/" + name,
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }
    }
}
