/*
 * Static helpers for EditText: trimming comma-decimal input to two fraction digits, focusing with
 * the soft keyboard, setting a done-action listener, and appending a 32-character length limit to
 * the existing filters.
 */
package unnamed;

import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;

public final class EditTextUtils {
    public static final String formatDecimal(EditText editText, String str) {
        // The getClass calls throw on null arguments; an empty str also throws at charAt(0).
        editText.getClass();
        str.getClass();
        // A leading comma gets a zero in front, so ",5" becomes "0,5".
        if (str.charAt(0) == ',') {
            str = "0".concat(str);
        }
        int length = str.length();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            if (x64.I(",", str.charAt(i3))) {
                i2++;
            }
        }
        // With two or more commas, the last typed character (the extra comma) is dropped.
        if (i2 > 1) {
            return str.substring(0, str.length() - 1);
        }
        // digits after the decimal comma
        int decimals = 0;
        String str3 = "";
        boolean z = false;
        // Copies characters until the third one after the comma, so "12,345" returns "12,34"; any
        // non-comma character after the comma counts.
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt == ',' || z) {
                if (charAt == ',') {
                    z = true;
                } else {
                    decimals++;
                    if (decimals > 2) {
                        return str3;
                    }
                }
            }
            str3 = str3 + charAt;
            i++;
        }
        return str3;
    }

    public static void focusAndShowKeyboard(EditText editText) {
        editText.getClass();
        Object systemService = editText.getContext().getSystemService("input_method");
        systemService.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // An already focused field is left alone, keyboard included.
        if (editText.hasFocus()) {
            return;
        }
        editText.requestFocus();
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT; the cursor then moves to the end of the
        // text.
        inputMethodManager.showSoftInput(editText, 1);
        editText.setSelection(editText.getText().length());
    }

    public static final void setDoneAction(EditText editText) {
        editText.getClass();
        editText.setOnEditorActionListener(new EditorActionHandler(0, editText));
    }

    public static final void limitInputLength(EditText editText) {
        ArrayList arrayList;
        editText.getClass();
        InputFilter[] filters = editText.getFilters();
        if (filters != null) {
            // Existing filters are copied into a list, or an empty list is used when there are
            // none, and sorted before the length filter is added last.
            arrayList = new ArrayList<>(new ArrayCollection(filters, false));
        } else {
            arrayList = new ArrayList<>();
        }
        CollectionSorting.sortWith(arrayList, new FilterComparator(3));
        arrayList.add(new InputFilter.LengthFilter(32));
        editText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
    }
}
