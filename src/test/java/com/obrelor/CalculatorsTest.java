/*
 * Checks the calculators page at pager position 7. Each calculator is a view found by id in the
 * fragment's layout, and clicking it opens CalculatorDetailActivity. Typing into the two fields
 * recomputes the result text, with no button involved. Results are shown with two decimals, and a
 * field that is not a number, or is empty, clears the result.
 */
package com.obrelor;

import static org.junit.Assert.assertEquals;

import com.taldeto.server.ApiServer;
import com.taldeto.zimbabwe.AppDriver;
import com.taldeto.zimbabwe.BaseFragment;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    ApiServer server;
    MainActivity main;
    BaseFragment calculators;

    @Before
    public void startApp() throws Exception {
        server = AppDriver.startServer();
        main = AppDriver.start();
        calculators = AppDriver.show(main, 7);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * row is a view id in the fragment's layout, not a list position.
     */
    private CalculatorDetailActivity open(int row) {
        calculators.getView().findViewById(row).performClick();
        return (CalculatorDetailActivity) AppDriver.next(main);
    }

    private static String compute(CalculatorDetailActivity calculator, String first, String second) {
        calculator.variable1_edittext.setText(first);
        calculator.variable2_edittext.setText(second);
        // The result is read straight after setText with no settle, so the text listeners must
        // update it synchronously.
        return calculator.result_textview.getText().toString();
    }

    @Test
    public void eachCalculatorComputesAsTheUserTypes() {
        CalculatorDetailActivity forecast = open(R.id.forecasting_layout);
        assertEquals("Yield Forecasting", forecast.getSupportActionBar().getTitle());
        assertEquals("GRAIN MASS", forecast.variable1_label_textview.getText().toString());
        assertEquals("14.57", compute(forecast, "30", "15"));

        assertEquals("13.60", compute(open(R.id.correction_layout), "15", "14"));

        CalculatorDetailActivity density = open(R.id.density_layout);
        assertEquals("P/Ha", density.result_unit_textview.getText().toString());
        assertEquals("57971.01", compute(density, "0.75", "0.23"));
    }

    @Test
    public void aNonNumberOrAnEmptyFieldClearsTheResult() {
        CalculatorDetailActivity forecast = open(R.id.forecasting_layout);
        assertEquals("14.57", compute(forecast, "30", "15"));
        // After a cleared result, a valid pair brings the value back, so the cleared state does
        // not stick.
        assertEquals("", compute(forecast, "30", "abc"));
        assertEquals("14.57", compute(forecast, "30", "15"));
        assertEquals("", compute(forecast, "", "15"));
    }
}
