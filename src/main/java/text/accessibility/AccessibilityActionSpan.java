/*
 * A clickable text span that, when clicked, asks the host's node info to perform the stored
 * accessibility action, passing the span's id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID so
 * the handler can tell which span fired.
 */
package text.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityActionSpan extends ClickableSpan {

    public final int clickableSpanId;

    public final AccessibilityActionHost host;

    public final int action;

    public AccessibilityActionSpan(int clickableSpanId, AccessibilityActionHost host, int action) {
        this.clickableSpanId = clickableSpanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.clickableSpanId);
        this.host.nodeInfo.performAction(this.action, bundle);
    }
}
