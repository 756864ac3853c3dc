package com.adyen.threeds2.internal.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.challenge.field.StringValueField;
import com.adyen.threeds2.internal.challenge.message.TextInputUiMessage;
import com.adyen.threeds2.internal.challenge.message.UiMessage;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;

public final class ChallengeActivity extends Activity {

    private ChallengeSession session;
    private View progressBar;
    private TextView headingView;
    private TextView infoView;
    private TextView inputLabelView;
    private EditText entryView;
    private Button submitButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = ChallengeSession.current;
        if (session == null) {
            finish();
            return;
        }
        getLayoutInflater().setFactory2(
                new CustomizationLayoutFactory(getWindow(), new UiCustomizer(session.uiCustomization)));
        setContentView(R.layout.a3ds2_activity_challenge);
        progressBar = findViewById(R.id.progressBar_challenge);
        headingView = findViewById(R.id.textView_challengeHeading);
        infoView = findViewById(R.id.textView_challengeInfo);
        inputLabelView = findViewById(R.id.textView_challengeInputLabel);
        entryView = findViewById(R.id.editText_challengeEntry);
        submitButton = findViewById(R.id.button_challengeSubmit);
        ((ToolbarView) findViewById(R.id.toolbarView_challenge)).setOnCancelListener(v -> session.cancel());
        submitButton.setOnClickListener(v -> {
            final String entry = entryView.getText().toString().trim();
            if (!entry.isEmpty()) {
                setWaiting(true);
                session.send(new StringValueField(entry));
            }
        });
        session.screen = this;
        if (session.uiMessage != null) {
            show(session.uiMessage);
        }
    }

    void show(final UiMessage message) {
        if (!(message instanceof TextInputUiMessage)) {
            session.onFailure(new UnsupportedOperationException("Unsupported challenge UI: " + message.getMessageType()));
            return;
        }
        final TextInputUiMessage textInput = (TextInputUiMessage) message;
        headingView.setText(textInput.getHeader());
        infoView.setText(textInput.getInfoText());
        inputLabelView.setText(textInput.getInfoLabel());
        submitButton.setText(textInput.getSubmitLabel());
        headingView.setVisibility(TextUtils.isEmpty(textInput.getHeader()) ? View.GONE : View.VISIBLE);
        entryView.setText("");
        setWaiting(false);
    }

    private void setWaiting(final boolean waiting) {
        progressBar.setVisibility(waiting ? View.VISIBLE : View.GONE);
        submitButton.setEnabled(!waiting);
    }

    @Override
    public void onBackPressed() {
        session.cancel();
    }

    @Override
    protected void onDestroy() {
        if (session != null && session.screen == this) {
            session.screen = null;
        }
        super.onDestroy();
    }
}
