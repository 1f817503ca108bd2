/*
 * Shows one of three two-input farming calculators, chosen by the integer "id" extra, with the
 * HTML from the "instructions" extra rendered below the inputs. initViews looks up the views, sets
 * the labels and units for that id, and attaches listeners so that every edit in either input, or
 * the Done key on the second, runs calculate. calculate reads the id from the launching intent
 * again on each call, so the labels and the formula always come from the same value. Both the
 * toolbar Up button and the back key leave through goBack, so they get the same exit animation.
 */
package com.obrelor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.taldeto.zimbabwe.BaseActivity;
import com.taldeto.zimbabwe.R;

public class CalculatorDetailActivity extends BaseActivity {
	EditText variable1_edittext, variable2_edittext;
	TextView variable1_label_textview, variable2_label_textview;
	TextView variable1_unit_textview, variable2_unit_textview;
	TextView result_label_textview, result_unit_textview;
	TextView result_textview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator_detail);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// This must run after setContentView, because every lookup in initViews searches the
		// inflated layout.
		initViews();
	}

	public void initViews() {
		//Edit texts
		variable1_edittext = (EditText)findViewById(R.id.variable1_edittext);
		variable2_edittext = (EditText)findViewById(R.id.variable2_edittext);

		//variable labels
		variable1_label_textview = (TextView)findViewById(R.id.variable1_textview);
		variable2_label_textview = (TextView)findViewById(R.id.variable2_textview);

		variable1_unit_textview = (TextView)findViewById(R.id.variable1_unit);
		variable2_unit_textview = (TextView)findViewById(R.id.variable2_unit);

		//Result textviews
		result_label_textview = (TextView)findViewById(R.id.variable3_textview);
		result_unit_textview = (TextView)findViewById(R.id.variable3_unit);
		result_textview = (TextView)findViewById(R.id.result);

		//Set fields
		//Forecast
		if (getIntent().getIntExtra("id", 0) == 1) {
			variable1_label_textview.setText("GRAIN MASS");
			variable1_unit_textview.setText("KGS");

			variable2_label_textview.setText("MOISTURE CONTENT");
			variable2_unit_textview.setText("%");

			result_label_textview.setText("YIELD FORECAST");
			result_unit_textview.setText("T/Ha");
		}

		else if (getIntent().getIntExtra("id", 0) == 2) {
			variable1_label_textview.setText("MOISTURE CONTENT");
			variable1_unit_textview.setText("%");

			variable2_label_textview.setText("WEIGHT");
			variable2_unit_textview.setText("KGS");

			result_label_textview.setText("YIELD FORECAST");
			result_unit_textview.setText("T/Ha");
		}

		else if (getIntent().getIntExtra("id", 0) == 3) {
			variable1_label_textview.setText("INTERROW SPACING");
			variable1_unit_textview.setText("M");

			variable2_label_textview.setText("INROW SPACING");
			variable2_unit_textview.setText("M");

			result_label_textview.setText("POPULATION DENSITY");
			result_unit_textview.setText("P/Ha");
		}

		//Add text change listeners
		variable1_edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calculate();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		variable2_edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calculate();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// On the Done action the keyboard is hidden and the result is recomputed, and returning
		// true consumes the action; any other action returns false so the default handling still
		// runs.
		variable2_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
										  KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					InputMethodManager imm = (InputMethodManager)getSystemService(
							Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					calculate();
					handled = true;
				}
				return handled;
			}
		});

		//WebView
		String mimeType = "text/html";
		String encoding = "utf-8";
		// The CSS resource goes into the head, and the instruction HTML is placed as-is into the
		// body.
		String html = "<html><head>" + getString(R.string.css_content) + "</head><body>" + getIntent().getStringExtra("instructions") + "</body></html>";

		WebView webView = (WebView)findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// An alpha of 1 out of 255 makes the background almost fully transparent, so the layout
		// behind it shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		// Making the WebView unfocusable stops it from taking focus away from the two inputs.
		webView.setFocusable(false);
		webView.setFocusableInTouchMode(false);
		webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				hideLoader();
			}
		});
		// The base URL lets relative links in the markup resolve against it; no history URL is
		// given.
		webView.loadDataWithBaseURL("https://app-host.example/", html, mimeType, encoding, null);

	}

	public void calculate()
	{
		// Both fields must parse; an empty or non-numeric field throws NumberFormatException, and
		// the result is cleared instead of shown.
		try {
			Double variable1 = Double.parseDouble(variable1_edittext.getText().toString()); //First
			Double variable2 = Double.parseDouble(variable2_edittext.getText().toString()); //Second
			Double result = 0.0;

			//Calculate
			//Forecast
			if (getIntent().getIntExtra("id", 0) == 1) {
				// 10000/20 is integer arithmetic giving exactly 500, which scales the 20 m² sample
				// up to a hectare, and 87.5 is 100 minus the 12.5% reference moisture; for
				// example, 30 kg at 15% gives 0.03 × 85/87.5 × 500 = 14.57.
				result = ((variable1/1000)*((100-variable2)/87.5) * (10000/20));	
			}

			//Correction (12.5% corrected moisture)
			else if (getIntent().getIntExtra("id", 0) == 2) {
				// Here the first input is moisture and the second is weight; 15 and 14 give
				// 85/87.5 × 14 = 13.60.
				result = ((100-variable1)/87.5) * variable2;			
			}

			//Inter/Inrow Spacing to Plant Population
			else if (getIntent().getIntExtra("id", 0) == 3) {
				// Spacings are in metres; 0.75 and 0.23 give 10000/0.1725 = 57971.01, and a zero
				// spacing divides by zero in double arithmetic, so it shows Infinity instead of
				// throwing.
				result = (10000/(variable1 * variable2));			
			} 

			// The result is formatted to two decimals in the default locale; an id outside 1–3
			// leaves it at 0.0, which shows as 0.00.
			result_textview.setText(String.format("%.2f", result));
		}
		catch (NumberFormatException nfe)
		{
			System.out.println("Could not parse " + nfe);
			result_textview.setText("");
		}
	}

	public void goBack() {
		finish();
		// This is called after finish so that these animations replace the default exit transition
		// of this activity.
		overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId())
		{
			case android.R.id.home:
				goBack();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		goBack();	
	}
}
