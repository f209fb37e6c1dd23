/*
 * Runs a compressor estimator screen. It loads an ad banner, binds the views of the main layout,
 * and wires up the radio groups and buttons. The compressor type and refrigerant groups swap
 * description text and the refrigerant image, and between them decide whether the calculate button
 * is enabled. On calculate, the entered voltage and LRA are divided by a factor picked from the
 * type and refrigerant pair, then scaled for phase and frequency. The result is shown as
 * horsepower, watts and RLA, next to labels for the chosen options.
 */
package com.my.compresor;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Keeps every view reference and the last calculation's numbers as fields. The anonymous listeners
 * built in initialize read and write this shared state instead of passing values to each other.
 */
public class MainActivity extends AppCompatActivity {
    private AdView mAdView;
    private Button calculate_btn;
    private ImageView rate, info;
    private TextView buy, promo, compressor_type_desc, phase_text, refrigerant_text, hp_text, watts_text, volt_text,
            rla_text, lra_text, frecuency_text, torque_text, torque_desc, compresor_type_text;
    private RadioGroup torque, compressor_type, refrigerant_type, phase, frecuency;
    private EditText voltage, LRA;
    private RadioButton r22, r134, r404, r410, lbp, mbp, hbp, hz50, hz60, ph1, ph3, lst, hst;
    private ImageView refrigerant_image;
    /**
     * The three link handlers reuse this one intent. Each sets both action and data before
     * starting it, so nothing left from an earlier click carries over.
     */
    private Intent viewIntent = new Intent();

    /**
     * Divisor chosen from the compressor type and refrigerant pair on each calculate click. It
     * keeps its value between clicks and is 0.0 until some pair has matched.
     */
    private Double relacion =0.0;
    /**
     * Horsepower estimate, scaled in place for phase and frequency before it is displayed and
     * turned into watts and RLA.
     */
    private Double hp_calculated=0.0;
    private double nominalVoltage = 115;
    /**
     * lra holds the last parsed LRA and rla the derived running current. Both are overwritten only
     * when parsing succeeds.
     */
    private Double lra = 0.0;
    private Double rla = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lookup, because findViewById on an activity with no
        // content view returns null and every later call on those views would fail.
        setContentView(R.layout.main);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // initialize needs the inflated layout, so it runs after setContentView.
        initialize();
    }

    private void initialize() {
        calculate_btn = findViewById(R.id.button1);
        buy = findViewById(R.id.buy);
        rate = findViewById(R.id.rate);
        info = findViewById(R.id.info);
        promo = findViewById(R.id.promo);
        compressor_type_desc = findViewById(R.id.compressor_type_desc);
        phase_text = findViewById(R.id.phase_text);
        refrigerant_text = findViewById(R.id.refrigerant_text);
        hp_text = findViewById(R.id.hp_text);
        watts_text = findViewById(R.id.watts_text);
        rla_text = findViewById(R.id.rla_text);
        lra_text = findViewById(R.id.lra_text);
        frecuency_text = findViewById(R.id.frecuency_text);
        volt_text = findViewById(R.id.volt_text);
        torque_text = findViewById(R.id.torque_text);
        torque_desc = findViewById(R.id.torque_desc);
        torque = findViewById(R.id.torque);
        compressor_type = findViewById(R.id.compressor_type);
        compresor_type_text = findViewById(R.id.compresor_type_text);
        refrigerant_image = findViewById(R.id.refrigerant_image);
        refrigerant_type = findViewById(R.id.refrigerant_type);
        voltage = findViewById(R.id.voltage);
        phase = findViewById(R.id.phase);
        frecuency = findViewById(R.id.frecuency);
        LRA = findViewById(R.id.LRA);

        lbp = findViewById(R.id.lbp);
        mbp = findViewById(R.id.mbp);
        hbp = findViewById(R.id.hbp);
        r134 = findViewById(R.id.r134);
        r22 = findViewById(R.id.r22);
        r404 = findViewById(R.id.r404);
        r410 = findViewById(R.id.r410);
        hz60 = findViewById(R.id.hz60);
        hz50 = findViewById(R.id.hz50);
        ph1 = findViewById(R.id.ph1);
        ph3 = findViewById(R.id.ph3);
        lst = findViewById(R.id.lst);
        hst = findViewById(R.id.hst);

        // Opens the store listing in whatever app handles a view intent. startActivity throws
        // ActivityNotFoundException if no app can handle it.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewIntent.setAction(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=pay.my.compresor"));
                startActivity(viewIntent);
            }
        });

        // Same pattern as the buy link, pointing at this app's own listing.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewIntent.setAction(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.my.compresor"));
                startActivity(viewIntent);
            }
        });

        // Opens the privacy page through the shared intent.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewIntent.setAction(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://www.freeprivacypolicy.com/privacy/view/6004f94afa9502933da680766aec8ccdr"));
                startActivity(viewIntent);
            }
        });

        // Left empty and later replaced by the calculate handler set at the end of this method,
        // since a view holds one click listener at a time.
        calculate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Explicit intent to the catalogue screen; no extras are passed.
        findViewById(R.id.linear_catalagos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CatalagosActivity.class));
            }
        });


        // Only the LBP branch can enable the button, and only when R134a is already checked. MBP
        // and HBP always disable it and show the promo text. Alpha is raised to 1.0 here but
        // lowered by neither group when disabling.
        compressor_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (lbp.isChecked()){
                    compressor_type_desc.setText("(Low Back Pressure) Evaporating temperatures between -31°F and 14°F Applications: refrigerators, " +
                            "frozen food cabinets, frozen food display cases, display windows, etc.");
                    if (r134.isChecked()) {
                        calculate_btn.setEnabled(true);
                        calculate_btn.setAlpha(1.0f);
                        calculate_btn.setTextColor(Color.WHITE);
                        promo.setVisibility(View.INVISIBLE);
                    }
                }
                if (mbp.isChecked()){
                    compressor_type_desc.setText("Medium Back Pressure) Evaporating temperatures between 14°F and 32°F Applications: " +
                            "fresh food cabinets, bottle coolers, ice makers, dehumidifiers, walk-in coolers and freezers, etc.");
                    calculate_btn.setTextColor(Color.DKGRAY);
                    calculate_btn.setEnabled(false);
                    promo.setVisibility(View.VISIBLE);
                }
                if (hbp.isChecked()){
                    compressor_type_desc.setText("High Back Pressure) Evaporating temperatures between 32°F and 59°F Applications: " +
                            "fresh food cabinets, dehumidifiers, air conditioners, etc.");
                    calculate_btn.setTextColor(Color.DKGRAY); calculate_btn.setEnabled(false);
                    promo.setVisibility(View.VISIBLE);
                }
            }
        });

        // Mirror of the type listener: R134a enables the button only while LBP is checked, and
        // each other refrigerant disables it. Because each listener re-checks the other group,
        // after any change in either group the button is enabled exactly when LBP and R134a are
        // both checked.
        refrigerant_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               if (r134.isChecked()){
                   refrigerant_image.setImageResource(R.drawable.r134a);
                   if (lbp.isChecked()) {
                       calculate_btn.setTextColor(Color.WHITE);
                       calculate_btn.setEnabled(true);
                       promo.setVisibility(View.INVISIBLE);
                   }
            }
               if (r22.isChecked()) {
                   refrigerant_image.setImageResource(R.drawable.r22);
                   calculate_btn.setTextColor(Color.DKGRAY);
                   calculate_btn.setEnabled(false);
                   promo.setVisibility(View.VISIBLE);
               }
               if (r404.isChecked()) {
                   refrigerant_image.setImageResource(R.drawable.r404a);
                   calculate_btn.setTextColor(Color.DKGRAY);
                   calculate_btn.setEnabled(false);
                   promo.setVisibility(View.VISIBLE);
               }
               if (r410.isChecked()) {
                   refrigerant_image.setImageResource(R.drawable.r410a);
                   calculate_btn.setTextColor(Color.DKGRAY);
                   calculate_btn.setEnabled(false);
                   promo.setVisibility(View.VISIBLE);
               }
            }
        });

        // Only swaps the explanation text. Torque never enters the horsepower formula; it is used
        // later just for the LST/HST label.
        torque.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (lst.isChecked()){
                    torque_desc.setText("Low Starting Torque: Execution suitable for systems with a capillary tube and with balanced pressures at start up.");
                }
                if (hst.isChecked()){
                    torque_desc.setText("High Starting Torque: Execution suitable for systems with expansion valve or capillary tube, with unbalanced pressures at start up.");
                }
            }
        });

        // The actual calculate handler. The voltage check comes first, so when both fields are
        // empty only the voltage toast appears.
        calculate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty fields are toasted here; text that Double.parseDouble cannot read, such as
                // a lone "." or "-", is toasted the same way below.
                if (voltage.getEditableText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Check Voltage", Toast.LENGTH_SHORT).show();
                } else if (LRA.getEditableText().toString().isEmpty()) {
                    Toast.makeText(MainActivity.this, "Check LRA", Toast.LENGTH_SHORT).show();
                } else {
                    // The factor table has three types times four refrigerants, twelve pairs. A
                    // larger factor gives less horsepower for the same electrical input; for
                    // example, LBP with R134a uses 17.9 and LBP with R404A uses 1.7, over ten
                    // times the horsepower. If no type or no refrigerant is checked, relacion
                    // keeps the previous click's value.
                    if (lbp.isChecked()){
                        if (r134.isChecked()){
                            relacion = 17.9;
                        }
                        if (r22.isChecked()){
                            relacion = 5.62;
                        }
                        if (r404.isChecked()){
                            relacion = 1.7;
                        }
                        if (r410.isChecked()){
                            relacion = 1.8;
                        }
                    }

                    if (mbp.isChecked()){
                        if (r134.isChecked()){
                            relacion = 22.2;
                        }
                        if (r22.isChecked()){
                            relacion = 7.07;
                        }
                        if (r404.isChecked()){
                            relacion = 5.78;
                        }
                        if (r410.isChecked()){
                            relacion = 3.8;
                        }
                    }

                    if (hbp.isChecked()){
                        if (r134.isChecked()){
                            relacion = 26.5;
                        }
                        if (r22.isChecked()){
                            relacion = 8.62;
                        }
                        if (r404.isChecked()){
                            relacion = 10.86;
                        }
                        if (r410.isChecked()){
                            relacion = 6.8;
                        }
                    }

                    // calcular hp
                    double voltage_double;
                    // Parsing comes after the empty checks, so the same toast can come from either
                    // path. The early return leaves every output text as the previous calculation
                    // left it.
                    try {
                        voltage_double = Double.parseDouble(voltage.getEditableText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(MainActivity.this, "Check Voltage", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        lra = Double.parseDouble(LRA.getEditableText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(MainActivity.this, "Check LRA", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // hp = LRA × volts / (factor × 746), where 746 is watts per horsepower.
                    // Example: LBP, R134a, 115 V, 10 LRA gives 1150 / (17.9 × 746 = 13353.4) ≈
                    // 0.0861. With relacion still 0.0, double division gives Infinity, or NaN if
                    // the numerator is also 0, rather than throwing.
                    hp_calculated = ((lra * voltage_double) / (relacion * 746));

                    // Three-phase scales the result by 0.8, and 50 Hz by 1.1. This block covers
                    // three-phase at 60 Hz and the next one every 50 Hz case, so a change to one
                    // should be checked against the other.
                    if (ph3.isChecked()){
                        if (hz60.isChecked()){
                            hp_calculated = hp_calculated * 0.8;
                        }
                    }

                    // With 50 Hz and three-phase the combined factor is 0.88, so the example
                    // 0.0861 becomes about 0.0758. At 50 Hz with neither phase button checked, no
                    // scaling is applied.
                    if (hz50.isChecked()){
                        if (ph1.isChecked()){
                            hp_calculated = hp_calculated * 1.1;
                        }
                        if (ph3.isChecked()){
                            hp_calculated = hp_calculated * 1.1 * 0.8;
                        }
                    }

                    // Each label group writes only when one of its buttons is checked. Otherwise
                    // that text keeps whatever it showed before.
                    if (lst.isChecked()) {
                        torque_text.setText("LST");
                    }
                    if (hst.isChecked()){
                        torque_text.setText("HST");
                    }

                    if (hz60.isChecked()) {
                        frecuency_text.setText("60Hz");
                    }
                    if (hz50.isChecked()) {
                        frecuency_text.setText("50Hz");
                    }

                    if (ph1.isChecked()) {
                        phase_text.setText("1~");
                    }
                    if (ph3.isChecked()) {
                        phase_text.setText("3~");
                    }

                    if (r134.isChecked()){
                        refrigerant_text.setText("R134a");
                    }
                    if (r22.isChecked()) {
                        refrigerant_text.setText("R22");
                    }
                    if (r404.isChecked()) {
                        refrigerant_text.setText("R404A/R507");
                    }
                    if (r410.isChecked()) {
                        refrigerant_text.setText("R410A");
                    }


                    if (lbp.isChecked()){
                        compresor_type_text.setText("LBP");
                    }
                    if (mbp.isChecked()){
                        compresor_type_text.setText("MBP");
                    }
                    if (hbp.isChecked()){
                        compresor_type_text.setText("HBP");
                    }


                    // Shows the field's raw text rather than the parsed number, so an entry like
                    // "10.0" or "010" appears exactly as typed.
                    lra_text.setText(LRA.getEditableText() + "LRA");

                    // Multiplying by 746 undoes the division, so watts equal LRA × volts / factor
                    // times any phase or frequency factor. For the example, 1150 / 17.9 ≈ 64.2458
                    // shows as "64.2W". String.format uses the default locale, so the decimal
                    // separator may be a comma.
                    double watts = hp_calculated * 746;
                    watts_text.setText(String.format("%.1f", watts) + "W");

                    // The long cast truncates watts to a whole number before dividing by volts. So
                    // 64.2458 becomes 64, and 64 / 115 ≈ 0.5565 shows as "0.6RLA". Any result
                    // under one watt gives 0.0.
                    rla = (long)(hp_calculated * 746) / voltage_double;
                    rla_text.setText(String.format("%.1f", rla) + "RLA");

                    // Every test in this ladder runs, and each later match overwrites the text, so
                    // the label comes from the highest threshold exceeded. The example 0.0861
                    // passes 0.05 but not 0.135 and shows "1/10". At 0.02 or below, no branch runs
                    // and hp_text keeps its earlier text.
                    if (hp_calculated > 0.02) {
                        hp_text.setText("1/20");
                    }
                    if (hp_calculated > 0.05) {
                        hp_text.setText("1/10");
                    }
                    if (hp_calculated > 0.135) {
                        hp_text.setText("1/8");
                    }
                    if (hp_calculated > 0.15) {
                        hp_text.setText("1/6");
                    }
                    if (hp_calculated > 0.186) {
                        hp_text.setText("1/5");
                    }
                    if (hp_calculated > 0.22) {
                        hp_text.setText("1/4");
                    }
                    if (hp_calculated > 0.3) {
                        hp_text.setText("1/4+");
                    }
                    if (hp_calculated > 0.35) {
                        hp_text.setText("1/3");
                    }
                    if (hp_calculated > 0.4) {
                        hp_text.setText("1/3+");
                    }
                    if (hp_calculated > 0.5) {
                        hp_text.setText("1/2");
                    }
                    if (hp_calculated > 0.6) {
                        hp_text.setText("1/2+");
                    }
                    if (hp_calculated > 0.64) {
                        hp_text.setText("3/4");
                    }
                    if (hp_calculated > 0.85) {
                        hp_text.setText("3/4+");
                    }
                    // Values just above 0.9 read as "1", so a label can name a size larger than
                    // the computed value; for example, 0.93 shows "1".
                    if (hp_calculated > 0.9) {
                        hp_text.setText("1");
                    }
                    if (hp_calculated > 1.15) {
                        hp_text.setText("1+");
                    }
                    if (hp_calculated > 1.2) {
                        hp_text.setText("1+1/2");
                    }
                    if (hp_calculated > 1.95) {
                        hp_text.setText("2");
                    }
                    if (hp_calculated > 2.2) {
                        hp_text.setText("2+1/2");
                    }
                    if (hp_calculated > 2.95) {
                        hp_text.setText("3");
                    }
                    if (hp_calculated > 3.2) {
                        hp_text.setText("3+1/2");
                    }
                    if (hp_calculated > 3.95) {
                        hp_text.setText("4");
                    }
                    if (hp_calculated > 4.2) {
                        hp_text.setText("4+1/2");
                    }
                    if (hp_calculated > 4.95) {
                        hp_text.setText("5");
                    }
                    if (hp_calculated > 5.2) {
                        hp_text.setText("5+1/2");
                    }
                    if (hp_calculated > 5.95) {
                        hp_text.setText("6");
                    }
                    if (hp_calculated > 6.2) {
                        hp_text.setText("6+1/2");
                    }
                    if (hp_calculated > 6.95) {
                        hp_text.setText("7");
                    }
                    // Above 7.2 the fraction labels stop and the number itself is shown with one
                    // decimal, e.g. 8.37 shows "8.4". Infinity from a zero factor also passes this
                    // test and is formatted as text.
                    if (hp_calculated > 7.2) {
                        hp_text.setText(String.format("%.1f", hp_calculated));
                    }
                    }
            }
        });
    }
}
