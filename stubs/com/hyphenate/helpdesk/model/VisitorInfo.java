/* Stand-in for the Easemob helpdesk SDK (not served by any registry): visitor details passed to the chat screen. */
package com.hyphenate.helpdesk.model;

import android.os.Bundle;

/**
 * Holds four strings set by chained calls; toBundle copies them under keys matching the field
 * names.
 */
public class VisitorInfo {
    private String name;
    private String nickName;
    private String phone;
    private String email;

    public VisitorInfo name(String name) { this.name = name; return this; }
    public VisitorInfo nickName(String nickName) { this.nickName = nickName; return this; }
    public VisitorInfo phone(String phone) { this.phone = phone; return this; }
    public VisitorInfo email(String email) { this.email = email; return this; }

    public String getName() { return name; }
    public String getNickName() { return nickName; }
    public String getPhone() { return phone; }
    public String getEmail() { return email; }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("name", name);
        b.putString("nickName", nickName);
        b.putString("phone", phone);
        b.putString("email", email);
        return b;
    }
}
