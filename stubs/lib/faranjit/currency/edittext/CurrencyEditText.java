/*
 * Stand-in for the currency-edittext library's faranjit.currency.edittext.CurrencyEditText (the
 * library is not served here). An EditText for a money amount: whatever is typed is kept as digits
 * and shown as an amount with two decimals in Turkish notation ("1234" -> "12,34", "123456" ->
 * "1.234,56"); getCurrencyDouble() reads the shown amount back as a number.
 */
package faranjit.currency.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class CurrencyEditText extends AppCompatEditText {
    private final DecimalFormat format =
            new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("tr", "TR")));
    private boolean formatting;

    public CurrencyEditText(Context context) {
        super(context);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                // The digits typed so far are the amount in cents; an empty field stays empty.
                String digits = s.toString().replaceAll("[^0-9]", "");
                String shown = digits.isEmpty() ? "" : format.format(new BigDecimal(digits).movePointLeft(2));
                if (!shown.equals(s.toString())) {
                    s.replace(0, s.length(), shown);
                }
                setSelection(s.length());
                formatting = false;
            }
        });
    }

    /** The shown amount as a number ("1.234,56" -> 1234.56); throws ParseException on an empty field. */
    public double getCurrencyDouble() throws ParseException {
        return format.parse(String.valueOf(getText())).doubleValue();
    }
}
