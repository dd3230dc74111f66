// Stand-in for the unserved country-code picker library (package
// com.rilixtech.widget.countrycodepicker): it has only the members the app calls.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the selected country's code and dialling code ("JO +962"); a tap opens the list of
 * countries, and choosing one selects it and tells the listener. The first selection is the
 * layout's ccp_defaultNameCode when it gives one, else the device's country, else the first in
 * the list; it does not call the listener.
 */
public class CountryCodePicker extends TextView {

    /** Told of each change of the selected country. */
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String nameCode = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("ccp_defaultNameCode".equals(attrs.getAttributeName(i))) {
                nameCode = attrs.getAttributeValue(i);
            }
        }
        Country first = nameCode == null ? null : Countries.find(nameCode);
        if (first == null) {
            first = Countries.find(Locale.getDefault().getCountry());
        }
        select(first == null ? Countries.ALL[0] : first, false);
        setOnClickListener(v -> showList());
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    /** Selects the country with this two-letter code; an unknown code changes nothing. */
    public void setDefaultCountryUsingNameCodeAndApply(String nameCode) {
        Country country = Countries.find(nameCode);
        if (country != null) {
            select(country, true);
        }
    }

    private void select(Country country, boolean notify) {
        boolean changed = country != selected;
        selected = country;
        setText(country.nameCode + " +" + country.getPhoneCode());
        if (notify && changed && listener != null) {
            listener.onCountrySelected(country);
        }
    }

    private void showList() {
        String[] items = new String[Countries.ALL.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = Countries.ALL[i].name + " (+" + Countries.ALL[i].getPhoneCode() + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> select(Countries.ALL[which], true))
                .show();
    }
}
