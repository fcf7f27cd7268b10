// Stand-in for the games-services sign-in helper. A sign-in service is not rebuilt here: with no
// account service to ask, sign-in connects the client and succeeds at once.
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private final GoogleApiClient mClient = new GoogleApiClient();
    private GameHelperListener mListener;

    public void setup(GameHelperListener listener) {
        mListener = listener;
    }

    public GoogleApiClient getApiClient() {
        return mClient;
    }

    public boolean isSignedIn() {
        return mClient.isConnected();
    }

    public void beginUserInitiatedSignIn() {
        connect();
    }

    public void connect() {
        mClient.connect();
        // Reports success at once; the real helper waits for an asynchronous connection that can
        // fail.
        mListener.onSignInSucceeded();
    }
}
