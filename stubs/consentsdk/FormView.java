// Stand-in for the consent SDK's form web view: instead of the served form it shows a short consent
// text and an accept button. Accepting stores status 3 (obtained), dismisses the form's dialog and
// calls the dismiss listener with no error.
package consentsdk;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.consent.ui.ConsentFormCallback;

public final class FormView extends LinearLayout {
    public final SdkComponent component;
    public final Handler handler = MainThread.handler;
    public final FormHandle form;

    public FormView(SdkComponent component, FormHandle form) {
        super(component.application);
        this.component = component;
        this.form = form;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView text = new TextView(getContext());
        text.setId(android.R.id.message);
        text.setText("This app shows ads. Accept to let it use your data to show them.");
        addView(text);
        Button accept = new Button(getContext());
        accept.setId(android.R.id.button1);
        accept.setText("Accept");
        accept.setOnClickListener(v -> accept());
        addView(accept);
    }

    private void accept() {
        component.consentInfoProvider.get().setConsentStatus(3);
        form.close();
        ConsentFormCallback listener = form.dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onFormDismissed(null);
        }
    }

    // The served form takes events from the SDK; this one only logs them.
    public void sendEvent(String name, String args) {
        Log.d("ConsentSdk", "form event " + name + " " + args);
    }
}
