/*
 * Gson maps the capitalised keys "Username" and "Password" onto these fields, which start as "",
 * so JSON lacking a key leaves "" in place; the setters store whatever they are given, null
 * included.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The remembered sign-in name and password, kept in preferences by LanguageHelper. */
public class SavedCredentials {

    @SerializedName("Username")
    private String username = "";

    @SerializedName("Password")
    private String password = "";

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
