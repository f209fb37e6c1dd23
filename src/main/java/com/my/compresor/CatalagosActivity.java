/*
 * Shows a scrollable grid of catalogue images, each of which opens a fixed folder link in whatever
 * app handles web views, plus a bottom bar that returns to MainActivity. onCreate inflates the
 * layout, then initialize binds every view and attaches the click listeners, then initializeLogic
 * styles the two bottom-bar labels. All launches go through one shared Intent field, which each
 * listener modifies just before calling startActivity. The deprecated helpers below are generic
 * utilities that nothing in this activity calls.
 */
package com.my.compresor;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Each catalogue image gets its own anonymous listener that differs only in the folder id inside
 * the URL, so adding a catalogue means adding a view field, a findViewById line and a matching
 * listener.
 */
public class CatalagosActivity extends AppCompatActivity {
	
	private LinearLayout linear_catalog1;
	private LinearLayout linear_botton;
	private ScrollView vscroll_catalog;
	private LinearLayout linear_catalog;
	/**
	 * Sixteen image views, numbered 12 through 27 but declared in layout order, each bound to its
	 * own catalogue folder link in initialize.
	 */
	private ImageView imageview15;
	private ImageView imageview27;
	private ImageView imageview24;
	private ImageView imageview17;
	private ImageView imageview14;
	private ImageView imageview21;
	private ImageView imageview26;
	private ImageView imageview16;
	private ImageView imageview19;
	private ImageView imageview12;
	private ImageView imageview25;
	private ImageView imageview22;
	private ImageView imageview23;
	private ImageView imageview18;
	private ImageView imageview13;
	private ImageView imageview20;
	private LinearLayout linear_calcular;
	private LinearLayout linear_catalagos;
	private ImageView calc;
	private TextView calcular;
	private ImageView catalago;
	private TextView catalogs;
	
	/**
	 * A single Intent reused by every click handler rather than built per click; each handler sets
	 * the fields it needs and launches it.
	 */
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before initialize, since findViewById only finds views once the
		// layout is inflated, and initializeLogic must follow initialize because it styles fields
		// that initialize assigns.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catalagos);
		initialize();
		initializeLogic();
	}
	
	/**
	 * Binds every view field by id and wires the click behaviour; any id missing from the layout
	 * leaves its field null and the setOnClickListener call on it would throw.
	 */
	private void initialize() {
		linear_catalog1 = findViewById(R.id.linear_catalog1);
		linear_botton = findViewById(R.id.linear_botton);
		vscroll_catalog = findViewById(R.id.vscroll_catalog);
		linear_catalog = findViewById(R.id.linear_catalog);
		imageview15 = findViewById(R.id.imageview15);
		imageview27 = findViewById(R.id.imageview27);
		imageview24 = findViewById(R.id.imageview24);
		imageview17 = findViewById(R.id.imageview17);
		imageview14 = findViewById(R.id.imageview14);
		imageview21 = findViewById(R.id.imageview21);
		imageview26 = findViewById(R.id.imageview26);
		imageview16 = findViewById(R.id.imageview16);
		imageview19 = findViewById(R.id.imageview19);
		imageview12 = findViewById(R.id.imageview12);
		imageview25 = findViewById(R.id.imageview25);
		imageview22 = findViewById(R.id.imageview22);
		imageview23 = findViewById(R.id.imageview23);
		imageview18 = findViewById(R.id.imageview18);
		imageview13 = findViewById(R.id.imageview13);
		imageview20 = findViewById(R.id.imageview20);
		linear_calcular = findViewById(R.id.linear_calcular);
		linear_catalagos = findViewById(R.id.linear_catalagos);
		calc = findViewById(R.id.calc);
		calcular = findViewById(R.id.calcular);
		catalago = findViewById(R.id.catalago);
		catalogs = findViewById(R.id.catalogs);
		
		imageview15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// ACTION_VIEW with an https URI lets the system pick a browser or another app that
				// opens the link; the action and data are set again on every click because the
				// Intent object is shared.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_01"));
				startActivity(launchIntent);
			}
		});
		
		imageview27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_02"));
				startActivity(launchIntent);
			}
		});
		
		imageview24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_03"));
				startActivity(launchIntent);
			}
		});
		
		imageview17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_04"));
				startActivity(launchIntent);
			}
		});
		
		imageview14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_05"));
				startActivity(launchIntent);
			}
		});
		
		imageview21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_06"));
				startActivity(launchIntent);
			}
		});
		
		imageview26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_07"));
				startActivity(launchIntent);
			}
		});
		
		imageview16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_08"));
				startActivity(launchIntent);
			}
		});
		
		imageview19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_09"));
				startActivity(launchIntent);
			}
		});
		
		imageview12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_10"));
				startActivity(launchIntent);
			}
		});
		
		imageview25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_11"));
				startActivity(launchIntent);
			}
		});
		
		imageview22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_12"));
				startActivity(launchIntent);
			}
		});
		
		imageview23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_13"));
				startActivity(launchIntent);
			}
		});
		
		imageview18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_14"));
				startActivity(launchIntent);
			}
		});
		
		imageview13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_15"));
				startActivity(launchIntent);
			}
		});
		
		imageview20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse("https://drive.google.com/folderview?id=CATALOG_FOLDER_ID_16"));
				startActivity(launchIntent);
			}
		});
		
		// The bottom-bar entry for the calculator navigates back to MainActivity instead of
		// opening a link.
		linear_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass makes the Intent explicit, so it resolves to MainActivity by component
				// rather than by action or data.
				launchIntent.setClass(getApplicationContext(), MainActivity.class);
				// setFlags replaces any existing flags; with CLEAR_TOP, if MainActivity is already
				// in the task, the activities above it are finished so it comes to the front
				// rather than a second copy being stacked.
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(launchIntent);
			}
		});
	}
	
	/**
	 * Applies the regular-weight font to the two bottom-bar labels with the NORMAL style.
	 */
	private void initializeLogic() {
		// The font is loaded from assets each time, and
		// createFromAsset throws if the file is absent.
		calcular.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ralewayregular.ttf"), Typeface.NORMAL);
		catalogs.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ralewayregular.ttf"), Typeface.NORMAL);
	}
	
	/**
	 * Only forwards to the superclass; this activity starts nothing for a result.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Shows a short toast using the application context, so it does not hold a reference to this
	 * activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array as x then y, in pixels relative to the window's
		// top-left corner; index 0 is returned here and index 1 in getLocationY.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _minValue, int _maxValue) {
		// nextInt(bound) yields 0 to bound-1, so adding min gives the inclusive range min..max,
		// e.g. min 3, max 5 gives nextInt(3) in 0..2 and a result in 3..5; if max is less than min
		// the bound is zero or negative and nextInt throws IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_maxValue - _minValue + 1) + _minValue;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep entries whose value is false for items that were unchecked, so
		// only entries with a true value are kept; for example {1:true, 3:false, 4:true} becomes
		// [1.0, 4.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Positions are stored as doubles rather than ints, so callers must cast them back
			// before using them as list indices.
			if (_arr.valueAt(_iIdx)) _result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent units to pixels using the current display density, e.g. 8
		// at density 2.0 gives 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width and height come from the resources' display metrics, which reflect the current
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
