/*
 * Gives the engine activity a games-services helper whose sign-in callbacks arrive in the concrete
 * subclass, and exposes the helper's client, sign-in state and user sign-in through thin
 * pass-through methods that work only once onCreate has run.
 */
package com.prototype.tug_of_war;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.example.games.basegameutils.GameHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The engine activity with the games-services helper, which signs in and reports back here. */
public abstract class BaseGameActivity extends Cocos2dxActivity implements GameHelper.GameHelperListener {
    protected GameHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned only after super.onCreate, so onCreateView, which that call runs, must not
        // touch mHelper.
        mHelper = new GameHelper();
        mHelper.setup(this);
    }

    protected GoogleApiClient getApiClient() {
        return mHelper.getApiClient();
    }

    protected boolean isSignedIn() {
        return mHelper.isSignedIn();
    }

    protected void beginUserInitiatedSignIn() {
        mHelper.beginUserInitiatedSignIn();
    }
}
