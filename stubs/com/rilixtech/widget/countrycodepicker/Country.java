// Stand-in for the unserved country-code picker library (package
// com.rilixtech.widget.countrycodepicker): it has only the members the app calls.
package com.rilixtech.widget.countrycodepicker;

/** A country: its two-letter code, its name and its international dialling code (digits only). */
public class Country {

    final String nameCode;
    final String name;
    private final String phoneCode;

    Country(String nameCode, String name, String phoneCode) {
        this.nameCode = nameCode;
        this.name = name;
        this.phoneCode = phoneCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
