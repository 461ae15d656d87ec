/*
 * Checks the generated data-binding mapper against the app's layouts. Every layout the mapper
 * knows is inflated and must produce an Impl class named after it, with each public view field
 * filled. The mapper must also refuse a root whose tag names another layout or that has no tag at
 * all.
 */
package com.beldaza.egs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding mapper's rules over the app's layouts. */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    /**
     * Themed with AppTheme so theme attributes used in the layouts resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesIntoItsImplWithItsViews() throws Exception {
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            // Each layout resource is read by reflection from R.layout; the mapper gives 0 for a
            // tag it does not know, which skips layouts without binding.
            if (new DataBinderMapperImpl().getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            mapped++;
            StringBuilder camel = new StringBuilder();
            // Snake case to class name: activity_cart becomes ActivityCartBindingImpl.
            for (String part : layout.getName().split("_")) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(camel + "BindingImpl", binding.getClass().getSimpleName());
            // The public view fields are declared on the generated binding class that the Impl
            // extends, so its superclass is scanned.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
        }
        // The exact count of binding layouts, so adding or removing one means changing this
        // number.
        assertEquals(41, mapped);
    }

    @Test
    public void aRootTaggedForAnotherLayoutOrUntaggedIsRefused() {
        // Inflated without binding, the root keeps its tag layout/adapter_cart_0, which does not
        // match activity_cart.
        View cartRow = inflater.inflate(R.layout.adapter_cart, null, false);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        try {
            mapper.getDataBinder(null, cartRow, R.layout.activity_cart);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_cart is invalid. Received: layout/adapter_cart_0", e.getMessage());
        }
        // With the tag cleared, even the matching layout id is refused.
        cartRow.setTag(null);
        try {
            mapper.getDataBinder(null, cartRow, R.layout.adapter_cart);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
