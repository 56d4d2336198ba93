/*
 * Runs under Robolectric so that Android text widgets work on the JVM. It checks amount grouping
 * with dots, calendar arithmetic for cover end dates, and the birthday and gender read from ID
 * card numbers. It also checks an amount watcher that groups and caps, a decimal-places input
 * filter, and the rounding of health age.
 */
package com.example.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The amount, date and ID-card rules of the buy steps, and the number inputs of their forms.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void amountsAreGroupedByThousandsWithDots() {
        assertEquals("1.234.567", TextUtil.addCommaForAmount(1234567L));
        assertEquals("-1.000", TextUtil.addCommaForAmount("-1000"));
        // A decimal part stays after its own dot, behind the grouped whole part.
        assertEquals("12.345.6", TextUtil.addCommaForAmount("12345.6"));
        // A double is cut, not rounded: 1234.9 shows as 1.234.
        assertEquals("1.234", TextUtil.addCommaForAmount(1234.9d));
        assertEquals("IDR 2.500.000", TextUtil.addCommaForAmount("IDR", 2500000L));
        // a bill of ten million or more, and a balance left after taking points off
        assertEquals("12.500.000", TextUtil.addCommaForAmount(12500000d));
        // 0.3 - 0.1 is 0.19999999999999998 in binary floating point; formatting to two places
        // rounds it to 0.20.
        assertEquals("0.20", TextUtil.getFormatDoubleStr(0.3 - 0.1));
    }

    @Test
    public void coverEndDatesFollowTheCalendar() {
        // One month after 31 January is clamped to the last day of February, which is the 29th in
        // a leap year.
        assertEquals("29/02/2024", FormatUtils.endDate("31/01/2024", 1, FormatUtils.MONTH));
        // A year after a leap day lands on 28 February.
        assertEquals("28/02/2025", FormatUtils.endDate("29/02/2024", 1, FormatUtils.YEAR));
        assertEquals("01/01/2024", FormatUtils.endDate("31/12/2023", 1, FormatUtils.DAY));
        long millis = FormatUtils.date2Millis("15/08/2023", FormatUtils.FORMAT_DATE_STYLE);
        // Parsing and then formatting with the same pattern gives the date back unchanged.
        assertEquals("15/08/2023", FormatUtils.millis2Str(millis, FormatUtils.FORMAT_DATE_STYLE));
    }

    @Test
    public void idCardNumbersGiveBirthdayAndGender() {
        // women's day of birth is written 40 higher
        assertEquals("12/01/1999", FormatUtils.getBirthStrFromKtp("3174055201990001"));
        // The date part 520199 holds day 52, which gives the 12th and gender 2.
        assertEquals(2, FormatUtils.getGenderFromKtp("3174055201990001"));
        assertEquals("05/11/2001", FormatUtils.getBirthStrFromKtp("3174050511010002"));
        assertEquals(1, FormatUtils.getGenderFromKtp("3174050511010002"));
        // Fourteen characters are too short to hold the date part, so no birthday comes back.
        assertNull(FormatUtils.getBirthStrFromKtp("31740552019900"));
        // Day 32 fits neither the men's nor the women's range, so the gender is -1.
        assertEquals(-1, FormatUtils.getGenderFromKtp("3174053201990001"));
    }

    @Test
    public void amountInputIsGroupedAndCapped() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        final long[] done = {0};
        AmountTextWhatcher watcher = new AmountTextWhatcher(amount).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long value) {
                done[0] = value;
            }
        });
        amount.addTextChangedListener(watcher);
        // setText runs the watcher, which rewrites the text grouped and reports the plain value to
        // the done listener.
        amount.setText("1234567");
        assertEquals("1.234.567", amount.getText().toString());
        assertEquals(1234567, done[0]);

        watcher.setMaxInputValue(50000);
        // An entry above the cap is replaced by the cap itself, still grouped.
        amount.setText("90000");
        assertEquals("50.000", amount.getText().toString());
        assertEquals(50000, watcher.getCurrentAmount());
    }

    @Test
    public void decimalInputKeepsItsDecimalPlaces() {
        EditText weight = new EditText(RuntimeEnvironment.getApplication());
        NumberDecimalFilter filter = new NumberDecimalFilter();
        filter.setDecimalLength(1);
        weight.setFilters(new InputFilter[]{filter});
        weight.setText("65.5");
        // A second decimal digit is refused by the filter, so the text stays as it was.
        weight.append("7");
        assertEquals("65.5", weight.getText().toString());
        weight.setText("70");
        // Adding a dot and one digit to a whole number is allowed.
        weight.append(".2");
        assertEquals("70.2", weight.getText().toString());
    }

    @Test
    public void healthAgeCountsMoreThanSixMonthsAsAYear() {
        // born thirty years before tomorrow: 29 years and 11 months count as 30
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(30, FormatUtils.getAgeFromBirthdayForHealth(thirtyYearsBefore(birth)));
        // born thirty years before five months and a day from now: 29 years and 6 whole months stay 29
        birth = Calendar.getInstance();
        birth.add(Calendar.MONTH, 5);
        birth.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, FormatUtils.getAgeFromBirthdayForHealth(thirtyYearsBefore(birth)));
    }

    private static String thirtyYearsBefore(Calendar day) {
        // Calendar months start at 0, hence the +1; Locale.US keeps the digits ASCII. The result
        // is the same day in dd/MM/yyyy, thirty years earlier.
        return String.format(Locale.US, "%02d/%02d/%d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR) - 30);
    }
}
