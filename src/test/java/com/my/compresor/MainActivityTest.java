/*
 * Drives the calculator screen under Robolectric from its launcher intent by clicking options,
 * filling the voltage and LRA fields and pressing the button, then reads result texts, toasts and
 * started intents. The button and the promo view form a gate: only the LBP type with R134a
 * refrigerant enables the button and hides the promo, and moving off either choice closes it.
 * Results are checked for a small compressor, a large one shown as a number, and a 3-phase 50 Hz
 * case; empty or unparsable fields give a toast naming the field.
 */
package com.my.compresor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so the first test can check that the launcher intent targets MainActivity.
     */
    private Intent launch;
    private MainActivity activity;

    @Before
    public void startFromLauncher() {
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Choices are clicked before the fields are filled; when none are passed, the selections from
     * an earlier call in the same test stay in force, which is how later calculations reuse an
     * open gate.
     */
    private void calculate(String volts, String lra, int... choices) {
        for (int choice : choices) {
            click(choice);
        }
        ((EditText) activity.findViewById(R.id.voltage)).setText(volts);
        ((EditText) activity.findViewById(R.id.LRA)).setText(lra);
        click(R.id.button1);
    }

    /**
     * Checks both views together: an open gate means an enabled button and an invisible promo, a
     * closed gate the reverse.
     */
    private void assertGate(boolean open) {
        assertEquals(open, activity.findViewById(R.id.button1).isEnabled());
        assertEquals(open ? View.INVISIBLE : View.VISIBLE, activity.findViewById(R.id.promo).getVisibility());
    }

    @Test
    public void startsInsideTheGateAndAsksForAnAd() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Ad", text(R.id.adView));
        assertGate(false);
    }

    @Test
    public void onlyLbpWithR134aOpensTheGate() {
        click(R.id.lbp);
        assertTrue(text(R.id.compressor_type_desc).startsWith("(Low Back Pressure)"));
        assertGate(false);
        click(R.id.r134);
        assertGate(true);
        click(R.id.r22);
        ImageView picture = activity.findViewById(R.id.refrigerant_image);
        // The picture is matched by the drawable resource it was created from, as Robolectric's
        // drawable shadow records it.
        assertEquals(R.drawable.r22, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertGate(false);
        click(R.id.r134);
        assertGate(true);
        click(R.id.mbp);
        assertTrue(text(R.id.compressor_type_desc).startsWith("Medium Back Pressure)"));
        assertGate(false);
    }

    @Test
    public void torqueShowsItsDescription() {
        click(R.id.hst);
        assertTrue(text(R.id.torque_desc).startsWith("High Starting Torque"));
        click(R.id.lst);
        assertTrue(text(R.id.torque_desc).startsWith("Low Starting Torque"));
    }

    @Test
    public void calculatesTheCommentsExampleAndLargeCompressors() {
        calculate("115", "20", R.id.lbp, R.id.r134, R.id.ph1, R.id.hz60, R.id.lst);
        assertEquals("1/6", text(R.id.hp_text));
        // 115 V x 20 A / 17.9 = 128.49 W, shown to one decimal; 128.49 / 115 = 1.12 A shows as
        // 1.1RLA, and 128.49 / 746 = 0.17 hp maps to 1/6.
        assertEquals("128.5W", text(R.id.watts_text));
        assertEquals("1.1RLA", text(R.id.rla_text));
        assertEquals("20LRA", text(R.id.lra_text));
        assertEquals("1~ 60Hz LST R134a LBP", text(R.id.phase_text) + " " + text(R.id.frecuency_text) + " "
                + text(R.id.torque_text) + " " + text(R.id.refrigerant_text) + " " + text(R.id.compresor_type_text));

        // 500 A at 230 V is 115000 / (17.9 x 746), about 8.6 hp: above 7.2 hp the number itself shows.
        calculate("230", "500");
        assertEquals("8.6", text(R.id.hp_text));

        // 16.5 A at 115 V is about 0.142 hp, between the 1/8 and 1/6 thresholds.
        calculate("115", "16.5");
        assertEquals("1/8", text(R.id.hp_text));
    }

    @Test
    public void threePhaseAt50HzScalesBy088() {
        // 128.49 W x 0.88 = 113.07 W; 113 W / 115 V = 0.98 A.
        calculate("115", "20", R.id.lbp, R.id.r134, R.id.ph3, R.id.hz50);
        assertEquals("113.1W", text(R.id.watts_text));
        assertEquals("1.0RLA", text(R.id.rla_text));
        assertEquals("3~ 50Hz", text(R.id.phase_text) + " " + text(R.id.frecuency_text));
    }

    @Test
    public void emptyOrUnreadableFieldsAreToasted() {
        // This selection opens the gate; the later calls pass no choices and keep it.
        calculate("", "20", R.id.lbp, R.id.r134);
        assertEquals("Check Voltage", ShadowToast.getTextOfLatestToast());
        calculate("115", "");
        assertEquals("Check LRA", ShadowToast.getTextOfLatestToast());
        // A lone dot or minus sign is not empty but cannot be parsed as a number, and it gets the
        // same toast as an empty field.
        calculate(".", "20");
        assertEquals("Check Voltage", ShadowToast.getTextOfLatestToast());
        calculate("115", "-");
        assertEquals("Check LRA", ShadowToast.getTextOfLatestToast());
        // No calculation has succeeded in this test, so the watts result is still empty.
        assertEquals("", text(R.id.watts_text));
    }

    @Test
    public void buyRateAndInfoOpenTheirPages() {
        int[] links = {R.id.buy, R.id.rate, R.id.info};
        String[] pages = {
                "https://play.google.com/store/apps/details?id=pay.my.compresor",
                "https://play.google.com/store/apps/details?id=com.my.compresor",
                "https://www.freeprivacypolicy.com/privacy/view/6004f94afa9502933da680766aec8ccdr"};
        // The arrays are paired by index, so each link's click must start a view intent on its own
        // page, in this order.
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(pages[i], started.getDataString());
        }
    }

    @Test
    public void catalogsItemOpensTheCatalogueScreen() {
        click(R.id.linear_catalagos);
        // Only the target class is checked, not the intent's flags or extras.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatalagosActivity.class.getName(), started.getComponent().getClassName());
    }
}
