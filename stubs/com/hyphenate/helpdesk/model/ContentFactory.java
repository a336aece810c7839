/* Stand-in for the Easemob helpdesk SDK (not served by any registry): creates message-extension models locally. */
package com.hyphenate.helpdesk.model;

public final class ContentFactory {
    private ContentFactory() {
    }

    /** A new visitor-info holder; the fields of base, when given, are copied into it. */
    public static VisitorInfo createVisitorInfo(VisitorInfo base) {
        VisitorInfo info = new VisitorInfo();
        if (base != null) {
            info.name(base.getName()).nickName(base.getNickName()).phone(base.getPhone()).email(base.getEmail());
        }
        return info;
    }
}
