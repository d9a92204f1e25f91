// Stand-in for LiveChat's ChatWindowActivity: a full-screen ChatWindowView set up from the intent's extras.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.livechatinc.inappchat.models.NewMessageModel;

import java.util.HashMap;

public class ChatWindowActivity extends Activity {

    private ChatWindowView mChatWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        HashMap<String, String> customVariables = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (!key.startsWith("KEY_") && extras.get(key) instanceof String) {
                    customVariables.put(key, extras.getString(key));
                }
            }
        }
        mChatWindow = new ChatWindowView(this);
        setContentView(mChatWindow);
        mChatWindow.setUpWindow(new ChatWindowConfiguration(intent.getStringExtra("KEY_LICENCE_NUMBER"),
                intent.getStringExtra("KEY_GROUP_ID"), intent.getStringExtra("KEY_VISITOR_NAME"),
                intent.getStringExtra("KEY_VISITOR_EMAIL"), customVariables));
        mChatWindow.setUpListener(new ChatWindowView.ChatWindowEventsListener() {
            @Override
            public void onChatWindowVisibilityChanged(boolean visible) {
                if (!visible) {
                    finish();
                }
            }

            @Override
            public void onNewMessage(NewMessageModel message, boolean windowVisible) {
            }

            @Override
            public void onStartFilePickerActivity(Intent pickIntent, int requestCode) {
                // This activity has no onActivityResult, so a picked file never reaches the chat
                // window, while LiveChat's activity hands the result on to ChatWindowView.
                startActivityForResult(pickIntent, requestCode);
            }

            @Override
            public boolean onError(ChatWindowErrorType errorType, int errorCode, String description) {
                return false;
            }

            @Override
            public boolean handleUri(Uri uri) {
                return false;
            }
        });
        mChatWindow.initialize();
        mChatWindow.showChatWindow();
    }

    @Override
    public void onBackPressed() {
        if (!mChatWindow.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
