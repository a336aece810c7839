/* Stand-in of the Easemob helpdesk SDK (not served by any registry), local only, no server: result callback of the stand-in's calls. */
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);
}
