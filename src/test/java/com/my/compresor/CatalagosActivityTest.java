/*
 * Runs the catalogue screen under Robolectric, reaching it as a user does: the app is launched,
 * the calculator's catalogue item is clicked, and the intent that click recorded builds the
 * screen. Each test then clicks a view and checks what it starts or shows: image views open view
 * intents on fixed folder addresses, the calculator item returns to the main screen with clear-top
 * set, and both bar labels use the asset font.
 */
package com.my.compresor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalagosActivityTest {

    /**
     * Rebuilt before each test by openFromCalculator, so no clicks or recorded intents carry over
     * between tests.
     */
    private CatalagosActivity activity;

    /** Starts the app from its launcher and opens the catalogue screen from the calculator's bottom bar. */
    @Before
    public void openFromCalculator() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.linear_catalagos).performClick();
        // Under Robolectric the click does not launch the screen; it only records the intent,
        // which is read back here and handed to the builder.
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(CatalagosActivity.class, intent).setup().get();
    }

    private Intent clickAndGetStarted(int id) {
        // performClick returns false when the view has no click listener, so this fails early on
        // an unwired view; the intent that listener recorded is then returned.
        assertTrue(activity.findViewById(id).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void barLabelsAreInTheAssetFont() {
        for (int id : new int[] {R.id.calcular, R.id.catalogs}) {
            TextView label = activity.findViewById(id);
            assertEquals("fonts/ralewayregular.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void catalogueImagesOpenTheirFolders() {
        Intent first = clickAndGetStarted(R.id.imageview15);
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_01", first.getDataString());
        Intent last = clickAndGetStarted(R.id.imageview20);
        assertEquals(Intent.ACTION_VIEW, last.getAction());
        assertEquals("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_16", last.getDataString());
    }

    @Test
    public void bottomBarLeadsBackToTheCalculator() {
        Intent back = clickAndGetStarted(R.id.linear_calcular);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Masking with the flag checks only that clear-top is set, so other flags on the intent do
        // not fail the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
